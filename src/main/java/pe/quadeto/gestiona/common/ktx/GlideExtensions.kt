/*
 * Extension functions that start Glide image loads, mostly into an AppCompatImageView, each
 * building its own request chain with no state shared between them. Sizes given in dp are turned
 * into whole pixels through DeviceUtil.dpToPx and passed to override, so the decoded bitmap is
 * sized to that target. Every chain except the one in srcImage calls skipMemoryCache(true), so
 * repeat loads come from Glide's disk cache or the source rather than from memory. Most variants
 * draw straight into the view, while loadGlideV5 and loadGlideV8 use a CustomTarget and report the
 * bitmap or the failure through callbacks.
 */
package pe.quadeto.gestiona.common.ktx

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toUri

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

import pe.quadeto.gestiona.common.ImageExtensionEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.glide.GlideApp
import pe.quadeto.gestiona.common.util.glide.GlideRequest
import pe.quadeto.gestiona.common.util.glide.SvgSoftwareLayerSetter

import timber.log.Timber

/**
 * Loads logo as a bitmap cropped to a circle, at the pixel size derived from widthDp and heightDp.
 * resourceId is shown both while loading and when the load fails. toInt truncates, so a converted
 * 120.75 px becomes 120. DiskCacheStrategy.DATA keeps only the source data on disk, so each load
 * decodes and resizes again.
 */
fun AppCompatImageView.loadGlideV1(logo: String, widthDp: Float, heightDp: Float, resourceId: Int = R.drawable.ic_placeholder_square_round) {
    val sizeAlto = DeviceUtil.dpToPx(this.context, heightDp).toInt()
    val sizeAncho = DeviceUtil.dpToPx(this.context, widthDp).toInt()
    Glide.with(this.context)
            .asBitmap()
            .load(logo)
            .apply(RequestOptions().override(sizeAncho, sizeAlto).circleCrop())
            .dontAnimate()
            .format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .placeholder(resourceId)
            .error(resourceId)
            .into(this)
}

/** The same load in the named form (urlUri, imageWidth, imageHeight) that the product step-three piece calls. */
fun AppCompatImageView.loadGlideV2(urlUri: String?, imageWidth: Float, imageHeight: Float) =
    loadGlideV2(logo = urlUri, widthDp = imageWidth, heightDp = imageHeight)

/**
 * Same request as loadGlideV1 without the circle crop. dontTransform clears transformations set
 * earlier in the chain, and fitCenter then adds its own, so the image is scaled to fit inside the
 * override size while keeping its aspect ratio. A null logo ends in the error drawable.
 */
fun AppCompatImageView.loadGlideV2(logo: String?, widthDp: Float, heightDp: Float, resourceId: Int = R.drawable.ic_placeholder_square_round) {
    val sizeAlto = DeviceUtil.dpToPx(this.context, heightDp).toInt()
    val sizeAncho = DeviceUtil.dpToPx(this.context, widthDp).toInt()
    Glide.with(this.context)
            .asBitmap()
            .load(logo)
            .apply(RequestOptions().override(sizeAncho, sizeAlto))
            .dontAnimate()
            .dontTransform()
            .fitCenter()
            .format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .placeholder(resourceId)
            .error(resourceId)
            .into(this)
}


/**
 * Same fit-center bitmap load as loadGlideV2 but from a Uri, with the placeholder and error image
 * fixed to ic_placeholder_square_round.
 */
fun AppCompatImageView.loadGlideV3(uri: Uri?, widthDp: Float, heightDp: Float) {
    val sizeAlto = DeviceUtil.dpToPx(this.context, heightDp).toInt()
    val sizeAncho = DeviceUtil.dpToPx(this.context, widthDp).toInt()
    Glide.with(this.context)
            .asBitmap()
            .load(uri)
            .apply(RequestOptions().override(sizeAncho, sizeAlto))
            .dontAnimate()
            .dontTransform()
            .fitCenter()
            .format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_placeholder_square_round)
            .error(R.drawable.ic_placeholder_square_round)
            .into(this)
}

/**
 * Loads from a File. Unlike the URL variants it uses DiskCacheStrategy.ALL, which keeps both the
 * source data and the resized result on disk.
 */
fun AppCompatImageView.loadGlideV4(file: File?, widthDp: Float, heightDp: Float) {
    val sizeAlto = DeviceUtil.dpToPx(this.context, heightDp).toInt()
    val sizeAncho = DeviceUtil.dpToPx(this.context, widthDp).toInt()
    Glide.with(this.context)
            .asBitmap()
            .load(file)
            .apply(RequestOptions().override(sizeAncho, sizeAlto))
            .dontAnimate()
            .dontTransform()
            .fitCenter()
            .format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_placeholder_square_round)
            .error(R.drawable.ic_placeholder_square_round)
            .into(this)
}

/**
 * Loads a bitmap without a view and hands it to onSuccess, while onError is called with no detail.
 * The CustomTarget is given the same pixel size as override, so Glide does not need a measured
 * view to size the request. No placeholder is set because nothing is displayed here.
 */
fun Context.loadGlideV5(url: String?, widthDp: Float, heightDp: Float, onSuccess: (Bitmap) -> Unit, onError: () -> Unit) {
    val sizeAlto = DeviceUtil.dpToPx(this, heightDp).toInt()
    val sizeAncho = DeviceUtil.dpToPx(this, widthDp).toInt()
    Glide.with(this)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().override(sizeAncho, sizeAlto))
            .dontAnimate()
            .dontTransform()
            .fitCenter()
            .format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>(sizeAncho, sizeAlto) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onSuccess.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Timber.tag applies only to the next log call on this thread, which is the
                    // debug line below. A null errorDrawable logs as the text null.
                    Timber.tag("RCS-PRINTING-ERROR-GLIDE")
                    Timber.d(errorDrawable.toString())
                    onError.invoke()
                }
            })
}
/**
 * Picks the decoder from the URL ending. An SVG suffix, matched ignoring case, goes through the
 * generated GlideApp request typed to PictureDrawable with SvgSoftwareLayerSetter as its listener.
 * Any other URL is decoded as a bitmap. Neither branch sets override, so both center-crop to the
 * view's own size.
 */
fun AppCompatImageView.loadGlideV6(
        imageUrl: String,
        resourceId: Int = R.drawable.ic_placeholder_square_round
) {
    if (imageUrl.endsWith(ImageExtensionEnum.SVG.value, ignoreCase = true)) {
        val requestBuilder: GlideRequest<PictureDrawable> = GlideApp.with(context)
            .`as`(PictureDrawable::class.java)
            .placeholder(resourceId)
            .error(resourceId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .listener(SvgSoftwareLayerSetter())
        // These applied options come after the builder's placeholder and error, so
        // loading_animation and ic_broken_image are what is shown for SVGs, not resourceId.
        requestBuilder
            .load(imageUrl)
            .apply(RequestOptions()
                .placeholder(R.drawable.loading_animation)
                .error(R.drawable.ic_broken_image))
            .centerCrop()
            .into(this)
    } else {
        // Here the order is reversed: placeholder and error are set after the applied options, so
        // resourceId replaces loading_animation and ic_broken_image.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions()
                .placeholder(R.drawable.loading_animation)
                .error(R.drawable.ic_broken_image))
            .format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .placeholder(resourceId)
            .error(resourceId)
            .centerCrop()
            .into(this)
    }
}

/**
 * Fit-center bitmap load that shows loading_animation while loading and ic_product_default when
 * the load fails, sized by override from the dp values.
 */
fun AppCompatImageView.loadGlideV7(logo: String?, widthDp: Float, heightDp: Float) {
    val sizeAlto = DeviceUtil.dpToPx(this.context, heightDp).toInt()
    val sizeAncho = DeviceUtil.dpToPx(this.context, widthDp).toInt()
    Glide.with(this.context)
            .asBitmap()
            .load(logo)
            .apply(
                    RequestOptions()
                            .placeholder(R.drawable.loading_animation)
                            .error(R.drawable.ic_product_default)
            ).apply(
                    RequestOptions().override(sizeAncho, sizeAlto)
            ).format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .fitCenter().into(this)
}

/**
 * Loads a File into this view through a CustomTarget so that callers can also receive the bitmap.
 * Glide.with(this) ties the request to the view, while the context parameter is used only for the
 * dp conversion. Because the target is not the view itself, the bitmap and the failure image are
 * set by hand in the callbacks, and nothing is shown while loading.
 */
fun AppCompatImageView.loadGlideV8(context: Context, file: File?, widthDp: Float, heightDp: Float, onSuccess: ((Bitmap) -> Unit)? = null, onError: (() -> Unit)? = null) {
    val sizeAlto = DeviceUtil.dpToPx(context, heightDp).toInt()
    val sizeAncho = DeviceUtil.dpToPx(context, widthDp).toInt()
    Glide.with(this)
            .asBitmap()
            .load(file)
            .apply(RequestOptions().override(sizeAncho, sizeAlto))
            .dontAnimate()
            .dontTransform()
            .fitCenter()
            .format(DecodeFormat.DEFAULT)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>(sizeAncho, sizeAlto) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageBitmap(resource)
                    onSuccess?.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    setImageResource(R.drawable.ic_placeholder_square_round)
                    Timber.tag("RCS-PRINTING-ERROR-GLIDE")
                    Timber.d(errorDrawable.toString())
                    onError?.invoke()
                }
            })
}

/**
 * CheckResult is suppressed because the crop and transform calls below are made for their effect
 * on load, and the builders they return are discarded.
 */
@SuppressLint("CheckResult")
fun AppCompatImageView.srcImage(
        imgUrl: String? = null,
        bitmap: Bitmap? = null,
        centerCrop: Boolean = false,
        circularCrop: Boolean = false,
        roundingRadius: Int = 0
) {

    // Uri parsing returns a Uri for any non-null string, so uri is null only when imgUrl is null.
    // The load below uses imgUrl unchanged, or the bitmap when no URL is given.
    val uri = imgUrl?.toUri()?.buildUpon()?.scheme("https")?.build()

    // Only loads when a bitmap is given or the URL could be parsed
    if (bitmap != null || uri != null) {

        // imgUrl takes priority when both are given, so the bitmap is loaded only when imgUrl is
        // null.
        val load = Glide.with(context).load(imgUrl ?: bitmap).apply(
            RequestOptions()
                .placeholder(R.drawable.loading_animation)
                .error(R.drawable.ic_broken_image)
        )

        if (centerCrop) {
            load.centerCrop()
        }

        if (circularCrop) {
            load.circleCrop()
        }

        // Any non-zero radius applies CenterCrop followed by RoundedCorners as one transform,
        // replacing the crop chosen above. For example, roundingRadius 16 gives a center-cropped
        // image with 16 px corners.
        if (roundingRadius != 0) {
            load.apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(roundingRadius)
                )
            )
        }

        load.into(this)
    }
}

/*
 * Glide transcoder that renders a decoded SvgDocument into a Picture and wraps it in a
 * PictureDrawable. The output size comes from the root element's width, height and view box.
 */
package pe.quadeto.gestiona.common.util.glide

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import app.support.SvgDocument
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import kotlin.math.ceil

/**
 * Convert the [SvgDocument] internal representation to an Android-compatible one ([Picture]).
 */
internal class SvgDrawableTranscoder : ResourceTranscoder<SvgDocument, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SvgDocument>,
                           options: Options): Resource<PictureDrawable> {
        val svg = toTranscode.get()
        val rootElement = svg.rootElement
        val viewBox = rootElement.viewBox
        val width = rootElement.width
        val height = rootElement.height

        // Size from both lengths, else one length scaled by the view box, else a fixed 512 x 512
        val picture = if (width != null && width.unit != 9 &&
                height != null && height.unit != 9) {
            val widthPixels = width.floatValue()
            val heightPixels = height.floatValue()
            // ceil rounds fractional sizes up, so a width of 99.2 becomes 100 pixels.
            svg.renderToPicture(ceil(widthPixels.toDouble()).toInt(), ceil(heightPixels.toDouble()).toInt())
        } else if (width != null && viewBox != null) {
            val widthPixels = width.floatValue()
            // The height keeps the view box ratio: a width of 100 with a 200 x 50 view box gives
            // 100 * 50 / 200 = 25.
            val heightPixels = widthPixels * viewBox.height / viewBox.width
            svg.renderToPicture(ceil(widthPixels.toDouble()).toInt(), ceil(heightPixels.toDouble()).toInt())
        } else if (height != null && viewBox != null) {
            val heightPixels = height.floatValue()
            // The mirror case: a height of 40 with a 200 x 50 view box gives a width of 40 * 200 /
            // 50 = 160.
            val widthPixels = heightPixels * viewBox.width / viewBox.height
            svg.renderToPicture(ceil(widthPixels.toDouble()).toInt(), ceil(heightPixels.toDouble()).toInt())
        } else {
            svg.renderToPicture(
                512,
                512
            )
        }

        // The Picture is wrapped as a PictureDrawable, the output type registered in SvgModule.
        return SimpleResource(PictureDrawable(picture))
    }
}

/*
 * Glide request listener that switches the target ImageView to a software layer when an SVG
 * PictureDrawable loads, and clears the layer type when a load fails.
 */
package pe.quadeto.gestiona.common.util.glide

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

internal class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>,
                              isFirstResource: Boolean): Boolean {
        // The target must be an ImageViewTarget; with any other target this cast throws
        // ClassCastException.
        val view =
            (target as ImageViewTarget<*>).view
        view.setLayerType(ImageView.LAYER_TYPE_NONE, null)
        // Returning false lets Glide continue its normal failure handling, such as showing an
        // error placeholder.
        return false
    }

    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable>?,
                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val view =
            (target as ImageViewTarget<*>).view
        // Switches the view to a software layer, so the picture is drawn in software rather than
        // with hardware acceleration.
        view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        // Returning false lets Glide still set the drawable on the target itself.
        return false
    }
}

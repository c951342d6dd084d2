/*
 * App Glide module that wires the SVG pipeline: SvgDecoder turns an InputStream into an
 * SvgDocument, and SvgDrawableTranscoder turns that into a PictureDrawable.
 */
package pe.quadeto.gestiona.common.util.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import app.support.SvgDocument
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class SvgModule : AppGlideModule() {

    /**
     * Disables Glide's lookup of modules declared in the manifest, so only annotated modules are
     * used.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(
        context: Context, glide: Glide, registry: Registry
    ) {
        val transcoder = SvgDrawableTranscoder()

        registry
            .register(SvgDocument::class.java, PictureDrawable::class.java, transcoder)
            .append("legacy_append", InputStream::class.java, SvgDocument::class.java, SvgDecoder())
    }

}

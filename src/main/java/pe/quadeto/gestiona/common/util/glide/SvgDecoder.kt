/*
 * Glide decoder that parses an InputStream into an SvgDocument. The root element is resized to the
 * requested target width and height unless Glide asks for the original size, and its aspect ratio
 * is reset to the default.
 */
package pe.quadeto.gestiona.common.util.glide

import app.support.SvgDocument
import app.support.SvgLength
import app.support.SvgPreserveAspectRatio
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Decodes an SVG internal representation from svg document
 */
internal class SvgDecoder : ResourceDecoder<InputStream, SvgDocument> {
    /**
     * Accepts every stream, so any InputStream routed to this decoder is parsed as SVG.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SvgDocument> {
        return try {
            val svg = SvgDocument.fromInputStream(source)

            // Target.SIZE_ORIGINAL keeps the document's own dimension; any other value overrides
            // it in pixels.
            if (width != Target.SIZE_ORIGINAL) (svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")).width = SvgLength(width.toFloat())
            if (height != Target.SIZE_ORIGINAL) (svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")).height = SvgLength(height.toFloat())

            (svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")).preserveAspectRatio = SvgPreserveAspectRatio.DEFAULT

            SimpleResource(svg)
        } catch (ex: SVGParseException) {
            // Parse errors are rethrown as IOException, which the declared decode signature allows
            // Glide to handle as a load failure.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}

/*
 * Maps SVG attribute text to enum constants: fromName looks the text up in a table built once from
 * the constant names and falls back to UNSUPPORTED.
 */
package app.support

/**
 * The attribute names the SVG parser (AndroidSVG's SVGParser.SVGAttr) knows: a constant's name with
 * '_' read as '-', CLASS as "class"; any other name is UNSUPPORTED.
 */
@Suppress("EnumEntryName")
enum class SvgAttribute {
    /**
     * Constant spellings are the lookup keys, so renaming one changes which attribute text matches
     * it.
     */
    CLASS, clip, clip_path, clipPathUnits, clip_rule, color, cx, cy, direction, dx, dy, fx, fy, d, display,
    fill, fill_rule, fill_opacity, font, font_family, font_size, font_weight, font_style, gradientTransform,
    gradientUnits, height, href, id, marker, marker_start, marker_mid, marker_end, markerHeight, markerUnits,
    markerWidth, mask, maskContentUnits, maskUnits, media, offset, opacity, orient, overflow, pathLength,
    patternContentUnits, patternTransform, patternUnits, points, preserveAspectRatio, r, refX, refY,
    requiredFeatures, requiredExtensions, requiredFormats, requiredFonts, rx, ry, solid_color, solid_opacity,
    space, startOffset, stop_color, stop_opacity, stroke, stroke_dasharray, stroke_dashoffset, stroke_linecap,
    stroke_linejoin, stroke_miterlimit, stroke_opacity, stroke_width, style, systemLanguage, text_anchor,
    text_decoration, transform, type, vector_effect, version, viewBox, width, x, y, x1, y1, x2, y2,
    viewport_fill, viewport_fill_opacity, visibility, UNSUPPORTED;

    companion object {
        /**
         * For example, stroke_width is keyed "stroke-width" and clipPathUnits keeps its camel
         * case; UNSUPPORTED gets no key.
         */
        private val byName: Map<String, SvgAttribute> = values().filter { it != UNSUPPORTED }
            .associateBy { if (it == CLASS) "class" else it.name.replace('_', '-') }

        /**
         * Matching is case-sensitive: null or "Fill" finds no entry and returns UNSUPPORTED.
         */
        fun fromName(name: String?): SvgAttribute = byName[name] ?: UNSUPPORTED
    }
}

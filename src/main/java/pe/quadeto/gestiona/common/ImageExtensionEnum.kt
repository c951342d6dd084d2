package pe.quadeto.gestiona.common

/**
 * File extensions of images loaded from a URL
 * @property value
 */
enum class ImageExtensionEnum(var value: String = "") {
    SVG(".svg")
}

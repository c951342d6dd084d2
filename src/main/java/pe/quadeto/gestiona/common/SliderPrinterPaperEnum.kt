/*
 * Bounds of -2 and 2 for a slider, with the default 0 at the middle.
 */
package pe.quadeto.gestiona.common

enum class SliderPrinterPaperEnum(val value: Int) {
    MIN(-2),
    MAX(2),
    DEFAULT(0)
}

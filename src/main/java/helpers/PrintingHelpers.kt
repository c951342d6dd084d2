package helpers

import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.printer.BasePrinting

/**
 * The printing helper BasePrinting imports; the same body as app.support.printV1.
 */
object PrintingHelpers {

    /**
     * Prints text repeated across the paper width, for example a line of "-".
     */
    fun printWrappedText(
        printing: BasePrinting,
        formattedWordUtils: FormattedWordUtils,
        text: String,
        printer: PrinterUtils
    ) {
        printer.printString(formattedWordUtils.getNCharacters(text, printing.paperSize))
    }
}

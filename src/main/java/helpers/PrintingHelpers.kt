package helpers

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.printer.BasePrinting

/**
 * The printing helpers BasePrinting imports; the same bodies as app.support.printV1 and
 * app.support.matchesCode.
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

    fun matchesAlias(type: DocumentsTypeEnum, code: String?): Boolean {
        return code == type.alias.formatV1()
    }
}

package pe.quadeto.gestiona.common.util.bluetooth.callback

/**
 * What a printing (BasePrinting) reports while it prints a document.
 */
interface PrintingCallback {

    fun onPrintingStart()

    fun onPrintingFinish()

    fun onError(message: String?)
}

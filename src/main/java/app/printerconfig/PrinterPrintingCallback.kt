package app.printerconfig

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment

/**
 * Implementación del callback para gestionar el proceso de impresión en el [PrinterConfigurationV1Fragment].
 *
 * @param fragment El fragmento [PrinterConfigurationV1Fragment] que utiliza este callback.
 */
class PrinterPrintingCallback(
    private val fragment: PrinterConfigurationV1Fragment
) : PrintingCallback {

    /**
     * Se ejecuta al iniciar el proceso de impresión.
     *
     * Actualmente no implementa lógica adicional.
     */
    override fun onPrintingStart() {}

    /**
     * Se ejecuta en caso de error durante el proceso de impresión.
     *
     * - Detiene el estado de carga.
     * - Muestra un mensaje de error indicando un fallo en la impresión.
     *
     * @param message Mensaje descriptivo del error ocurrido.
     */
    override fun onError(message: String?) {
        // The library's message is not shown. Loading stops first, then a fixed printing-error
        // text appears.
        fragment.viewModel.stopLoading()
        val errorMessage = fragment.requireContext().getString(R.string.txt_an_error_during_printing)
        fragment.showMessageError(errorMessage)
    }

    /**
     * Se ejecuta cuando el proceso de impresión ha finalizado.
     *
     * - Detiene el estado de carga, indicando que el proceso concluyó exitosamente.
     */
    override fun onPrintingFinish() {
        // The only success exit of printing. This is where loading started in onStartPrinting ends
        // when nothing fails.
        fragment.viewModel.stopLoading()
    }
}

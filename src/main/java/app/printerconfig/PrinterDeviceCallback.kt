package app.printerconfig

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.util.bluetooth.callback.DeviceCallback
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment

/**
 * Implementación del callback para la gestión de dispositivos Bluetooth en el [PrinterConfigurationV1Fragment].
 *
 * @param fragment El fragmento [PrinterConfigurationV1Fragment] que utiliza este callback.
 */
class PrinterDeviceCallback(
    private val fragment: PrinterConfigurationV1Fragment
) : DeviceCallback {

    /**
     * Se ejecuta cuando el dispositivo ha sido conectado exitosamente.
     *
     * - Muestra un mensaje de éxito indicando que la impresión ha comenzado.
     * - Configura la impresora emparejada y el listener de callback de impresión.
     * - Intenta imprimir el documento con los datos actuales.
     * - Si no hay impresión disponible, actualiza el estado de la carga y muestra un mensaje de error.
     *
     * @param device El dispositivo Bluetooth conectado.
     */
    override fun onDeviceConnected(device: BluetoothDevice) {
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_printing))

        // These view model values are copied out before printing and passed into the GroupDocument
        // below.
        val user = fragment.viewModel.user
        val companyId = fragment.viewModel.companyId
        val storeId = fragment.viewModel.storeId

        // If printing is null, nothing is configured. The run block then stops loading and shows
        // the printing error.
        fragment.bluetooth.printing?.apply {
            // Only paper width and logo size carry values. toInt truncates the slider floats, so
            // 57.9 becomes 57.
            setGartaTor(GartaTor(
                "",
                "",
                "",
                fragment.paperWidth.toInt(),
                fragment.logoSize.toInt()
            ))
            // The callback is set before printDocument, so finishing or failing can end the
            // loading state.
            setPrintingCallback(PrinterPrintingCallback(
                fragment = fragment
            ))
            printDocument(
                GroupDocument(
                    user = user,
                    companyId = companyId,
                    storeId = storeId
                )
            )
        } ?: run {
            fragment.viewModel.stopLoading()
            val message =
                fragment.requireContext().getString(R.string.txt_an_error_occurred_during_printing)
            fragment.showMessageError(message)
        }
    }

    /**
     * Se ejecuta cuando el dispositivo está conectándose.
     *
     * - Inicia el flujo para habilitar Bluetooth mediante un intent.
     */
    override fun onDeviceConnecting() {
        // Asks the user to turn Bluetooth on. The answer comes back through
        // enableBluetoothLauncher's callback, not here.
        val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        fragment.enableBluetoothLauncher.launch(enableBluetoothIntent)
    }

    /**
     * Se ejecuta cuando se produce un error en el contexto de la conexión o impresión.
     *
     * - Actualiza el estado del proceso y muestra el mensaje de error proporcionado.
     *
     * @param message El mensaje de error.
     */
    override fun onError(message: String) {
        fragment.viewModel.stopLoading()
        fragment.showMessageError(message)
    }

    /**
     * Se ejecuta para mostrar mensajes informativos.
     *
     * @param message El mensaje informativo.
     */
    override fun onMessage(message: String?) {
    }

    /**
     * Se ejecuta cuando un dispositivo se ha desconectado.
     *
     * - Muestra un mensaje de error indicando la desconexión.
     * - Actualiza el estado del proceso.
     *
     * @param device El dispositivo Bluetooth desconectado.
     * @param message El mensaje asociado a la desconexión.
     */
    override fun onDeviceDisconnected(device: BluetoothDevice?, message: String?) {
        // The incoming message is shadowed by this local and never shown. A fixed text is
        // displayed instead.
        fragment.viewModel.stopLoading()
        val message = fragment.requireContext().getString(R.string.txt_disconnected_printer)
        fragment.showMessageError(message)
    }

    /**
     * Se ejecuta cuando comienza el proceso de conexión con la impresora.
     *
     * - Inicia el indicador de carga y muestra un mensaje informativo.
     */
    override fun onStartPrinting() {
        super.onStartPrinting()
        // Loading starts here. The error, disconnect, connect-error and print-finish paths each
        // stop it.
        fragment.viewModel.startLoading()
        val message = fragment.requireContext().getString(R.string.txt_connecting_with_printer)
        fragment.showMessageSuccess(message)
    }

    /**
     * Se ejecuta cuando ocurre un error en la conexión con un dispositivo Bluetooth.
     *
     * - Actualiza el estado del proceso y muestra un mensaje de error indicando el fallo en la conexión.
     *
     * @param device El dispositivo Bluetooth al que se intentó conectar.
     * @param message El mensaje de error descriptivo del fallo en la conexión.
     */
    override fun onConnectError(device: BluetoothDevice, message: String?) {
        // The library's message is ignored, and a fixed connection-failure text is shown.
        fragment.viewModel.stopLoading()
        val errorMessage =
            fragment.requireContext().getString(R.string.txt_failed_to_connect_printer)
        fragment.showMessageError(errorMessage)
    }
}

package app.printerconfig

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment

/**
 * Listener para manejar los resultados de solicitudes de permisos y
 * la activación de Bluetooth en el [PrinterConfigurationV1Fragment].
 *
 * @property fragment el fragmento [PrinterConfigurationV1Fragment] que utiliza este listener.
 *
 *
 * Esta clase utiliza un campo booleano privado para determinar si se está gestionando
 * la respuesta de permisos (`true`) o la activación de Bluetooth (`false`).
 */
class PrinterConfigurationResultListener(
    private val fragment: PrinterConfigurationV1Fragment,
    private val isPermissionResult: Boolean
) : ActivityResultCallback<Any> {

    /**
     * Se ejecuta cuando se recibe un resultado de la solicitud de permisos o de la activación de Bluetooth.
     *
     * - Si el flujo es de permisos, verifica los permisos otorgados.
     * - Si el flujo no es de permisos, maneja el resultado de la activación de Bluetooth.
     * - Muestra mensajes de éxito o error según corresponda.
     * - Intenta conectar con la impresora si los permisos están otorgados o Bluetooth está activado.
     *
     * @param result Un mapa con los permisos solicitados y su estado de otorgamiento,
     * o el resultado de la operación de activación de Bluetooth.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        // The flag fixed at construction decides the cast. Registering this listener for a
        // contract with the other result type would throw ClassCastException.
        if (isPermissionResult) {
            handlePermissionResult(result as Map<String, Boolean>)
        } else {
            handleBluetoothActivation(result as ActivityResult)
        }
    }

    /**
     * Maneja el resultado de la activación de Bluetooth.
     *
     * - Muestra un mensaje de éxito y conecta la impresora si Bluetooth fue activado.
     * - Muestra un mensaje de error en caso contrario.
     *
     * @param result El resultado de la operación de activación de Bluetooth.
     */
    private fun handleBluetoothActivation(result: ActivityResult) {
        // Only RESULT_OK counts as Bluetooth enabled. A cancel or any other code stops loading and
        // shows the disabled message.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
            fragment.connectPrinter()
        } else {
            fragment.viewModel.stopLoading()
            fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
        }
    }

    /**
     * Maneja el resultado de la solicitud de permisos.
     *
     * - Muestra un mensaje de éxito si todos los permisos fueron otorgados.
     * - Verifica las denegaciones de permisos si fuera necesario.
     * - Conecta la impresora si los permisos son otorgados.
     *
     * @param items Un mapa que contiene los permisos solicitados y su estado de otorgamiento.
     */
    private fun handlePermissionResult(items: Map<String, Boolean>) {
        // An empty map means the request was cancelled: loading stops and nothing connects.
        // A single denied entry stops loading and passes the whole map to verifyPermissionDenied.
        if (items.isEmpty()) {
            fragment.viewModel.stopLoading()
            return
        }
        if (items.entries.all { it.value }.not()) {
            fragment.viewModel.stopLoading()
            fragment.verifyPermissionDenied(items)
            return
        }

        // Reached only when every entry was true.
        fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
        fragment.connectPrinter()
    }
}

/*
 * Waits one second on the IO dispatcher, then clears the initial-loading flag.
 */
package printer.bluetooth.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel

suspend fun PrintersByBluetoothViewModel.initLoadingCoroutine() {
    withContext(Dispatchers.IO){
        delayCoroutine()
    }
    // Runs after withContext returns, back on the caller's context.
    this@initLoadingCoroutine._isInitLoading.value = false
}

/*
 * Suspends the caller for one second, used as a fixed pause.
 */
package printer.bluetooth.tasks

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel

suspend fun PrintersByBluetoothViewModel.delayCoroutine() = delay(1000)

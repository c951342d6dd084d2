/*
 * Removes a printer by first clearing the stored selection when it matches, then deleting its
 * local record off the main thread.
 */
package printer.bluetooth.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel

suspend fun PrintersByBluetoothViewModel.deleteGartaTorCoroutine(printer: GartaTor) {
    getGartaTor()?.let {
        if (printer.address == it.address && it.userId == this.getUserId()) {
            this.deleteGartaTor()
            this.deletePrinterTypeId()
        }
    }
    withContext(Dispatchers.IO) { deleteGartaTorByAddressCoroutine(printer) }
    // False here lets BluetoothFragmentLambda navigate up again.
    _isGartaTorDeleted.value = false
}

/*
 * Selects or deselects a bluetooth printer by updating the stored selection and printer type. It
 * then resets every printer of the user with false in the local store, before writing this
 * printer's flag.
 */
package printer.bluetooth.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel

suspend fun PrintersByBluetoothViewModel.saveGartaTorCoroutine(printer: GartaTor, active: Boolean) {
    val current = getGartaTor()
    // Only deactivating the stored printer clears it. For example, active=false on another address
    // still saves that printer unselected.
    if (printer.address == current?.address && current?.userId == this@saveGartaTorCoroutine.getUserId() && !active) {
        this@saveGartaTorCoroutine.deleteGartaTor()
        this@saveGartaTorCoroutine.deletePrinterTypeId()
    } else {
        this@saveGartaTorCoroutine.saveGartaTor(printer.copy(isSelected = active))
        this@saveGartaTorCoroutine.savePrinterTypeId(PrintersTypeTypeEnum.BLUETOOTH.id)
    }
    withContext(Dispatchers.IO) { updateAllPairedPrintersCoroutine() }
    withContext(Dispatchers.IO) { updateGartaTorByAddressCoroutine(printer, active) }
    _isGartaTorUpdated.value = false
}

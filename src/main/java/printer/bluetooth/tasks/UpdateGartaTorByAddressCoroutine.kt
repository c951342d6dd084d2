/*
 * Writes the active flag for this user's printer at that address to the local source. It throws
 * ClassCastException if the repository isn't GartaTorRepositoryImpl.
 */
package printer.bluetooth.tasks

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel
import app.repository.GartaTorRepositoryImpl

suspend fun PrintersByBluetoothViewModel.updateGartaTorByAddressCoroutine(printer: GartaTor, active: Boolean) = (updateGartaTorByAddressUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.updateGartaTorByAddress(getUserId(), printer.address, active)

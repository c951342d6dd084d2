package printer.bluetooth.tasks

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel
import app.repository.GartaTorRepositoryImpl

/**
 * Casts to GartaTorRepositoryImpl; any other repository type makes this throw
 * ClassCastException.
 */
suspend fun PrintersByBluetoothViewModel.deleteGartaTorByAddressCoroutine(printer: GartaTor) = (deleteGartaTorByAddressUseCase.repository as GartaTorRepositoryImpl).dataSource.deleteGartaTorByAddress(this.userId, printer.address)

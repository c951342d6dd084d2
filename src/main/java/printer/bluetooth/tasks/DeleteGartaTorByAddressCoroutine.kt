package printer.bluetooth.tasks

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel
import app.repository.GartaTorRepositoryImpl

/**
 * Casts to GartaTorRepositoryImpl; any other repository type makes this throw
 * ClassCastException.
 */
suspend fun PrintersByBluetoothViewModel.deleteGartaTorByAddressCoroutine(printer: GartaTor) = (deleteGartaTorByAddressUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.deleteGartaTorByAddress(getUserId(), printer.address)

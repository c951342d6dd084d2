package printer.bluetooth.tasks

import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothViewModel
import app.repository.GartaTorRepositoryImpl

/**
 * Runs before the per-address update in saveGartaTorCoroutine, which then sets one printer.
 */
suspend fun PrintersByBluetoothViewModel.updateAllPairedPrintersCoroutine() = (updateAllGartaTorUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.updateAllGartaTor(this@updateAllPairedPrintersCoroutine.getUserId(), false)

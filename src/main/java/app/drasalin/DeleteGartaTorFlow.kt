/*
 * Deletes the saved printer whose address matches the given one for the current user, running the
 * local delete on the IO dispatcher. It then calls deleteGartaTor and clears the loading flag.
 */
package app.drasalin

import app.repository.GartaTorRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinViewModel

suspend fun DrasaLinViewModel.deleteGartaTorFlow(printer: GartaTor) {
    withContext(Dispatchers.IO) {
        (this@deleteGartaTorFlow.deleteGartaTorByAddressUseCase.gartaTorRepository as GartaTorRepositoryImpl).localSource.deleteGartaTorByAddress(
            userId = this@deleteGartaTorFlow.userId,
            address = printer.address
        )
    }
    // Runs only after the IO block has returned, so the local record is already deleted when this
    // follow-up starts.
    this.deleteGartaTor()
    this._isGartaTorLoading.value = false
}

/*
 * Clears the user's GartaTor state, then records the service printer type and ends the loading
 * state.
 */
package app.printers.service

import app.repository.GartaTorRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceViewModel

/**
 * The repository is cast to GartaTorRepositoryImpl to reach its localSource, so any other
 * repository implementation throws ClassCastException.
 */
class DeleteGartaTorContinuation(private val viewModel: PrintersByServiceViewModel) {
  public suspend operator fun invoke() {
    // Calls updateAllGartaTor(userId, false) on the IO dispatcher. The steps below run only
    // after it returns.
    withContext(Dispatchers.IO) {
      var holder = viewModel.updateAllGartaTorUseCase
      var userId = viewModel.getUserId()
      (holder.gartaTorRepository as
          GartaTorRepositoryImpl).localSource.updateAllGartaTor(userId, false)
    }
    // These run on the caller's dispatcher; stopLoading comes last, so the loading state covers
    // the whole sequence.
    viewModel.deleteGartaTor()
    viewModel.savePrinterTypeId(PrintersTypeTypeEnum.SERVICE.id)
    viewModel.stopLoading()
  }
}

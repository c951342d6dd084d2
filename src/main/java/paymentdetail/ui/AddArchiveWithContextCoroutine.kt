/*
 * Runs the view model's add-archive use case on the IO dispatcher, suspending the caller until the
 * archive has been added.
 */
package paymentdetail.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel

public suspend fun PaymentDetailViewModel.`AddArchiveWithContextCoroutine`(archive: Archive) {
  withContext(Dispatchers.IO) {
    addArchiveUseCase.addArchive(archive)
  }
}

/*
 * Waits 200 ms, then looks up an archive by id and class name on the IO dispatcher, and publishes
 * it to _archiveFound only if one is returned; null leaves the value as it was.
 */
package paymentdetail.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailViewModel

public suspend fun PaymentDetailViewModel.FindArchiveWithDelayCoroutine(id: Long, className: String) {
  delay(200L)
  val archive: Archive? = withContext(Dispatchers.IO) {
    getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(id, className)
  }
  if (archive != null) {
    _archiveFound.value = archive
  }
}

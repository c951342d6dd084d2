/*
 * Waits 200 ms, then looks up an archive by reference id and class name on the IO dispatcher.
 */
package app.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

internal suspend fun loadArchiveCoroutine(
    viewModel: DetailVoucherViewModel,
    operationReferenceId: Long,
    operationClassName: String
) {
    delay(200)
    val archive = withContext(Dispatchers.IO) {
        viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(operationReferenceId, operationClassName)
    }
    // A found archive is published through _archiveFound. A null result leaves the previous value
    // unchanged.
    if (archive != null) {
        viewModel._archiveFound.value = archive
    }
}

/*
 * Runs AddArchiveCoroutine on the IO dispatcher, then resumes the caller on its own context once
 * the insert finishes.
 */
package app.status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun AddArchiveInBackgroundCoroutine(viewModel: DetailVoucherViewModel, archive: Archive) {
    withContext(Dispatchers.IO) { AddArchiveCoroutine(viewModel, archive) }
}

/*
 * Passes an archive to the view model's add-archive use case on the caller's dispatcher.
 */
package app.status

import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun AddArchiveCoroutine(viewModel: DetailVoucherViewModel, archive: Archive) {
    viewModel.addArchiveUseCase.addArchive(archive)
}

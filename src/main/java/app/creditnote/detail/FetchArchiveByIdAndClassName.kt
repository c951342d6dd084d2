/*
 * Forwards the archive id and class name to the view model's archive use case and returns its
 * result unchanged.
 */
package app.creditnote.detail

import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

suspend fun fetchArchiveByIdAndClassName(
    viewModel: DetailCreditNoteViewModel,
    archiveId: Long,
    className: String,
) = viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(
    archiveId,
    className
)

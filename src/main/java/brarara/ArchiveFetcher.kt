/*
 * Looks up an archive by its id and class name through the view model's use case and returns that
 * use case's result unchanged.
 */
package brarara

import pe.quadeto.gestiona.invoicing_reports.voucher.InvoicingDocumentReportsViewModel

internal suspend fun archiveFetcher(
    viewModel: InvoicingDocumentReportsViewModel,
    archiveId: Long,
    className: String,
) =
    viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(
        archiveId = archiveId,
        className = className
    )

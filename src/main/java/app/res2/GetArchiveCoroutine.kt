/*
 * Suspends on the view model's archive use case and returns whatever it gives for this id and
 * class name.
 */
package app.res2

import pe.quadeto.gestiona.invoicing_sire.InvoicingSireViewModel

class GetArchiveCoroutine(
    private val viewModel: InvoicingSireViewModel,
    private val archiveId: Long,
    private val className: String
) {
    suspend operator fun invoke() = viewModel.getArchiveByIdAndClassNameUseCase.getArchiveByIdAndClassName(archiveId, className)
}

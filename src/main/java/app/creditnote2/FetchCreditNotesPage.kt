package app.creditnote2

import pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel

/**
 * Obtiene una página de notas de crédito con la búsqueda y el filtro actuales.
 */
internal class FetchCreditNotesPage(
    private val viewModel: CreditNoteViewModel,
    private val page: Int,
    private val filter: Pair<String?, String?>?,
    private val pageSize: Int,
) {

    /**
     * A null filter sends null for both filter fields. wordSearched is read at call time.
     */
    suspend operator fun invoke() =
        viewModel.getDataCreditNoteUseCase.creditNoteRepository.loadDataCreditNote(page, viewModel.getWordSearchedValue(), filter?.first, filter?.second, pageSize)

}

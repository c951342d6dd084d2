/*
 * Sends one page request to the repository behind the view model's use case. It adds the current
 * search word and unpacks the optional pair, so a null pair passes two nulls.
 */
package jalvaza

import pe.quadeto.gestiona.common.model.DataTelneRel
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_quotes.JalvaZaViewModel

suspend fun fetchJalvaZa(model: JalvaZaViewModel, pageNumber: Int, values: Pair<String?, String?>?, rowNumberRequest: Int): Result<DataTelneRel?> {
    return model.getNotebookDataQuoteUseCase.repository.fetchDataQuote(
        pageNumber,
        model.wordSearchedValue,
        values?.first,
        values?.second,
        rowNumberRequest
    )
}

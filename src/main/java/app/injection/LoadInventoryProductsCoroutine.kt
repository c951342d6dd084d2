/*
 * Fetches one page of inventory products that match the view model's current search word, passing
 * null as the last filter argument.
 */
package app.injection

import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesViewModel

suspend fun NotebookListProductToQuotesViewModel.loadInventoryProductsCoroutine(
    page: Int,
    filterTypeList: Boolean?,
    pageSize: Int
) = getNotebookDataInventoryProductUseCase.filterProducts(
    page,
    getWordSearched(),
    filterTypeList,
    pageSize,
    null
)

/*
 * Searches products by code through the view model's detail use case and returns the result.
 */
package productHistory

import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryViewModel

suspend fun ProductDetailFetcher(vm: ProductHistoryViewModel, code: String) =
    vm.detailNotebookInventoryProductUseCase.searchProducts(code)

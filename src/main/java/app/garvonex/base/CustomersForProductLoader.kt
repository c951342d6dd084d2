/*
 * Refreshes the list of clients for one product. After a delayed refresh, it loads the data on the
 * IO dispatcher. It then posts the data, an empty-error state or a failure to the view model, and
 * finally turns refresh back on.
 */
package app.garvonex.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.model.DataClientForProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldViewModel

class CustomersForProductLoader(
    private val viewModel: BalanceCustomersForProductSoldViewModel,
    private val productId: String?
) {
    suspend fun load() {
        withContext(Dispatchers.IO) { delayedRefresh() }
        val result =
            withContext(Dispatchers.IO) { loadClientsForProduct(viewModel, productId) }
        when (result) {
            is Result.Success -> {
                result.run {
                    // The success payload is cast to the nullable data type, so a null body
                    // reaches the else branch instead of throwing.
                    val response = response as DataClientForProduct?
                    if (response != null) {
                        viewModel._dataClientForProduct.value = response
                    } else {
                        // A success without a body is treated as an error, posting the empty state.
                        viewModel._viewError.value = EmptySpaceEnum.EMPTY_ERROR.value
                    }
                }
            }

            is Result.Failure -> {
                viewModel.handleFailureResultV4(result)
            }
        }
        // Both flags change one second after the result is handled, on every path including
        // failure.
        delay(1000)
        viewModel._isFirstLoading.value = false
        viewModel._isEnableStateRefresh.value = true
    }
}

/*
 * Loads the users of the view model's store on the IO dispatcher and publishes them as the seller
 * list, a null response becoming an empty list; failures go to the view model's handler, and
 * loading stops only when keepLoading is false.
 */
package app.sellers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel

suspend fun loadSellers(viewModel: SellersViewModel, keepLoading: Boolean) {
    val dataInfoStore = viewModel.dataInfoStore
    val result = withContext(Dispatchers.IO) { loadUsersByStore(viewModel,dataInfoStore) } as Result<*>
    if (result is Result.Success) {
        @Suppress("UNCHECKED_CAST")
        val response = result.response as List<UserInformation>?
        viewModel._listSeller.setValue(response ?: emptyList())
    } else if (result is Result.Failure) {
        viewModel.handleFailureResultV1(result)
    }
    if (!keepLoading) {
        viewModel.stopLoading()
    }
}

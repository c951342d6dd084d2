/*
 * Deletes a seller profile on the IO dispatcher using the view model's store info, then posts a
 * new object to _profileDeleted on success or reports the failure, and always stops loading.
 */
package app.sellers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel

suspend fun deleteSellerProfileFlow(viewModel: SellersViewModel, id: String) {
    val dataInfoStore = viewModel.dataInfoStore
    val result = withContext(Dispatchers.IO) { deleteSellerProfile(viewModel,dataInfoStore, id) } as Result<*>
    if (result is Result.Success) {
        viewModel._profileDeleted.setValue(Any())
    } else if (result is Result.Failure) {
        viewModel.handleFailureResultV1(result)
    }
    viewModel.stopLoading()
}

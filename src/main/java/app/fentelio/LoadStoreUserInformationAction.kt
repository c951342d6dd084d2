/*
 * Reloads the sellers for the current store. It resets the view, waits half a second, and then
 * fetches on the IO dispatcher using the store's company and store IDs. The result is either
 * published as the list or handed to handleFailureResultV1.
 */
package app.fentelio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioViewModel

suspend fun FenteLioViewModel.loadStoreUserInformationAction(keepLoading: Boolean) {
    this.resetView()
    val dataInfoStore = this.dataInfoStore

    delay(500L)
    val storeUserInformation: Result<List<StoreUserInformationSerial>> = withContext(Dispatchers.IO) {
        // If dataInfoStore is null, both companyId and storeId are passed as null.
        this@loadStoreUserInformationAction.getSellersByFenteLioUseCase
            .repository.getSellersByFenteLio(
                companyId = dataInfoStore?.companyId,
                storeId = dataInfoStore?.storeId
            )
    }
    when(storeUserInformation) {
        is Result.Success -> {
            // A successful but null response publishes an empty list instead.
            this._listStoreUserInformationSerial.value = storeUserInformation.response ?: emptyList()
        }
        is Result.Failure -> {
            this.handleFailureResultV1(
                failure = storeUserInformation
            )
        }
    }
    // stopLoading runs after success and failure alike, unless keepLoading is true.
    if(keepLoading.not()) {
        this.stopLoading()
    }
}

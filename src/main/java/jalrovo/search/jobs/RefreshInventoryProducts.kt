/*
 * Reloads inventory products with no search text on the IO dispatcher and stores them in
 * _dataInventoryProduct, not in the pagination data that loadFirstInventoryPage fills. A Failure
 * goes to handleFailureResultV4, and a null payload shows a generic error.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

suspend fun CoroutineScope.refreshInventoryProducts(
    model: GarvoNexSearchProductViewModel,
    page: Int?,
    withStock: Boolean?
) {


    val responseFromRemote = withContext(Dispatchers.IO) {
        fetchInventoryProductsAll(model, page, withStock)
    }

    if (responseFromRemote is Result.Success) {

        val inventoryProductPagination = responseFromRemote.response as DataInventoryProduct?

        if (inventoryProductPagination != null) {
            model._dataInventoryProduct.value = inventoryProductPagination
        } else {
            model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }

    } else if (responseFromRemote is Result.Failure) {
        model.handleFailureResultV4(responseFromRemote)
    }

    // The flags are posted only after the result has been handled, on every path, and no delay
    // comes first.
    model._isFirstLoading.postValue(false)
    model._isPaginationLoading.postValue(false)
    model._isEnableRefreshLoading.postValue(false)

    model._isEnableStateSearch.postValue(true)
    model._isEnableStateRefresh.postValue(true)

    // This job alone among the three also posts true to the keyboard-opened flag, after the other
    // flags.
    model._isKeyboardOpened.postValue(true)
}

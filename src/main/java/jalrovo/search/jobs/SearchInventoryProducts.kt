/*
 * Fetches inventory products through fetchInventoryProductsByFlag on the IO dispatcher and stores
 * them in _dataInventoryProduct. Null payloads and failures are handled the same way as in
 * refreshInventoryProducts.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

suspend fun CoroutineScope.searchInventoryProducts(
    model: GarvoNexSearchProductViewModel,
    page: Int?,
    withStock: Boolean?
) {

    val responseFromDB = withContext(Dispatchers.IO) {
        fetchInventoryProductsByFlag(model, page, withStock)
    }

    // Unlike the refresh and first-load jobs, this one posts the flags before the result is
    // examined, and it leaves the keyboard flag alone.
    model._isFirstLoading.postValue(false)
    model._isPaginationLoading.postValue(false)
    model._isEnableRefreshLoading.postValue(false)
    model._isEnableStateSearch.postValue(true)
    model._isEnableStateRefresh.postValue(true)

    if (responseFromDB is Result.Success) {

        val inventoryProductPagination = responseFromDB.response as DataInventoryProduct?

        if (inventoryProductPagination != null) {
            model._dataInventoryProduct.value = inventoryProductPagination
        } else {
            model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }

    } else if (responseFromDB is Result.Failure) {
        model.handleFailureResultV4(responseFromDB)
    }
}

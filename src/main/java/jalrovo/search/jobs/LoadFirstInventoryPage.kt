/*
 * Fetches one inventory page on the IO dispatcher and stores it in the view model's pagination
 * data. A null Success payload becomes a generic error message, and a Failure goes to
 * handleFailureResultV1. The loading flags are then cleared and search and refresh are re-enabled.
 */
package jalrovo.search.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

suspend fun CoroutineScope.loadFirstInventoryPage(
    model: GarvoNexSearchProductViewModel,
    page: Int?,
    searchText: String?,
    withStock: Boolean?
) {

    val responseFromDB = withContext(Dispatchers.IO) {
        fetchInventoryProductPage(model, page, searchText, withStock)
    }

    if (responseFromDB is Result.Success) {

        val dataInventoryProduct = responseFromDB.response as DataInventoryProduct?

        if (dataInventoryProduct != null) {
            model._dataInventoryProductPagination.value = dataInventoryProduct

            // Only after a non-null page is stored, the job waits one second before the flags
            // below are posted.
            withContext(Dispatchers.IO) {
                delayOneSecond()
            }

        } else {
            model.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }

    } else if (responseFromDB is Result.Failure) {
        model.handleFailureResultV1(responseFromDB)
    }

    // These run for every result the code handles, including one that is neither Success nor
    // Failure, so the loading indicators stop either way.
    model._isFirstLoading.postValue(false)
    model._isPaginationLoading.postValue(false)
    model._isEnableRefreshLoading.postValue(false)

    model._isEnableStateSearch.postValue(true)
    model._isEnableStateRefresh.postValue(true)
}

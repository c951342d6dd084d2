/*
 * Loads the store user information for the current company and store on the IO dispatcher, then
 * publishes only the entries that belong to that company.
 */
package app.resources3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.StoresViewModel

suspend fun StoresViewModel.loadStoreUserInformationDefork(
    skipStopLoading: Boolean,
) {
    val result = withContext(Dispatchers.IO) {
        getStoresUserInformationUseCase
            .storesRepository
            .getStoresUserInformation(
                companyId = getCompanyId(),
                storeId = getStoreId(),
            )
    }
    if (result is Result.Success) {
        // A null response is treated as an empty list.
        val storeUserInformationData = result.response.orEmpty()
        // Keep only the entries that belong to the current company
        val storesUserInformationFiltered = storeUserInformationData
            .filter { it.store?.company?.id == getCompanyId() }
        _listStoreUserInformation.value = storesUserInformationFiltered
    } else if (result is Result.Failure) {
        // Failures are passed to the view model's own failure handling, and the published list
        // keeps its previous value.
        handleFailureResultV1(result)
    }
    // With skipStopLoading true, the loading state is left for the caller to end.
    if (!skipStopLoading) {
        stopLoading()
    }
}

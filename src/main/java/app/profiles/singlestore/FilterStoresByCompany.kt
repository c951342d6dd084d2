package app.profiles.singlestore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.selectStore.singleStore.ProfileSelectSingleStoreViewModel

/**
 * Loads the user's stores, keeps those of the current company, unselects them and publishes them;
 * loading is stopped unless this is a refresh.
 */
suspend fun ProfileSelectSingleStoreViewModel.filterStoresByCompany(isRefresh: Boolean) {
    // The repository call runs on the IO dispatcher. The result is handled back on the caller's
    // context.
    val zoneInformation = withContext(Dispatchers.IO) {
        getStoresUserInformationUseCase.storesRepository.getStoresUserInformation(getCompanyId(), getStoreId())
    }
    when (zoneInformation) {
        is Result.Success -> {
            // A null response counts as empty. Stores whose company id differs from getCompanyId()
            // are dropped.
            val list = (zoneInformation.response ?: emptyList()).filter { it.store?.company?.id == getCompanyId() }
            list.forEach { it.selected = false }
            _listStoreUserInformation.value = list

        }
        is Result.Failure -> handleFailureResultV1(zoneInformation)
    }
    if (isRefresh.not()) stopLoading()
}

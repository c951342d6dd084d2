/*
 * Holds the store list for StoresFragment and starts loading it as soon as the view model is
 * created. The load runs in viewModelScope through loadStoreUserInformationDefork, and the
 * fragment observes listStoreUserInformation and BaseViewModel's loading state.
 */
package pe.quadeto.gestiona.drarotra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceEditor
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.User
import app.resources3.loadStoreUserInformationDefork
import stores.GetStoresUserInformationUseCase

class StoresViewModel constructor(
    val getStoresUserInformationUseCase: GetStoresUserInformationUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    val _listStoreUserInformation = MutableLiveData<List<StoreUserInformation>>()
    val listStoreUserInformation: LiveData<List<StoreUserInformation>> = _listStoreUserInformation

    init {
        getStores()
    }

    fun getCompanyId(): String = preferenceUseCase.preferences.getCompanyId()

    fun getStores(isRefresh: Boolean = false) {
        // A refresh skips startLoading because a pull already shows SwipeRefreshLayout's own
        // spinner.
        if (!isRefresh) startLoading()
        viewModelScope.launch {
            loadStoreUserInformationDefork(isRefresh)
        }
    }

    fun getStoreId(): String = preferenceUseCase.preferences.getStoreId()

    fun getUser(): User = preferenceUseCase.preferences.getUser()

    fun resetView() {
        // Posting an empty list makes the fragment's observer clear the adapter before a refresh.
        _listStoreUserInformation.value = arrayListOf()
    }
}

/*
 * Loads a store's sellers and deletes seller profiles for the sellers screen, publishing the
 * results through LiveData. The store comes from the SavedStateHandle key
 * "BUNDLE_DATA_INFO_STORE". Creating the view model writes that store back and starts the first
 * load. The request work runs in the loadSellers and deleteSellerProfileFlow helpers, which
 * receive this view model and run in viewModelScope, so they are cancelled when it is cleared.
 */
package pe.quadeto.gestiona.drarotra.functionalities.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceEditor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.UserInformation
import app.sellers.deleteSellerProfileFlow
import app.sellers.loadSellers
import usecase.DeleteProfileUseCase
import usecase.GetUsersInformationByStoreUseCase

@HiltViewModel
class SellersViewModel @Inject constructor(
    val getUsersInformationByStoreUseCase: GetUsersInformationByStoreUseCase,
    val deleteProfileUseCase: DeleteProfileUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _dataInfoStore = savedStateHandle.getLiveData<DataInfoStore>("BUNDLE_DATA_INFO_STORE")

    /**
     * Read from preferences on every access rather than cached.
     */
    val user: User get() = preferenceUseCase.preferenceRepository.getUser()
    val dataInfoStore: DataInfoStore? get() = _dataInfoStore.value

    /**
     * Kept public and mutable so the helpers outside this class can post to it; the fragment
     * observes listSeller.
     */
    val _listSeller = MutableLiveData<List<UserInformation>>()
    val listSeller: LiveData<List<UserInformation>> = _listSeller

    val _profileDeleted = MutableLiveData<Any>()
    val profileDeleted: LiveData<Any> = _profileDeleted

    private fun saveDataInfoStore(dataInfoStore: DataInfoStore?) {
        savedStateHandle["BUNDLE_DATA_INFO_STORE"] = dataInfoStore
    }

    /**
     * startLoading runs before the coroutine is launched, so isLoading changes immediately.
     */
    fun deleteProfile(userInformationId: String) {
        startLoading()
        viewModelScope.launch {
            deleteSellerProfileFlow(this@SellersViewModel, userInformationId)
        }
    }

    /**
     * Must stay below the property declarations, because initializers run in the order they are
     * written; moved higher, it would read _dataInfoStore before it is set.
     */
    init {
        saveDataInfoStore(dataInfoStore)
        getSellers()
    }

    /**
     * A refresh skips startLoading because the fragment's SwipeRefreshLayout is already showing
     * its own spinner.
     */
    fun getSellers(isRefresh: Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        viewModelScope.launch {
            loadSellers(this@SellersViewModel, isRefresh)
        }
    }
}

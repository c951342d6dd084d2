/*
 * Backs the fragment's startup decision. It keeps a first-time flag in SavedStateHandle under
 * BUNDLE_IS_FIRST_TIME, exposes user, company and store values read from PreferenceEditor's
 * repository, and runs the inventory-products check in viewModelScope. The check's answer reaches
 * observers through the one-shot isHasInventoryProducts event.
 */
package pe.quadeto.gestiona.notebook_products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notebook5.NotebookProductSync
import app.products.res.checkInventoryProductsCoroutine
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor

@HiltViewModel
class MainGalleRoViewModel @Inject constructor(
    val hasNotebookInventoryProductsUseCase: NotebookProductSync,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val isHasInventoryProducts: LiveData<Boolean>
        get() = _isHasInventoryProducts
    val _isHasInventoryProducts = SingleLiveEvent<Boolean>()

    /**
     * getLiveData with default false returns a holder bound to the same key that saveIsFirstTime
     * writes, so a saved true shows up here and is kept across process recreation.
     */
    private val _isFirstTime: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData("BUNDLE_IS_FIRST_TIME", false)

    val user: User
        get() = preferenceUseCase.repository.getUser()

    fun getCompanyId(): String = preferenceUseCase.repository.getCompanyId()

    fun getStoreId(): String = preferenceUseCase.repository.getStoreId()

    // BUNDLE
    fun getIsFirstTime(): Boolean = _isFirstTime.value ?: false

    fun saveIsFirstTime(isFirstTime: Boolean) {
        savedStateHandle["BUNDLE_IS_FIRST_TIME"] = isFirstTime
    }

    /**
     * The answer is published when the check returns; an unknown answer counts as having products.
     */
    fun isHasInventoryProducts() {
        // startLoading runs before the coroutine is launched, and the launched job is cancelled
        // along with viewModelScope when the view model is cleared.
        startLoading()
        viewModelScope.launch { checkInventoryProductsCoroutine() }
    }
}

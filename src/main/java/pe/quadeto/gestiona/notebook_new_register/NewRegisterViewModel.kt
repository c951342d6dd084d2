/*
 * Loads the current user's cart of the notebook-create-register type from the local database and
 * publishes it to observers as a one-time event. Company, store and user ids are read from
 * preferences on every access, so each load uses the values stored at that moment. Starting a load
 * cancels the previous one, and clear cancels it too, so at most one load runs at a time.
 */
package pe.quadeto.gestiona.notebook_new_register

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import database.GetDBRegisterOrderCartByCartTypeAndIdsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import preference.GetPreferenceUseCase

@HiltViewModel
class NewRegisterViewModel @Inject constructor(
    val getDBRegisterOrderCartByCartTypeAndIdsUseCase: GetDBRegisterOrderCartByCartTypeAndIdsUseCase,
    private val preferenceUseCase: GetPreferenceUseCase,
) : BaseViewModel() {
    /**
     * The running load, kept so that the next load or clear can cancel it.
     */
    private var job: Job? = null
    val _registerOrderCart = SingleLiveEvent<RegisterOrderCart>()
    val companyId: String
        get() = preferenceUseCase.preferenceRepository.getCompanyId()
    val storeId: String
        get() = preferenceUseCase.preferenceRepository.getStoreId()
    val userId: String
        get() = preferenceUseCase.preferenceRepository.getUserId()
    val registerOrderCart: LiveData<RegisterOrderCart> = _registerOrderCart

    fun clear() {
        job?.cancel()
    }

    fun getRegisterOrderCartByCartTypeAndIds() {
        job?.cancel()
        job = viewModelScope.launch {
            // postValue may be called from any thread, and observers receive the value on the main
            // thread.
            _registerOrderCart.postValue(getDBRegisterOrderCartByCartTypeAndIdsUseCase(getCartType(), companyId, storeId, userId))
        }
    }

    fun getCartType(): String = OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value

    /**
     * The getter needs its own JVM name because the property's default getter would be
     * getCartType(), which clashes with the method of the same name above.
     */
    @get:JvmName("cartTypeValue")
    val cartType: String get() = getCartType()
}

/*
 * Holds the payment type screen's state in SavedStateHandle: the user's notebook cart, the chosen
 * type id (DIRECT by default) and a flag that stays true until the first step load. Getters read
 * the LiveData from getLiveData, and setters write to the handle, which updates that same
 * LiveData, so values survive process recreation. getDBStep raises the loading event and launches
 * loadNotebookStep in viewModelScope.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import ordercart.GetRegisterOrderCartByIdUseCase

import kotlinx.coroutines.launch

import weldadex.loadNotebookStep

import preference.PreferenceUseCase

import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class WeldaDexTypeViewModel(
    val getRegisterOrderCartByIdUseCase: GetRegisterOrderCartByIdUseCase,
    private val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Has no default, so it stays null unless the handle already holds this key or
     * saveUserNotebookCart writes it; until then the cart getters throw RuntimeException.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart>("BUNDLE_USER_NOTEBOOK_CART")

    private val _typeId = savedStateHandle.getLiveData<Int>(BUNDLE_TYPE_ID, WeldaDexTypeEnum.DIRECT.id)

    private val _resetView = savedStateHandle.getLiveData(BUNDLE_RESET_VIEW, true)

    private val _isRegisterLoading = SingleLiveEvent<Boolean>()
    val isRegisterLoading: LiveData<Boolean>
        get() = _isRegisterLoading

    val _dbNotebookStep = SingleLiveEvent<NotebookStep>()
    val dbNotebookStep: LiveData<NotebookStep>
        get() = _dbNotebookStep
    /**
     * Only sets loading to true itself; the launched loadNotebookStep runs after this returns.
     */
    fun getDBStep() {
        _isRegisterLoading.value = true
        viewModelScope.launch {
            loadNotebookStep()
        }
    }

    fun getUserId(): String = preferenceUseCase.preferenceRepository.getUserId()

    fun getNotebookCartId(): String = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    fun getNotebookCartType(): String = _userNotebookCart.value?.notebookCartType ?: throw RuntimeException("Crash, cartType is null in notebook")

    /**
     * A null flag reads as false, so the caller skips the step load rather than repeating it.
     */
    fun getResetView(): Boolean = _resetView.value ?: false

    fun getTypeId(): Int = _typeId.value ?: WeldaDexTypeEnum.DIRECT.id

    fun getUserNotebookCart(): UserNotebookCart = _userNotebookCart.value ?: throw RuntimeException("Crash, userNotebookCart is null")

    /* ============= SETTERS ============= */
    fun saveResetView(resetView: Boolean) {
        savedStateHandle[BUNDLE_RESET_VIEW] = resetView
    }

    fun saveTypeId(typeId: Int) {
        savedStateHandle[BUNDLE_TYPE_ID] = typeId
    }

    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        // A null cart throws before anything is written, so the stored cart is never replaced by
        // null.
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] = userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    companion object {
        private const val BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID"
        private const val BUNDLE_RESET_VIEW = "BUNDLE_RESET_VIEW"
    }
}

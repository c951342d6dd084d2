/*
 * Keeps the state of the direct-payment step in a SavedStateHandle so that it survives process
 * recreation. That state is the selected cart (UserSelmeTo), an in-progress FormDirect and a
 * restored flag. Construction needs a cart already stored under its key; without one it throws.
 * Loading, finished and cart results reach observers through SingleLiveEvent fields. Cart loading
 * and payment saving both raise the loading flag first and then hand off to the imported functions
 * loadVoucherCart and saveLocalPaymentFlow.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.launch

import app.preferences.PreferenceEditor
import app.invoicing.direct.loadVoucherCart
import app.invoicing.direct.saveLocalPaymentFlow

import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.FormDirect
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class InvoicingDirectViewModel(
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val updateVoucherOrderCartTransactionV2UseCase: UpdateVoucherOrderCartUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {
    /**
     * These are the keys under which state lives in the SavedStateHandle; each LiveData below is
     * backed by its key, so a write through savedStateHandle updates the matching LiveData.
     */
    private val USER_INVOICING_CART = "BUNDLE_USER_INVOICING_CART"
    private val BUNDLE_IS_RESTORED = "BUNDLE_IS_RESTORED"
    private val FORM_DIRECT = "BUNDLE_FORM_DIRECT"

    private val _userSelmeTo: MutableLiveData<UserSelmeTo> = savedStateHandle.getLiveData(USER_INVOICING_CART)
    val userSelmeTo: MutableLiveData<UserSelmeTo> get() = _userSelmeTo
    /**
     * Throws when no cart is stored; init calls this first, so the ViewModel cannot be built until
     * a cart has been saved under USER_INVOICING_CART.
     */
    fun getUserSelmeTo(): UserSelmeTo { return userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null") }
    /**
     * Null input throws rather than clearing the stored cart.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) { savedStateHandle[USER_INVOICING_CART] = userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null") }

    private val _formDirect: MutableLiveData<FormDirect> = savedStateHandle.getLiveData(FORM_DIRECT)
    val formDirect: MutableLiveData<FormDirect> get() = _formDirect
    fun getFormDirect(): FormDirect? { return formDirect.value }
    fun saveFormDirect(formDirect: FormDirect) { savedStateHandle[FORM_DIRECT] = formDirect }
    /**
     * Setting the key to null makes getFormDirect return null afterwards.
     */
    fun removeFormDirect() { savedStateHandle.set<FormDirect>(FORM_DIRECT, null) }

    /**
     * The value defaults to false only when the handle has no entry, so the form is cleared on
     * first creation and init then sets the flag to true.
     */
    private val _isRestored: MutableLiveData<Boolean> = savedStateHandle.getLiveData(BUNDLE_IS_RESTORED, false)
    private val isRestored get() = _isRestored
    fun getIsRestored() = isRestored.value ?: false
    fun saveIsRestored(isRestored: Boolean){ savedStateHandle.set(BUNDLE_IS_RESTORED, isRestored) }

    init {
        val userSelmeToCopy = getUserSelmeTo()
        // A form saved earlier is dropped only on first creation; after process recreation it is
        // kept so the user's input is restored.
        if (!getIsRestored()) removeFormDirect()
        saveIsRestored(true)
        // Writes the cart read at the start of init back under its key.
        saveUserSelmeTo(userSelmeToCopy)
    }

    val _isVoucherLoading = SingleLiveEvent<Boolean>()
    val isVoucherLoading: LiveData<Boolean> = _isVoucherLoading
    private fun setIsVoucherLoading(isLoading: Boolean){ _isVoucherLoading.value = isLoading }

    /**
     * Starts at false, so observers read not-finished until it is set.
     */
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished
    private fun setIsFinished(isFinished: Boolean){ _isFinished.value = isFinished }

    val _dbVoucherOrderCart = SingleLiveEvent<VoucherOrderCart>()
    val dbVoucherOrderCart: LiveData<VoucherOrderCart> = _dbVoucherOrderCart

    fun getDBSelmeTo(){
        // The loading flag is raised before loadVoucherCart is called.
        setIsVoucherLoading(true)
        loadVoucherCart()
    }
    fun getUserId(): String { return preferenceUseCase.repository.getUserId() }

    /**
     * Throws when no cart is stored or the stored cart has no id; getSelmeToType does the same for
     * the type.
     */
    fun getSelmeToId(): String { return userSelmeTo.value?.selmeToId ?: throw RuntimeException("Crash, cartId is null in invoicing") }
    fun getSelmeToType(): String { return userSelmeTo.value?.selmeToType ?: throw RuntimeException("Crash, cartType is null in invoicing") }

    /**
     * Stores the direct payment of the whole total, with its way to pay, observations and date, as
     * the cart's only local payment.
     */
    fun updateVoucherOrderCartTransaction(total: Double, wayToPay: WayToPay?, observations: String, invoicingDate: Long, voucherType: String) {
        // For example, a total of 12.5 is stored as UnitPrecision(12.5.multiplyDefault()). The
        // payment also gets a fresh id from DeviceUtil, the fixed item type ITEM_PAYMENT_DIRECT
        // and the cart id, which throws when no cart is stored.
        updateLocalPaymentAndStep(
            LocalPayment(
                DeviceUtil.getIdAutogenerate(),
                invoicingDate,
                UnitPrecision(value = total.multiplyDefault()),
                "ITEM_PAYMENT_DIRECT",
                wayToPay,
                observations,
                getSelmeToId()
            ),
            InvoicingPaymentTypeEnum.DIRECT.alias
        )
    }

    /**
     * Raises the loading flag and then passes the payment and its type alias to
     * saveLocalPaymentFlow.
     */
    fun updateLocalPaymentAndStep(localPayment: LocalPayment, paymentType: String){
        setIsVoucherLoading(true)
        saveLocalPaymentFlow(localPayment, paymentType)
    }
}

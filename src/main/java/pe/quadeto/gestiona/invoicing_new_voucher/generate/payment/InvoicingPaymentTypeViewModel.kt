/*
 * Keeps the cart and a reset flag in SavedStateHandle, so both survive a recreated process, and
 * exposes the loading and step events that the payment type screen observes. getDBStep marks
 * loading and hands the view model to resolveInvoicingStep inside viewModelScope. The cart
 * accessors throw RuntimeException instead of returning null, so callers may use them only once a
 * cart is stored under "BUNDLE_USER_INVOICING_CART".
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.InvoicingStep
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.coroutines3.ContextProvider
import invoicing.payment.ui.resolveInvoicingStep
import voucherorder.GetVoucherOrderCartUseCase
import voucherorder.UpdateVoucherOrderCartUseCase

class InvoicingPaymentTypeViewModel @Inject constructor(
    val getVoucherOrderCartByIdUseCase: GetVoucherOrderCartUseCase,
    val updateVoucherOrderCartTransactionV2UseCase: UpdateVoucherOrderCartUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Uses the same key as the fragment's navigation argument, so a passed cart is here from
     * creation, and every write through saveUserSelmeTo updates this LiveData.
     */
    private val _userSelmeTo: MutableLiveData<UserSelmeTo> =  savedStateHandle.getLiveData("BUNDLE_USER_INVOICING_CART")
    /**
     * The default of true applies only when the key is absent, so a fresh screen starts with a
     * pending reset and a restored one keeps the last saved value.
     */
    private val _resetView: MutableLiveData<Boolean> =  savedStateHandle.getLiveData("BUNDLE_RESET_VIEW", true)
    private val _isVoucherLoading = SingleLiveEvent<Boolean>()
    val isVoucherLoading: LiveData<Boolean> = _isVoucherLoading
    val _dbInvoicingStep = SingleLiveEvent<InvoicingStep>()
    val dbInvoicingStep: LiveData<InvoicingStep> = _dbInvoicingStep

    val userId
        get( ) = preferenceUseCase.preferenceManager.getUserId()

    /**
     * selmeToId and selmeToType are read inside the coroutine. Either throws
     * RuntimeException there when the cart or that field is null.
     */
    fun getDBStep( ) {
        // Set on the calling thread before the coroutine is launched, so observers see loading
        // right away.
        _isVoucherLoading.value = true
        viewModelScope.launch {
            ContextProvider { coroutineContext }.resolveInvoicingStep(this@InvoicingPaymentTypeViewModel)
        }
    }

    val selmeToId
        get( ): String {
            // Null here covers both a missing cart and a missing id, and either case throws
            // instead of returning.
            if (_userSelmeTo.value?.selmeToId != null) {
                return _userSelmeTo.value?.selmeToId!!
            }
            throw RuntimeException("Crash, cartId is null in invoicing")
        }

    val selmeToType: String
        get() {
            if (_userSelmeTo.value?.selmeToType != null) {
                return _userSelmeTo.value?.selmeToType!!
            }
            throw RuntimeException("Crash, cartType is null in invoicing")
        }

    val resetView: Boolean
        get( ) = _resetView.value ?: false

    val userSelmeTo
        get( ): UserSelmeTo {
            if (_userSelmeTo.value != null) {
                return _userSelmeTo.value!!
            }
            throw RuntimeException("Crash, userSelmeTo is null")
        }

    fun saveResetView(resetView: Boolean) {
        savedStateHandle["BUNDLE_RESET_VIEW"] = resetView
    }

    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        // A null argument throws before anything is written, so the stored cart is never replaced
        // with null.
        savedStateHandle["BUNDLE_USER_INVOICING_CART"] = userSelmeTo ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

}

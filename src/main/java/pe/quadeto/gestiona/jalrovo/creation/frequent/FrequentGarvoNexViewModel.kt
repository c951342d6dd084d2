/*
 * Decides whether a user can resume an unfinished order cart, and records analytics for the two
 * start buttons. verifyPendingPurchase fetches the user's pending cart id, and
 * getGarvoNexOrderCartById loads that cart on the IO dispatcher. isEmptyCart then judges whether
 * anything was entered, and only a non-empty cart publishes its id and sets isContinuePurchase to
 * true. manualBtnClick instead passes the user id to the binder. getFrequentPurchase starts
 * loading before it hands the view model to a coroutine object.
 */
package pe.quadeto.gestiona.jalrovo.creation.frequent

import analytics.GarvoNexAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import frequent.purchase.internal.Load_Frequent_Purchases_Coroutine
import frequentpurchase.GarvoNexFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.WayPayEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isElectronicTicketOrInvoice
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import notebook.purchasecart.GarvoNexOrderCartBinder
import notebook.purchasecart.GarvoNexOrderCartByIdQuery
import notebook.purchasecart.GarvoNexOrderCartRetainer

class FrequentGarvoNexViewModel(
    val deleteAllUsersPurchaseCartsUseCase: GarvoNexOrderCartBinder,
    val getGarvoNexOrderCartByIdUseCase: GarvoNexOrderCartByIdQuery,
    val getGarvoNexOrderCartIdPendingUseCase: GarvoNexOrderCartRetainer,
    val getFrequentPurchaseUseCase: GarvoNexFactory,
    private val preferenceUseCase: PreferenceEditor,
    private val garvoNexAnalytics: GarvoNexAnalytics,
) : BaseViewModel() {

    private val _garvoNexOrderCartId = SingleLiveEvent<String>()
    val garvoNexOrderCartId: LiveData<String> = _garvoNexOrderCartId

    /**
     * Starts at false so observers see a defined value before any pending cart is checked; inside
     * this class only getGarvoNexOrderCartById writes it, and only with true.
     */
    private val _isContinuePurchase = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    val isContinuePurchase: LiveData<Boolean> = _isContinuePurchase

    val _frequentPurchase = SingleLiveEvent<List<FrequentPurchase>>()
    val frequentPurchase: LiveData<List<FrequentPurchase>> = _frequentPurchase

    /**
     * Read from preferences on each access, so deletes and lookups use whatever id is stored at
     * that moment.
     */
    val userId: String
        get() = preferenceUseCase.preferences.getUserId()


    /**
     * The lookup runs on Dispatchers.IO, and the two value writes happen after withContext
     * returns, back on the caller's dispatcher. A null or empty cart leaves both sources
     * untouched, so the screen gets no signal in that case.
     */
    suspend fun getGarvoNexOrderCartById(garvoNexOrderCartId: String) {

        val dto = withContext(Dispatchers.IO) {
            getGarvoNexOrderCartByIdUseCase.getById(garvoNexOrderCartId)
        }

        if (dto != null && !isEmptyCart(dto)) {
            _garvoNexOrderCartId.value = garvoNexOrderCartId
            _isContinuePurchase.value = true
        }
    }

    // A cart counts as empty when none of its fields has been filled in yet.
    private fun isEmptyCart(mGarvoNexOrderCart: GarvoNexOrderCart): Boolean {

        // A non-blank code alone makes the cart non-empty and skips every other check. With a
        // blank code, any filled field below returns false. For example, a cart that has only a
        // date of issue, a voucher type that is not an electronic ticket or invoice, a null total
        // (read as 0.0) and no products still counts as empty.
        if (mGarvoNexOrderCart.code.isNullOrBlank()) {
            if (isElectronicTicketOrInvoice(mGarvoNexOrderCart.voucherTypeId)
                && !mGarvoNexOrderCart.dateOfIssue.isNullOrBlank()
            ) {
                return false
            }
            if (!mGarvoNexOrderCart.legalName.isNullOrBlank()) {
                return false
            }
            if (!mGarvoNexOrderCart.ruc.isNullOrBlank()) {
                return false
            }
            if (!mGarvoNexOrderCart.adviserName.isNullOrBlank()) {
                return false
            }
            if (mGarvoNexOrderCart.total?.value.orZeroDouble() != 0.0) {
                return false
            }
            // A payment date counts only for credit payments; for any other payment type it is
            // ignored.
            if (mGarvoNexOrderCart.paymentTypeId == WayPayEnum.CREDIT.id
                && !mGarvoNexOrderCart.paymentDate.isNullOrBlank()
            ) {
                return false
            }
            if (!mGarvoNexOrderCart.observation.isNullOrBlank()) {
                return false
            }
            if (!mGarvoNexOrderCart.listOrderProductCart.isNullOrEmpty()) {
                return false
            }

            return true
        }
        return false
    }

    fun deleteUserPurchaseCart() {
        viewModelScope.launch {
            deleteAllUsersPurchaseCartsUseCase(userId)
        }
    }

    fun fbaPurchaseInProcessBtnClick() {
        garvoNexAnalytics.let { analytics ->
            if (DeviceUtil.isAnalyticsEnabled()) {
                analytics.sendResizedEvent(analytics.createNotebookBundle(), "purchase_en_proceso_btn_click")
                analytics.setUserProperties()
            }
        }
    }

    fun fbaRegisterNewPurchaseBtnClick() {
        garvoNexAnalytics.let { analytics ->
            if (DeviceUtil.isAnalyticsEnabled()) {
                analytics.sendResizedEvent(analytics.createNotebookBundle(), "purchase_registra_nueva_compra_btn_click")
                analytics.setUserProperties()
            }
        }
    }

    /**
     * Continue button: looks the pending cart up again, so its id is sent when it still has data.
     */
    fun getGarvoNexOrderCartId() {
        fbaPurchaseInProcessBtnClick()
        // Returns nothing; the result reaches the screen only through garvoNexOrderCartId and
        // isContinuePurchase, and only if a non-empty pending cart exists.
        verifyPendingPurchase()
    }

    /**
     * Manual purchase button: the user's stored carts are dropped, so a new cart starts empty.
     */
    fun manualBtnClick() {
        fbaRegisterNewPurchaseBtnClick()
        deleteUserPurchaseCart()
    }

    fun verifyPendingPurchase() {
        viewModelScope.launch {
            val pendingCartId = getGarvoNexOrderCartIdPendingUseCase(userId)
            if (pendingCartId != null) {
                getGarvoNexOrderCartById(pendingCartId)
            }
        }
    }

    fun getFrequentPurchase() {
        // Loading starts on the calling thread before the coroutine is launched, so the loading
        // state is already set when the load begins.
        startLoading()
        viewModelScope.launch {
            Load_Frequent_Purchases_Coroutine(this@FrequentGarvoNexViewModel).invoke(this)
        }
    }
}

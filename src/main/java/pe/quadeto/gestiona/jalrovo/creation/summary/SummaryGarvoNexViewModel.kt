/*
 * Loads an order cart by id and turns it into an ordered list of summary rows. It also runs the
 * frequent-flag update and the purchase send for the summary screen. Each state reaches the
 * fragment through a pair: a mutable SingleLiveEvent behind a read-only LiveData view. The cart id
 * is kept in SavedStateHandle so it can be read back after recreation. A load calls startLoading,
 * runs the query, then either getSummaries or the force-close event, then stopLoading. The three
 * fba methods send analytics events with the same purchase fields and do nothing when analytics
 * are disabled on the device.
 */
package pe.quadeto.gestiona.jalrovo.creation.summary

import analytics.GarvoNexAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notebook.summary.createPurchase
import notebook.summary.setFrequent
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.model.SummaryGarvoNex
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import purchase.SendPurchaseUseCase
import purchasecart.DeleteAllUsersPurchaseCartsUseCase
import notebook.purchasecart.GarvoNexOrderCartAddUseCase
import notebook.purchasecart.GarvoNexOrderCartByIdQuery

@HiltViewModel
class SummaryGarvoNexViewModel @Inject constructor(
    val getGarvoNexOrderCartByIdUseCase: GarvoNexOrderCartByIdQuery,
    val addGarvoNexOrderCartTransactionUseCase: GarvoNexOrderCartAddUseCase,
    val deleteAllUsersPurchaseCartsUseCase: DeleteAllUsersPurchaseCartsUseCase,
    val sendPurchaseUseCase: SendPurchaseUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val garvoNexAnalytics: GarvoNexAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Private - Models
     */

    val _isDBLoading = SingleLiveEvent<Boolean>()
        .apply { setValue(false)  }
    /**
     * Starts as false, so isDBLoadingValue and the fragment's toggle see "not loading" until
     * setGarvoNexFrequent sets it to true.
     */
    val isDBLoading: LiveData<Boolean> = _isDBLoading


    /**
     * Rows come in display order: information first, then the optional observations row, then the
     * optional products row.
     */
    private val _listSummary = SingleLiveEvent<List<SummaryGarvoNex>>()
    val listSummary: LiveData<List<SummaryGarvoNex>> = _listSummary

    /**
     * Set from the loaded cart in getSummaries; a null flag on the cart is sent as false.
     */
    val _isFrequent = SingleLiveEvent<Boolean>()
    val isFrequent: LiveData<Boolean> = _isFrequent


    val _purchase = SingleLiveEvent<Purchase>()
    val purchase: LiveData<Purchase> = _purchase

    /**
     * Set to true when the id lookup returns no cart, which makes the fragment pop back.
     */
    val _isForceToClose = SingleLiveEvent<Boolean>()
    val isForceToClose: LiveData<Boolean> = _isForceToClose

    val _forceToCloseWithMessage = SingleLiveEvent<Boolean>()
    val forceToCloseWithMessage: LiveData<Boolean> = _forceToCloseWithMessage

    private val _errorMessageAndForceClose = SingleLiveEvent<String>()
    val errorMessageAndForceClose: LiveData<String> = _errorMessageAndForceClose

    /**
     * Arguments
     */
    private val _garvoNexOrderCartId: MutableLiveData<String?> =
        savedStateHandle.getLiveData("BUNDLE_PURCHASE_ORDER_CART_ID", null)
    /**
     * This reads the SavedStateHandle entry "BUNDLE_PURCHASE_ORDER_CART_ID". It is null until set
     * by an argument or by saveGarvoNexOrderCartId.
     */
    val garvoNexOrderCartId: String? get() = _garvoNexOrderCartId.value
    /**
     * Read from preferences on every access, so each clearPurchaseCart call uses the user id
     * current at that moment.
     */
    val userId: String get() =  preferenceUseCase.preferenceManager.userId
    internal fun getUserId() = userId


    /**
     * The loading flag is set at once, before the coroutine starts, so the toggle is disabled
     * immediately; nothing in this method sets it back to false.
     */
    fun setGarvoNexFrequent(garvoNexOrderCartId: String, isFrequent: Boolean) {
        _isDBLoading.setValue(true)
        viewModelScope.launch {
            setFrequent(garvoNexOrderCartId, isFrequent)
        }
    }

    /**
     * Returns false when the event holds null.
     */
    fun isDBLoadingValue(): Boolean { return _isDBLoading.value.let { it?: false } }

    /**
     * Calls the delete use case with the current userId on the IO dispatcher and suspends until it
     * returns.
     */
    suspend fun clearPurchaseCart() { withContext(Dispatchers.IO) {
            deleteAllUsersPurchaseCartsUseCase(userId) } }

    /**
     * Example: a cart with isFrequent null, observation "  " and an empty product list sends
     * isFrequent false and a list holding only the information row. With a non-blank observation
     * and two products, the list holds three rows.
     */
    fun getSummaries(garvoNexOrderCart: GarvoNexOrderCart) {

        val summaryList = ArrayList<SummaryGarvoNex>()

        // The frequent flag is sent before the list, so the toggle is set before the rows arrive.
        _isFrequent.setValue(garvoNexOrderCart.isFrequent ?: false)

        SummaryGarvoNex(
            "ITEM_INFORMATION",
            garvoNexOrderCart)
            .run {
                summaryList.add(this)
            }


        if (!garvoNexOrderCart.observation.isNullOrBlank())
        {
            // The observation row carries the cart's updatedAt as its purchase date.
            SummaryGarvoNex(
                "ITEM_OBSERVATIONS",
                purchaseDate = garvoNexOrderCart.updatedAt,
                observations = garvoNexOrderCart.observation)
                .run {
                    summaryList.add(this)
                }
        }

        val listOrderProductCart = garvoNexOrderCart.listOrderProductCart
        if (listOrderProductCart != null && listOrderProductCart.isNotEmpty()) {
            // All products go into a single row, as a new mutable copy of the cart's list.
            SummaryGarvoNex(
                "ITEM_PRODUCTS",
                listOrderProductPurchaseCart = listOrderProductCart.toMutableList())
                .run {
                    summaryList.add(this)
                }
        }

        _listSummary.setValue(summaryList)
    }

    fun getGarvoNexOrderCart(garvoNexOrderCartId: String) { startLoading()
        viewModelScope.launch {
            // A null result becomes the force-close event instead of an empty summary; stopLoading
            // runs after either branch.
            val garvoNexOrderCart = getGarvoNexOrderCartByIdUseCase.getById(garvoNexOrderCartId)
            if (garvoNexOrderCart != null) {
                getSummaries(garvoNexOrderCart)
            } else {
                _isForceToClose.setValue(true)
            }
            stopLoading()
        } }


    fun saveGarvoNexOrderCartId(frequentPurchaseId: String?) {
        // Uses the same key as _garvoNexOrderCartId, so the getter sees this value.
        savedStateHandle["BUNDLE_PURCHASE_ORDER_CART_ID"] = frequentPurchaseId
    }

    /**
     * startLoading is called once here. Offline, a message is shown and loading stops at once.
     * Online, loading stops in createGarvoNex after the send returns.
     */
    fun createGarvoNexAndVerifyConnection(
        isConnected: Boolean,
        garvoNexOrderCartId: String
    ) {
        startLoading()
        when(isConnected) {
            true -> createGarvoNex(garvoNexOrderCartId)
            false -> {
                // Offline, no coroutine is started and the id is not used.
                showErrorMessageV1("Por favor verifique su conexi\u00f3n a internet e int\u00e9ntelo nuevamente.")
                stopLoading() }}
    }

    /**
     * The coroutine runs in viewModelScope, so the send is cancelled if the view model is cleared
     * first.
     */
    private fun createGarvoNex(id: String) { viewModelScope.launch {
            createPurchase(id) } }

    /**
     * Logs "purchase_crear_compra_ko", with the failure reason under "motivo" plus the same
     * purchase fields as the other two events.
     */
    fun fbaCreatePurchaseKo(
        reason: String?,
        voucherType: String?,
        correlative: String?,
        dateOfIssue: String?,
        legalName: String?,
        ruc: String?,
        advisorName: String?,
        total: Double,
        paymentTypeName: String?,
        paymentDate: String?,
        observation: String?,
        isFrequent: Boolean
    ) {
        // Analytics are checked on each call; when they are disabled, no bundle is created and
        // finishEvent is not called.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = garvoNexAnalytics.createBundle()
            bundle.putStringAnalytics("motivo", reason)
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("correlativo", correlative)
            bundle.putStringAnalytics("fecha_de_emision", dateOfIssue)
            bundle.putStringAnalytics("razon_social", legalName)
            bundle.putStringAnalytics("ruc", ruc)
            bundle.putStringAnalytics("nombre_del_asesor", advisorName)
            bundle.putDoubleAnalytics("monto", total)
            bundle.putStringAnalytics("forma_de_pago", paymentTypeName)
            bundle.putStringAnalytics("fecha_de_pago", paymentDate)
            bundle.putStringAnalytics("observaciones", observation)
            // The frequent flag uses Bundle.putBoolean directly, while the strings and the amount
            // go through the putStringAnalytics and putDoubleAnalytics helpers.
            bundle.putBoolean("frecuente", isFrequent)
            // Each event is created, logged and finished within this one call, with logEvent
            // always before finishEvent.
            garvoNexAnalytics.logEvent(bundle, "purchase_crear_compra_ko")
            garvoNexAnalytics.finishEvent()
        }
    }

    /**
     * Same fields and order as the failure event without the reason, logged as
     * "purchase_crear_compra_ok".
     */
    fun fbaCreatePurchaseOk(
        voucherType: String?,
        correlative: String?,
        dateOfIssue: String?,
        legalName: String?,
        ruc: String?,
        advisorName: String?,
        total: Double,
        paymentTypeName: String?,
        paymentDate: String?,
        observation: String?,
        isFrequent: Boolean
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = garvoNexAnalytics.createBundle()
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("correlativo", correlative)
            bundle.putStringAnalytics("fecha_de_emision", dateOfIssue)
            bundle.putStringAnalytics("razon_social", legalName)
            bundle.putStringAnalytics("ruc", ruc)
            bundle.putStringAnalytics("nombre_del_asesor", advisorName)
            bundle.putDoubleAnalytics("monto", total)
            bundle.putStringAnalytics("forma_de_pago", paymentTypeName)
            bundle.putStringAnalytics("fecha_de_pago", paymentDate)
            bundle.putStringAnalytics("observaciones", observation)
            bundle.putBoolean("frecuente", isFrequent)
            garvoNexAnalytics.logEvent(bundle, "purchase_crear_compra_ok")
            garvoNexAnalytics.finishEvent()
        }
    }


    /**
     * Same fields as the success event, logged under "purchase_crear_compra_btn_click".
     */
    fun fbaCreatePurchaseBtnClick(
        voucherType: String?,
        correlative: String?,
        dateOfIssue: String?,
        legalName: String?,
        ruc: String?,
        advisorName: String?,
        total: Double,
        paymentTypeName: String?,
        paymentDate: String?,
        observation: String?,
        isFrequent: Boolean
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = garvoNexAnalytics.createBundle()
            bundle.putStringAnalytics("tipo_de_comprobante", voucherType)
            bundle.putStringAnalytics("correlativo", correlative)
            bundle.putStringAnalytics("fecha_de_emision", dateOfIssue)
            bundle.putStringAnalytics("razon_social", legalName)
            bundle.putStringAnalytics("ruc", ruc)
            bundle.putStringAnalytics("nombre_del_asesor", advisorName)
            bundle.putDoubleAnalytics("monto", total)
            bundle.putStringAnalytics("forma_de_pago", paymentTypeName)
            bundle.putStringAnalytics("fecha_de_pago", paymentDate)
            bundle.putStringAnalytics("observaciones", observation)
            bundle.putBoolean("frecuente", isFrequent)
            garvoNexAnalytics.logEvent(bundle, "purchase_crear_compra_btn_click")
            garvoNexAnalytics.finishEvent()
        }
    }
}

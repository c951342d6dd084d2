/*
 * Keeps the fields of a free-product form (name, quantity, weight, unit id and unit name) in
 * SavedStateHandle so they survive process death, and reads and writes them through getter and
 * save pairs that share one string key per field. Adding a product is handed to
 * LoadCartAndFinishCoroutine, launched on viewModelScope with this view model and the product.
 * updateGrossWeightSolsaRexCartById reloads a cart and stores its recomputed weight. The fba
 * methods send analytics only when DeviceUtil reports analytics enabled, and isFinished is a
 * one-shot event that starts as false.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.freeproduct.LoadCartAndFinishCoroutine
import brinovan.AddSolsaRexProductUseCase
import brinovan.GetSolsaRexCartByIdUseCase
import brinovan.GetSolsaRexCartTypeTransferEstablishmentsUseCase
import brinovan.UpdateSolsaRexCartUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.totalWeight
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class FreeProductViewModel(
    val getSolsaRexCartTypeTransferEstablishmentsUseCase: GetSolsaRexCartTypeTransferEstablishmentsUseCase,
    val addProductSolsaRexCartUseCase: AddSolsaRexProductUseCase,
    val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
    private val updateSolsaRexCartUseCase: UpdateSolsaRexCartUseCase,
    private val invoicingNewSolsaRexAnalytics: AnalyticsTracker,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Each saved field is a LiveData that SavedStateHandle backs under a fixed key, with "" as the
     * default. The matching save method writes the same key through set, which updates this
     * LiveData, so a getter returns whatever was last saved.
     */
    private val _productNameSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_REMISSION_GUIDE_PRODUCT_NAME", "")

    private val _productQuantitySaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_REMISSION_GUIDE_PRODUCT_QUANTITY", "")

    private val _productWeightSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData(
            "BUNDLE_REMISSION_GUIDE_PRODUCT_WEIGHT",
            ""
        )

    /**
     * Unlike the other fields, the unit id defaults to "-1", so getUnitIdSaved returns "-1" until
     * saveUnitId is called.
     */
    private val _unitIdSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_REMISSION_GUIDE_PRODUCT_UNIT_ID", "-1")

    private val _unitNameSaved: MutableLiveData<String> =
        savedStateHandle.getLiveData("BUNDLE_REMISSION_GUIDE_PRODUCT_UNIT", "")

    /**
     * isFinished below is this same object typed as LiveData, so observers cannot set it through
     * that property.
     */
    val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished


    /**
     * The lookup runs on Dispatchers.IO, and the update then runs in the caller's coroutine
     * context. If no cart is found for the id, nothing is written. Otherwise grossWeight is
     * replaced by the totalWeight extension before the whole cart is saved.
     */
    suspend fun updateGrossWeightSolsaRexCartById(
        solsaRexCartId: String,
    ) {
        val solsaRexCart = withContext(Dispatchers.IO) {
            getSolsaRexCartByIdUseCase.getById(solsaRexCartId)
        }

        solsaRexCart?.let {
            it.grossWeight = it.totalWeight
            updateSolsaRexCartUseCase.updateSolsaRexCart(it)
        }
    }

    /**
     * Returns immediately. The work runs on viewModelScope, so it is cancelled if the view model
     * is cleared before it completes.
     */
    fun addProductFree(
        solsaRexProductCart: SolsaRexProductCart
    ) {
        viewModelScope.launch {
            LoadCartAndFinishCoroutine(this@FreeProductViewModel, solsaRexProductCart).run()
        }
    }

    /**
     * The four form values go into one bundle under fixed keys and are sent as a single click
     * event, and then the user properties are set.
     */
    fun fbaCreateFreeProductBtnClick(
        productName: String,
        unit: String,
        weight: Double,
        quantity: Double,
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val analytics =
                invoicingNewSolsaRexAnalytics.createInvoiceBundle().apply {
                    putStringAnalytics(
                        "nombre_del_producto",
                        productName
                    )
                    putStringAnalytics("unidad", unit)
                    putDoubleAnalytics("peso", weight)
                    putDoubleAnalytics("cantidad", quantity)
                }
            invoicingNewSolsaRexAnalytics.sendResizedEvent(
                analytics,
                "guides_crear_producto_libre_btn_click"
            )
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }

    fun fbaEndCreateFreeProduct() {
        if (DeviceUtil.isAnalyticsEnabled()) {
        }
    }

    /**
     * Logs a screen view under a fixed screen name, using the class name the caller passes.
     */
    fun fbaStartCreateFreeProduct(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val analytics = invoicingNewSolsaRexAnalytics.createInvoiceBundle()
            invoicingNewSolsaRexAnalytics.logScreenView(
                analytics, "guides_crear_producto_libre",
                screenClass
            )
            invoicingNewSolsaRexAnalytics.setUserProperties()
        }
    }

    /**
     * Each getter falls back to "" only when the LiveData value is null. The key defaults already
     * cover the case where nothing was saved.
     */
    fun getProductNameSaved() = _productNameSaved.value ?: ""

    fun getProductQuantitydSaved() = _productQuantitySaved.value ?: ""

    fun getProductWeightSaved() = _productWeightSaved.value ?: ""

    fun getUnitIdSaved() = _unitIdSaved.value ?: ""

    fun getUnitNameSaved() = _unitNameSaved.value ?: ""

    /**
     * Writing through savedStateHandle rather than the private MutableLiveData updates the saved
     * state and the observable value together.
     */
    fun saveProductNameSaved(productName: String) {
        savedStateHandle.set("BUNDLE_REMISSION_GUIDE_PRODUCT_NAME", productName)
    }

    fun saveProductQuantitydSaved(ProductQuantity: String) {
        savedStateHandle.set("BUNDLE_REMISSION_GUIDE_PRODUCT_QUANTITY", ProductQuantity)
    }

    fun saveProductWeightSaved(productWeight: String) {
        savedStateHandle.set(
            "BUNDLE_REMISSION_GUIDE_PRODUCT_WEIGHT",
            productWeight
        )
    }

    fun saveUnitId(unitId: String) {
        savedStateHandle.set("BUNDLE_REMISSION_GUIDE_PRODUCT_UNIT_ID", unitId)
    }

    fun saveUnitName(unitName: String) {
        savedStateHandle.set("BUNDLE_REMISSION_GUIDE_PRODUCT_UNIT", unitName)
    }
}

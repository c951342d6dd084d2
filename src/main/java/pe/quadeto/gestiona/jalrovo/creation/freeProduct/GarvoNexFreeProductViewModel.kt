/*
 * Adds a product typed in by hand to the purchase cart. addProductFree enters the base loading
 * state, then launches stopLoadingCoroutine on viewModelScope, passing the product together with
 * this view model itself. The analytics methods log a screen view and a button click only while
 * DeviceUtil.isAnalyticsEnabled() is true, closing each event with finishEvent.
 */
package pe.quadeto.gestiona.jalrovo.creation.freeProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import analytics.GarvoNexBoardAnalytics

import kotlinx.coroutines.launch

import notebook.purchasecart.GarvoNexOrderCartHolder
import freeproduct.callbacks.stopLoadingCoroutine

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class GarvoNexFreeProductViewModel(
    val addOrderProductPurchaseCartUseCase: GarvoNexOrderCartHolder,
    private val garvoNexAnalytics: GarvoNexBoardAnalytics
) : BaseViewModel() {

    /**
     * No code in this class posts to _isFinished. The field is public, and the whole instance is
     * handed to stopLoadingCoroutine at 141.
     */
    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished

    fun addProductFree(orderProductPurchaseCart: OrderProductPurchaseCart) {
        // Loading starts before the launch, so the loading state is already set when the coroutine
        // begins.
        startLoading()
        viewModelScope.launch {
            stopLoadingCoroutine(this@GarvoNexFreeProductViewModel, orderProductPurchaseCart)
        }
    }

    fun fbaStartCreateFreeProduct(
        screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            garvoNexAnalytics.logScreenView(
                garvoNexAnalytics.newBundle(),
                "purchase_crear_producto_libre",
                screenClass
            )
            garvoNexAnalytics.finishEvent()
        }
    }

    /**
     * The name is logged as a string and the three numbers as doubles. Their keys differ from the
     * argument order: buy price goes under "precio_de_compra" and sale price under
     * "precio_de_venta".
     */
    fun fbaCreateFreeProductBtnClick(
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = garvoNexAnalytics.newBundle()
            bundle.putStringAnalytics("nombre_del_producto", productName)
            bundle.putDoubleAnalytics("precio_de_compra", buyPrice)
            bundle.putDoubleAnalytics("precio_de_venta", salePrice)
            bundle.putDoubleAnalytics("cantidad", quantity)
            garvoNexAnalytics.logEvent(bundle, "purchase_crear_producto_libre_btn_click")
            garvoNexAnalytics.finishEvent()
        }
    }

    fun fbaEndCreateFreeProduct() {
        // Nothing is logged when the free-product flow ends
        DeviceUtil.isAnalyticsEnabled()
    }
}

/*
 * Backs the screen that edits one purchase-cart line. getOrderProductPurchaseCart records the
 * line's id, raises both loading flags and launches loadCart. sendCart later logs the click and,
 * only when an id has been recorded, launches saveCart with the typed prices and quantity.
 * Deletion launches finishAfterDelete with whatever id the caller passes. Analytics methods log
 * only while DeviceUtil.isAnalyticsEnabled() is true, and each logged event is closed with
 * finishEvent.
 */
package pe.quadeto.gestiona.jalrovo.creation.detailProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import analytics.GarvoNexBoardAnalytics

import kotlinx.coroutines.launch
import app.purchasedetail.finishAfterDelete
import app.purchasedetail.loadCart
import app.purchasedetail.saveCart

import notebook.purchasecart.GarvoNexOrderCartCache
import notebook.purchasecart.GarvoNexOrderCartLink
import notebook.purchasecart.GarvoNexOrderCartProductUpdate

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class GarvoNexDetailProductViewModel(
    val getOrderProductPurchaseCartByIdUseCase: GarvoNexOrderCartCache,
    val updateOrderProductPurchaseCartUseCase: GarvoNexOrderCartProductUpdate,
    val deleteOrderProductPurchaseCartByIdUseCase: GarvoNexOrderCartLink,
    private val garvoNexAnalytics: GarvoNexBoardAnalytics
) : BaseViewModel() {

    /**
     * Set to true in getOrderProductPurchaseCart. Unlike the other events, it has no read-only
     * LiveData view in this class.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()

    val _orderProductPurchaseCart = SingleLiveEvent<OrderProductPurchaseCart>()
    /**
     * This is the same object as _orderProductPurchaseCart, typed as LiveData, so observers cannot
     * post through this property.
     */
    val orderProductPurchaseCart: LiveData<OrderProductPurchaseCart> =
        _orderProductPurchaseCart


    val _isFinished = SingleLiveEvent<Boolean>()
    val isFinished: LiveData<Boolean> = _isFinished


    /**
     * The id does not have to match orderProductPurchaseCartId. The delete runs on viewModelScope,
     * so it is dropped if the view model is cleared first.
     */
    fun deleteOrderProductPurchaseCart(orderProductPurchaseCartId: String) {
        viewModelScope.launch { finishAfterDelete(orderProductPurchaseCartId) }
    }


    /**
     * Takes buy price, then sale price, then quantity. sendCart receives quantity first and
     * reorders the values at 97. Values pass through unchecked.
     */
    fun updateOrderProductPurchaseCart(
        orderProductPurchaseCartId: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double
    ) {
        // isFinished is set after the update, or at once when the product is no longer stored.
        viewModelScope.launch { saveCart(orderProductPurchaseCartId, buyPrice, salePrice, quantity) }
    }

    fun fbaStartAddProduct(
        screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            garvoNexAnalytics.logScreenView(
                garvoNexAnalytics.newBundle(),
                "purchase_agregar_producto",
                screenClass
            )
            garvoNexAnalytics.finishEvent()
        }
    }

    /**
     * Takes sale price before buy price. sendCart follows this order at 95, so sale 12.5 and buy
     * 10.0 are logged under "precio_de_venta" and "precio_de_compra" respectively.
     */
    fun fbaAddProductBtnClick(
        salePrice: Double,
        buyPrice: Double,
        quantity: Double
    ) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = garvoNexAnalytics.newBundle()
            bundle.putDoubleAnalytics("precio_de_venta", salePrice)
            bundle.putDoubleAnalytics("precio_de_compra", buyPrice)
            bundle.putDoubleAnalytics("cantidad", quantity)
            garvoNexAnalytics.logEvent(bundle, "purchase_agregar_producto_btn_click")
            garvoNexAnalytics.finishEvent()
        }
    }

    fun fbaEndAddProduct() {
        // Nothing is logged when the add-product flow ends
        DeviceUtil.isAnalyticsEnabled()
    }
    /** The cart line loaded by getOrderProductPurchaseCart, which sendCart updates. */
    var orderProductPurchaseCartId: String? = null

    /**
     * Logs the add-product click and saves the typed quantity and prices on the loaded cart line.
     */
    fun sendCart(quantity: Double, buyPriceValue: Double, salePriceValue: Double) {
        fbaAddProductBtnClick(salePriceValue, buyPriceValue, quantity)
        // If getOrderProductPurchaseCart was never called, the id is null and nothing is saved,
        // but the click at 95 has already been logged.
        orderProductPurchaseCartId?.let {
            updateOrderProductPurchaseCart(it, buyPriceValue, salePriceValue, quantity)
        }
    }

    fun getOrderProductPurchaseCart(
        orderProductPurchaseCartId: String,
    ) {
        // The id is stored before loading starts, so a later sendCart targets this same line even
        // if loading has not finished.
        this.orderProductPurchaseCartId = orderProductPurchaseCartId
        // Both loading flags are raised synchronously, before the coroutine launches.
        _isDBLoading.value = true
        startLoading()
        viewModelScope.launch { loadCart(orderProductPurchaseCartId) }
    }
}

/*
 * Backs a product detail screen of a quote notebook: it changes, hides or removes one product line
 * of an order cart and then saves the change. The notebook cart id and type come from a
 * UserNotebookCart kept in the SavedStateHandle under "BUNDLE_USER_NOTEBOOK_CART", so
 * saveUserNotebookCart must run before notebookCartId, notebookCartType or deleteOrderProductVM
 * are used, or they throw. The suspend methods change the passed cart and list in memory, call
 * updateTelneRelCart and then run a persistence call object on Dispatchers.IO. The plain methods
 * raise the loading flag and launch a call object in viewModelScope, handing it this ViewModel.
 */
package pe.quadeto.gestiona.notebook_new_quote.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.preferences.PreferenceEditor

import analytics2.AnalyticsTrackerE

import syrevan.GetTelneRelOrderCartByIdUseCase
import syrevan.UpdateOrderAfterDeleteProductUseCase
import syrevan.UpdateOrderAfterUpdateProductUseCase

import app.telnerel.productdetail.DeleteOrderCartByIdSuspend
import app.telnerel.productdetail.DeleteOrderCartSuspend
import app.telnerel.productdetail.DeleteProductFromCart
import app.telnerel.productdetail.FindProductInCart
import app.telnerel.productdetail.UpdateCartAfterProductUpdate
import app.telnerel.productdetail.UpdateOrderProductSuspend
import app.telnerel.productdetail.UpdateProductInCart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Keeps no order cart of its own; each suspend method works on the cart and product list its
 * caller passes in, and the only saved state is the notebook cart.
 */
class TelneRelDetailProductViewModel(
    val getTelneRelOrderCartByIdUseCase: GetTelneRelOrderCartByIdUseCase,
    val updateTelneRelOrderCartAfterUpdateOrderProductTransactionV1UseCase:
        UpdateOrderAfterUpdateProductUseCase,
    val updateTelneRelOrderCartAfterDeleteOrderProductTransactionV1UseCase:
        UpdateOrderAfterDeleteProductUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val solraZoAnalytics: AnalyticsTrackerE,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * getLiveData ties this to the saved state, so whatever saveUserNotebookCart stores under the
     * same key appears here and survives process recreation.
     */
    private val _userNotebookCart: MutableLiveData<UserNotebookCart> =
        savedStateHandle.getLiveData<UserNotebookCart>("BUNDLE_USER_NOTEBOOK_CART")

    /**
     * Starts at false and is set to true just before each launched call; isDBLoading() exposes it
     * read-only and isDBLoadingValue reads its current value.
     */
    val _isDBLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    private val isDBLoading: LiveData<Boolean> = _isDBLoading

    /**
     * Starts at false and is exposed read-only through isFinished().
     */
    val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    private val isFinished : LiveData<Boolean> = _isFinished

    /**
     * Has no initial value; observers get it through getOrderProductCartFound.
     */
    val _orderProductCartFound = SingleLiveEvent<OrderProductCart>()
    private val orderProductCartFound : LiveData<OrderProductCart> = _orderProductCartFound

    /**
     * Chooses the delete path from the saved cart type: create-quote carts take
     * deleteOrderProductByCreate, edit-quote carts take deleteOrderProductByEdit, and any other
     * type changes nothing. indexOrderProductCart must be a valid index into the list.
     */
    suspend fun deleteOrderProductVM(telneRelOrderCart: TelneRelOrderCart,listOrderProductCart:
    MutableList<OrderProductCart>,indexOrderProductCart:Int){

        // Read once; throws RuntimeException if no notebook cart is saved or its type is null.
        val type = notebookCartType
        val goCreate =
            type == OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_QUOTE.value
        val goEdit =
            type == OrderCartTypeEnum.TYPE_NOTEBOOK_EDIT_QUOTE.value
        when {
            goCreate -> {
                deleteOrderProductByCreate(telneRelOrderCart, listOrderProductCart,
                    indexOrderProductCart)
            }
            goEdit -> {
                deleteOrderProductByEdit(telneRelOrderCart, listOrderProductCart,
                    indexOrderProductCart)
            }
        }

    }

    /**
     * In create mode the line is removed from the list outright. Example: a list with one product
     * and index 0 becomes empty, so the cart also loses its client and observations before it is
     * saved.
     */
    private suspend fun deleteOrderProductByCreate(telneRelOrderCart: TelneRelOrderCart,
                                                   listOrderProductCart:
                                                   MutableList<OrderProductCart>, indexOrderProductCart:Int){

        val orderProductCart = listOrderProductCart[indexOrderProductCart]
        // The id is read before removeAt, because after removal the index no longer points to this
        // product.
        val productId = orderProductCart.id
        listOrderProductCart.removeAt(indexOrderProductCart)
        val isFreeOrder = listOrderProductCart.isEmpty()
        if (isFreeOrder) {
            telneRelOrderCart.client = null
            telneRelOrderCart.observations = null
        }
        // Timestamp and list are set before updateTelneRelCart, so that call sees the shortened
        // list.
        telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        telneRelOrderCart.listOrderProductCart = listOrderProductCart
        telneRelOrderCart.updateTelneRelCart()
        // Persistence runs off the main thread with the cart and the id of the removed product.
        withContext(Dispatchers.IO) {
            DeleteOrderCartByIdSuspend(this@TelneRelDetailProductViewModel,
                telneRelOrderCart, productId)()
        }

    }

    /**
     * In edit mode, a product that came from the service stays in the list and is saved as hidden,
     * while any other product is removed and deleted by id.
     */
    private suspend fun deleteOrderProductByEdit(telneRelOrderCart: TelneRelOrderCart,
                                                 listOrderProductCart:
                                                 MutableList<OrderProductCart>, indexOrderProductCart
                                                 :Int){
        val orderProductCart = listOrderProductCart[indexOrderProductCart]
        val isFromService = orderProductCart.isFromService
        if (isFromService) {
            // Products that came from the service are hidden with zero quantity instead of removed
            orderProductCart.isShowed = false
            // Keeps the inventory product and sets the quantity to 0.0, so the hidden line no
            // longer counts as shown.
            orderProductCart.updateOrderProductFromCartV2(
                orderProductCart.inventoryProduct, 0.0
            )

            // Counts lines with quantity above zero, taking a null quantity as zero. Example:
            // quantities 0.0 (the line just hidden) and 2.0 give a count of 1, so client and
            // observations are kept.
            var countOrderProductShowed = 0
            for (op in listOrderProductCart) {
                if (op.quantity.orZeroDouble() > 0.0) {
                    countOrderProductShowed++
                }
            }
            val isFreeOrder = countOrderProductShowed <= 0

            if (isFreeOrder) {
                telneRelOrderCart.client = null
                telneRelOrderCart.observations = null
            }
            telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            telneRelOrderCart.listOrderProductCart = listOrderProductCart
            telneRelOrderCart.updateTelneRelCart()
            // Saves the hidden product as an update rather than deleting it.
            withContext(Dispatchers.IO) {
                UpdateOrderProductSuspend(this@TelneRelDetailProductViewModel,
                    telneRelOrderCart, orderProductCart)()
            }

        } else {

            // Id taken before removeAt, for the same reason as in create mode.
            val productId = listOrderProductCart[indexOrderProductCart].id
            listOrderProductCart.removeAt(indexOrderProductCart)
            // Lines hidden earlier are still in the list at quantity zero, so they do not count.
            // Example: if only two hidden service lines remain, the count is 0 and the cart is
            // cleared of client and observations.
            var countOrderProductShowed = 0
            for (op in listOrderProductCart) {
                if (op.quantity.orZeroDouble() > 0.0) {
                    countOrderProductShowed++
                }
            }
            val isFreeOrder = countOrderProductShowed <= 0
            if (isFreeOrder) {
                telneRelOrderCart.client = null
                telneRelOrderCart.observations = null
            }
            telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            telneRelOrderCart.listOrderProductCart = listOrderProductCart
            telneRelOrderCart.updateTelneRelCart()
            withContext(Dispatchers.IO) {
                DeleteOrderCartSuspend(
                    this@TelneRelDetailProductViewModel,
                    telneRelOrderCart, productId
                )()
            }

        }

    }

    /**
     * Throws RuntimeException when no notebook cart is saved or its id is null.
     */
    val notebookCartId: String get() {
        val userNotebookCart = _userNotebookCart.value
        userNotebookCart?.notebookCartId?.let {
            return  it
        }
        throw RuntimeException("Crash, cartId is null in notebook")
    }

    private val notebookCartType: String get() {
        val userNotebookCart = _userNotebookCart.value
        userNotebookCart?.notebookCartType?.let {
            return it
        }
        throw RuntimeException("Crash, cartType is null in notebook")
    }

    /**
     * Read from the preferences repository each time; throws RuntimeException when no user id is
     * stored.
     */
    val userId: String get() {
        preferenceUseCase.repository.getUserId()?.let{
            return  it
        }
        throw RuntimeException("Crash, userId is null")
    }

    /**
     * The stored tax id can be read back through notebookTaxId.
     */
    private fun saveNotebookTaxId(taxId:Int) {
        preferenceUseCase.setNotebookTaxId(taxId)
    }

    /**
     * Saves the chosen tax id first, then rewrites the line at the index with the new product,
     * price, discount, quantity and tax. After that it stamps and refreshes the cart and persists
     * both on Dispatchers.IO. The index must be valid for the list.
     */
    suspend fun updateOrderProductVM(telneRelOrderCart: TelneRelOrderCart,listOrderProductCart:
    MutableList<OrderProductCart>,indexOrderProductCart:Int,inventoryProduct: InventoryProduct?,
                                     price: Double,discount: Double,quantity:Double,tax:Tax){

        saveNotebookTaxId(tax.id)
        val orderProductCart = listOrderProductCart[indexOrderProductCart]
        orderProductCart.updateOrderProductFromCartV1(
            inventoryProduct,
            price,
            discount,
            quantity,
            tax
        )

        telneRelOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        telneRelOrderCart.listOrderProductCart = listOrderProductCart
        telneRelOrderCart.updateTelneRelCart()
        withContext(Dispatchers.IO) {
            UpdateCartAfterProductUpdate(
                this@TelneRelDetailProductViewModel,
                telneRelOrderCart,
                orderProductCart
            )()
        }

    }

    /**
     * Only when analytics is enabled: puts sale price, discount and quantity into a notebook
     * bundle, sends the click event and then sets user properties.
     */
    fun fbaAddProductBtnClick(salePrice:Double,discount:Double,quantity:Double) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = solraZoAnalytics.createNotebookBundle()
            bundle.putDoubleAnalytics("precio_de_venta", salePrice)
            bundle.putDoubleAnalytics("descuento", discount)
            bundle.putDoubleAnalytics("cantidad", quantity)
            solraZoAnalytics.sendResizedEvent(bundle, "quote_agregar_producto_btn_click")
            solraZoAnalytics.setUserProperties()
        }
    }

    fun fbaEndAddProduct(){
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Logs a screen view under a fixed screen name with the caller's screen class, then sets user
     * properties; skipped when analytics is disabled.
     */
    fun fbaStartAddProduct(screenClass:String){
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle = solraZoAnalytics.createNotebookBundle()
            solraZoAnalytics.logScreenView(bundle,
                "quote_agregar_producto",screenClass)
            solraZoAnalytics.setUserProperties()
        }
    }

    /**
     * Passes the stored company and store ids to the isTypeNRUS extension on the stored user.
     */
    fun getIsTypeNRUS(): Boolean {
        return preferenceUseCase.repository.getUser()
            .isTypeNRUS(
                preferenceUseCase.repository.getCompanyId(),
                preferenceUseCase.repository.getStoreId()
            )
    }

    val notebookTaxId: Int get() = preferenceUseCase.repository.getNotebookTaxId()

    fun getOrderProductCartFound(): LiveData<OrderProductCart> {
        return orderProductCartFound
    }

    /**
     * Null when there is no store detail or the store has no tax type.
     */
    val taxType: String? get() {
        val storeDetail = preferenceUseCase.repository.getStoreDetail()
        val taxType = storeDetail?.taxType
        return taxType
    }

    fun isDBLoading(): LiveData<Boolean> {
        return isDBLoading
    }

    fun isFinished(): LiveData<Boolean> {
        return isFinished
    }

    /**
     * Sets the loading flag on the calling thread before launching, so observers see it at once.
     * The delete itself runs inside DeleteProductFromCart.
     */
    fun removeOrderProductByOrderProductId(currentOrderProductCartId:String) {
        _isDBLoading.value = true
        viewModelScope.launch {
            DeleteProductFromCart(this@TelneRelDetailProductViewModel,
                currentOrderProductCartId)()
        }
    }

    /**
     * A null argument throws instead of being stored; a non-null one also updates
     * _userNotebookCart, since both use the same key.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
            savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] =
                userNotebookCart
                    ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    /**
     * Same loading-then-launch pattern; note that UpdateProductInCart takes quantity before price,
     * unlike this method's parameter order.
     */
    fun updateOrderProductIntoCart(
        currentOrderProductCartId: String,
        price: Double,
        discount: Double,
        quantity: Double,
        tax: Tax
    ) {
        _isDBLoading.value = true
        viewModelScope.launch {
            UpdateProductInCart(
                this@TelneRelDetailProductViewModel,
                quantity,
                price,
                discount,
                tax,
                currentOrderProductCartId
            )()
        }
    }

    /**
     * Raises the loading flag and launches FindProductInCart with the given product.
     */
    fun updateViewFromCart(currentOrderProductCart: OrderProductCart) {
        _isDBLoading.value = true
        viewModelScope.launch {
            FindProductInCart(this@TelneRelDetailProductViewModel,currentOrderProductCart)()
        }
    }

    /**
     * Returns false when the event holds no value.
     */
    fun isDBLoadingValue(): Boolean {
        return _isDBLoading.value ?: false
    }

}

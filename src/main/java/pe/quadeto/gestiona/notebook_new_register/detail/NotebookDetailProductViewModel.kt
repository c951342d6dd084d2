/*
 * Backs the product-detail screen of a notebook cart: it edits or removes one product line of a
 * saved register order cart and writes the result through the cart use cases. Each public entry
 * point sets the loading flag and then starts a coroutine in viewModelScope that runs a task
 * function; updateOrderProductVM and deleteOrderProductVM do the cart mutation and then persist it
 * on Dispatchers.IO. Cart identity comes from SavedStateHandle, so saveUserNotebookCart must run
 * before notebookCartId or notebookCartType is read. Store, user and company ids come from
 * preferences, and a missing value throws rather than returning null.
 */
package pe.quadeto.gestiona.notebook_new_register.detail

import analytics.NotebookAnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.notebook.cart.RegisterOrderCartDeleteUpdater
import app.notebook.cart.RegisterOrderCartLookup
import app.notebook.cart.RegisterOrderCartProductUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.permissions.notebook.NotebookPermissions
import app.preferences.PreferenceEditor
import detail.tasks.deleteProductFromCartCoroutine
import detail.tasks.findOrderProductByIdTask
import detail.tasks.findOrderProductInCartTask
import detail.tasks.updateCartAfterDeleteCoroutine
import detail.tasks.updateCartAfterTransactionTask
import detail.tasks.updateCartProductTask
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

internal class NotebookDetailProductViewModel(
    //database
    getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,
    updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase: RegisterOrderCartProductUpdater,
    updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase: RegisterOrderCartDeleteUpdater,
    private val getNotebookLocalListPermissionsUseCase: NotebookPermissions,
    private val preferenceUseCase: PreferenceEditor,
    private val notebookNewRegisterAnalytics: NotebookAnalyticsTracker,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle under the same key that saveUserNotebookCart writes, so the cart
     * survives process recreation and reflects every later save.
     */
    private val _userNotebookCart = savedStateHandle.getLiveData<UserNotebookCart?>("BUNDLE_USER_NOTEBOOK_CART")
    /**
     * Starts as false, so isDBLoadingNow reports idle before any database work has begun.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>().apply { value = false }
    val isDBLoading: LiveData<Boolean> = _isDBLoading
    val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished
    val _orderProductCartFound = SingleLiveEvent<OrderProductCart>()
    val orderProductCartFound: LiveData<OrderProductCart> = _orderProductCartFound

    //database
    val getRegisterOrderCartByIdUseCase = getRegisterOrderCartByIdUseCase
    /**
     * Kept as a public property rather than a private constructor val, so code that holds this
     * view model can reach the use case.
     */
    val updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase = updateRegisterOrderCartAfterUpdateOrderProductTransactionV1UseCase
    val updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase = updateRegisterOrderCartAfterDeleteOrderProductTransactionV1UseCase


    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) {
        // Null is rejected with a crash, so this method only ever stores a non-null cart under the
        // key.
        savedStateHandle["BUNDLE_USER_NOTEBOOK_CART"] = userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
    }

    /**
     * A value that was never set counts as not loading.
     */
    fun isDBLoadingNow() : Boolean = _isDBLoading.value ?: false

    fun updateOrderProductIntoCart(currentOrderProductCartId: String, price: Double, discount: Double, quantity: Double) {
        // Set synchronously on the caller's thread before the coroutine is launched, so a check
        // right after this call already sees the busy state.
        _isDBLoading.value = true
        // The launch is tied to viewModelScope, so the work is cancelled when the view model is
        // cleared.
        viewModelScope.launch { updateCartProductTask(price, discount, quantity, currentOrderProductCartId) }
    }

    fun removeOrderProductByOrderProductId(currentOrderProductCartId: String) {
        _isDBLoading.value = true
        viewModelScope.launch { deleteProductFromCartCoroutine(this@NotebookDetailProductViewModel, currentOrderProductCartId) }
    }

    fun updateViewFromPopupStock(orderProductCartId: String) {
        _isDBLoading.value = true
        viewModelScope.launch { findOrderProductByIdTask(orderProductCartId) }
    }

    fun updateViewFromCart(currentOrderProductCart: OrderProductCart) {
        _isDBLoading.value = true
        viewModelScope.launch { findOrderProductInCartTask(currentOrderProductCart) }
    }

    /**
     * indexOrderProductCart must be a valid index into listOrderProductCart, or the lookup throws
     * IndexOutOfBoundsException.
     */
    suspend fun updateOrderProductVM(registerOrderCart: RegisterOrderCart,
                                     listOrderProductCart: MutableList<OrderProductCart>,
                                     indexOrderProductCart: Int,
                                     inventoryProduct: InventoryProduct?,
                                     price: Double,
                                     discount: Double,
                                     quantity: Double) {

        val orderProductCart = listOrderProductCart[indexOrderProductCart]
        // The element is changed in place, so the same object is both in the list assigned to the
        // cart and passed to the persist task.
        orderProductCart.updateOrderProductFromCartV3(inventoryProduct, price, discount, quantity)
        registerOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        registerOrderCart.listOrderProductCart = listOrderProductCart
        // Any chosen payment type and initial local payment are cleared whenever a line changes,
        // and the notebook cart is then recomputed from the new list.
        registerOrderCart.notebookStep?.paymentType = null
        registerOrderCart.initLocalPayment = null
        registerOrderCart.updateNotebookCart()

        // Only the write runs on the IO dispatcher; all mutation above happens on the calling
        // dispatcher.
        withContext(Dispatchers.IO) { updateCartAfterTransactionTask(registerOrderCart, orderProductCart) }

    }

    suspend fun deleteOrderProductVM(registerOrderCart: RegisterOrderCart,
                       listOrderProductCart: MutableList<OrderProductCart>,
                       indexOrderProductCart: Int) {

        // The id is read before removeAt, because after removal the index may point to another
        // line or be out of range.
        val orderProductId = listOrderProductCart[indexOrderProductCart].id
        //delete
        listOrderProductCart.removeAt(indexOrderProductCart)

        if (listOrderProductCart.isEmpty()) {
            registerOrderCart.notebookStep = null
            registerOrderCart.client = null
        }

        registerOrderCart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        registerOrderCart.listOrderProductCart = listOrderProductCart
        registerOrderCart.notebookStep?.paymentType = null
        registerOrderCart.initLocalPayment = null
        registerOrderCart.updateNotebookCart()

        withContext(Dispatchers.IO) { updateCartAfterDeleteCoroutine(this@NotebookDetailProductViewModel, registerOrderCart, orderProductId) }


    }

    fun fbaStartAddProduct(screenClass: String){
        notebookNewRegisterAnalytics.apply {
            // Logging runs only when DeviceUtil reports analytics as enabled.
            if (DeviceUtil.isAnalyticsEnabled()) {
                logScreenView(createNotebookBundle(), "register_agregar_producto", screenClass)
                setUserProperties()
            }
        }
    }
    fun fbaEndAddProduct(){
        notebookNewRegisterAnalytics.apply {
            if (DeviceUtil.isAnalyticsEnabled()) {
            }
        }
    }
    fun fbaAddProductBtnClick(salePrice:Double, discount:Double,quantity:Double){
        notebookNewRegisterAnalytics.apply{
            if (DeviceUtil.isAnalyticsEnabled()) {
                // Adds the sale price, discount and quantity to the shared notebook bundle before
                // the button-click event is sent.
                val bundle = createNotebookBundle().apply {
                    putDoubleAnalytics("precio_de_venta",salePrice)
                    putDoubleAnalytics("descuento",discount)
                    putDoubleAnalytics("cantidad",quantity)
                }
                sendResizedEvent(bundle, "register_agregar_producto_btn_click")
                setUserProperties()
            }
        }
    }

    val user get() = preferenceUseCase.preferenceManager.user

    /**
     * Each of these getters reads preferences again on every access and throws instead of
     * returning null.
     */
    val storeId: String get() = preferenceUseCase.preferenceManager.storeId ?: throw RuntimeException("Crash, storeId is null")

    val userId: String get() = preferenceUseCase.preferenceManager.userId ?: throw RuntimeException("Crash, userId is null")

    val companyId: String get() = preferenceUseCase.preferenceManager.companyId ?: throw RuntimeException("Crash, companyId is null")

    /**
     * Throws if no cart has been saved or restored yet, or if the saved cart has no id.
     */
    val notebookCartId: String get() = _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    val notebookCartType: String get() = _userNotebookCart.value?.notebookCartType ?: throw RuntimeException("Crash, cartType is null in notebook")

    /**
     * Loads the permission list again on every call and grants access only when the product module
     * code and the update-stock action code both validate.
     */
    fun isHasAccessUpdateStockProduct(): Boolean {
        val list = getNotebookLocalListPermissionsUseCase.loadPermissions()
        return list.validatePermissionAndActionsByCodes(
            NotebookPermissionItem.ProductPermission.moduleCode,
            NotebookPermissionItem.ProductPermission.accessUpdateStockProductCode
        )

    }

}

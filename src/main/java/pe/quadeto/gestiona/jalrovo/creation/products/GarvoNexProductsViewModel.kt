/*
 * ViewModel for a purchase cart screen that builds a cart from a frequent purchase and watches it
 * live from the database. The frequent-purchase id and cart id are kept in SavedStateHandle, so
 * they are restored after process recreation. Setting _currentCreatePurchaseCartId makes
 * registerOrderCartRT observe that cart's database stream. Writes run on Dispatchers.IO inside
 * viewModelScope, while _isDBLoading is set on the main thread before each launch so that
 * overlapping bulk deletes can be refused. createNewPurchaseCart clears every cart of the user
 * before a new one is created, and createPurchaseCart publishes a cart id only after its insert
 * finishes.
 */
package pe.quadeto.gestiona.jalrovo.creation.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import frequentpurchase.GetFrequentPurchaseFlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quavoza.GetNotebookStatusBoxUseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.getPurchaseDocumentType
import pe.quadeto.gestiona.common.ktx.getPurchaseWayPayEnumByName
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.FrequentPurchaseProduct
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import preference.GetPreferenceUseCase
import purchasecart.AddNotebookPurchaseOrderCartTransactionUseCase
import purchasecart.DeleteAllOrderProductPurchaseCartUseCase
import purchasecart.DeleteAllUsersPurchaseCartsUseCase
import purchasecart.DeleteOrderProductPurchaseCartByIdUseCase
import purchasecart.GetDBRTNotebookPurchaseOrderCartByIdUseCase
import purchasecart.UpdateOrderProductCartUseCase
import timber.log.Timber
import app.purchases.products.CreatePurchaseCartJob
import app.purchases.products.LoadFrequentPurchaseFlowJob
import app.purchases.products.loadNotebookStatusBox

class GarvoNexProductsViewModel(
    private val getDBRTGarvoNexOrderCartByIdUseCase: GetDBRTNotebookPurchaseOrderCartByIdUseCase,
    internal val addGarvoNexOrderCartTransactionUseCase: AddNotebookPurchaseOrderCartTransactionUseCase,
    val deleteAllUsersPurchaseCartsUseCase: DeleteAllUsersPurchaseCartsUseCase,
    internal val deleteOrderProductPurchaseCartByIdUseCase: DeleteOrderProductPurchaseCartByIdUseCase,
    internal val deleteAllOrderProductPurchaseCartUseCase: DeleteAllOrderProductPurchaseCartUseCase,
    internal val updateOrderProductPurchaseCartUseCase: UpdateOrderProductCartUseCase,
    val getFrequentPurchaseDetailUseCase: GetFrequentPurchaseFlowUseCase,
    val getNotebookStatusBoxUseCase: GetNotebookStatusBoxUseCase,
    private val preferenceUseCase: GetPreferenceUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so writes from saveFrequentPurchaseId show up here. It is null
     * until an id is saved.
     */
    private val _frequentPurchaseId: MutableLiveData<String?> =
        savedStateHandle.getLiveData("BUNDLE_FREQUENT_PURCHASE_ID", null)

    /**
     * Same key as saveGarvoNexOrderCartId, so the two must stay in step.
     */
    private val _garvoNexOrderCartId: MutableLiveData<String?> =
        savedStateHandle.getLiveData("BUNDLE_PURCHASE_ORDER_CART_ID", null)

    /**
     * Raised before database work and lowered after it. deleteAllOrderProductPurchaseCart reads it
     * to skip calls while work is running.
     */
    val _isDBLoading = SingleLiveEvent<Boolean>()

    /**
     * Read from preferences on every access, not cached, so a user change is picked up by the next
     * call.
     */
    val userId
        get() = preferenceUseCase.preferenceManager.userId

    val _currentCreatePurchaseCartId = MutableLiveData<String>()
    /**
     * Each new id drops the previous source and follows the database stream for that cart. Nothing
     * is emitted until an id is set.
     */
    val registerOrderCartRT =
        _currentCreatePurchaseCartId.switchMap {
            getDBRTGarvoNexOrderCartByIdUseCase(it)
        }

    /**
     * Starts true so that the init-loading state holds until initDelay or stopInitLoading clears
     * it.
     */
    internal val _isInitLoading = SingleLiveEvent<Boolean>().apply { this.value = true }
    val isInitLoading: LiveData<Boolean> = _isInitLoading

    val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private var jobUpdateProduct: Job? = null
    private var initDelay: Job? = null

    /**
     * Cancels the pending jobs held in the two fields. It does not touch coroutines launched
     * without being stored.
     */
    fun clear() {
        initDelay?.cancel()
        jobUpdateProduct?.cancel()
    }

    fun createNewPurchaseCart() {
        // Set synchronously, before the coroutine starts, so a delete request made right after
        // this call is already refused.
        _isDBLoading.value = true

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                deleteAllUsersPurchaseCartsUseCase(userId)
            }
            // The new empty cart that the products, search and free-product steps fill.
            CreatePurchaseCartJob(this@GarvoNexProductsViewModel).run()
            _isDBLoading.value = false
        }
    }

    fun deleteAllOrderProductPurchaseCart(garvoNexOrderCartId: String) {
        // For example, a second tap that arrives while a bulk delete or cart creation is running
        // returns here and does nothing.
        if (isDBLoading())
            return

        _isDBLoading.value = true

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                deleteAllOrderProductPurchaseCartUseCase(garvoNexOrderCartId)
            }
            _isDBLoading.value = false
        }
    }

    /**
     * Unlike the bulk delete, this has no loading guard. Calls are not serialized, and nothing
     * reports when they finish.
     */
    fun deleteOrderProductPurchaseCart(orderProductPurchaseCartId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                deleteOrderProductPurchaseCartByIdUseCase(orderProductPurchaseCartId)
            }
        }
    }

    fun getFrequentPurchase(frequentPurchaseId: String) {
        // Both loading states are raised here, but nothing in this method lowers them.
        _isDBLoading.value = true
        startLoading()
        viewModelScope.launch {
            LoadFrequentPurchaseFlowJob(frequentPurchaseId, this@GarvoNexProductsViewModel).run()
        }
    }

    fun getFrequentPurchaseId(): String? {
        return _frequentPurchaseId.value
    }

    fun getGarvoNexOrderCartId() = _garvoNexOrderCartId.value

    fun getStatusBox() {
        startLoading()
        viewModelScope.launch {
            loadNotebookStatusBox()
        }
    }

    fun initDelay() {
        _isInitLoading.value = true
        // Cancelling first means that repeated calls leave only one launched coroutine alive. The
        // launched body only clears the flag and has no wait of its own.
        initDelay?.cancel()
        initDelay = viewModelScope.launch {
            stopInitLoading()
        }
    }

    /**
     * Before any value is set, null counts as not loading.
     */
    fun isDBLoading() = _isDBLoading.value ?: false

    fun isInitLoadingActive() = _isInitLoading.value ?: false

    fun saveFrequentPurchaseId(frequentPurchaseId: String?) {
        savedStateHandle["BUNDLE_FREQUENT_PURCHASE_ID"] = frequentPurchaseId
    }

    fun saveGarvoNexOrderCartId(garvoNexOrderCartId: String?) {
        savedStateHandle["BUNDLE_PURCHASE_ORDER_CART_ID"] = garvoNexOrderCartId
    }

    fun stopInitLoading() {
        _isInitLoading.value = false
    }

    /**
     * A null type or payment name becomes an empty string. When no payment enum matches, the
     * payment alias and id stay null. createdAt and updatedAt share one timestamp.
     */
    suspend fun createPurchaseCart(mFrequentPurchase: FrequentPurchase) {
        Timber.tag("RCS-PURCHASE-CART").d("FrequentPurchase found ${mFrequentPurchase.id}")
        var currentDateFormattedToDatabase = CalendarUtil.getCurrentDateFormattedToDatabase()
        val (documentTypeId, documentTypeName) = getPurchaseDocumentType(mFrequentPurchase.type.orEmpty())

        val purchaseWayPay = getPurchaseWayPayEnumByName(mFrequentPurchase.paymentType.orEmpty())

        val garvoNexOrderCart = GarvoNexOrderCart(
            id = DeviceUtil.getIdAutogenerate(),
            userId = this.userId,
            voucherTypeName = documentTypeName,
            voucherTypeId = documentTypeId,
            code = mFrequentPurchase.code,
            legalName = mFrequentPurchase.legalName,
            adviserName = mFrequentPurchase.adviserName,
            total = mFrequentPurchase.total,
            paymentTypeName = purchaseWayPay?.alias,
            paymentTypeId = purchaseWayPay?.id,
            updatedAt = currentDateFormattedToDatabase,
            createdAt = currentDateFormattedToDatabase
        )

        // Each product is converted with the new cart's id so that it links to this cart. A null
        // product list leaves the cart's list null rather than empty.
        garvoNexOrderCart.listOrderProductCart = mFrequentPurchase.listFrequentPurchaseProduct?.let { the ->
            with(FrequentPurchaseProduct) {
                the.convertFrequentPurchaseProductToOrderProductPurchaseCart(garvoNexOrderCart.id)
            }
        }?.let { ArrayList(it) }

        // The cart and its products go through one transaction call. It runs on IO, and this
        // function waits for it to finish.
        withContext(Dispatchers.IO) {
            addGarvoNexOrderCartTransactionUseCase.addTransaction(garvoNexOrderCart)
        }

        Timber.tag("RCS-PURCHASE-CART").d("GarvoNexOrderCart created")
        // The id is published only after the insert has finished, so the switched stream queries a
        // row that exists. It is also saved so that it survives recreation.
        _currentCreatePurchaseCartId.value = garvoNexOrderCart.id
        saveGarvoNexOrderCartId(garvoNexOrderCart.id)

    }

    /**
     * Points observers at an existing cart. Unlike createPurchaseCart, it does not save the id
     * into SavedStateHandle.
     */
    fun updateCurrentCreatePurchaseCartId(garvoNexOrderCartId: String) {
        Timber.tag("RCS-PURCHASE-CART").d("GarvoNexOrderCart set id")
        _currentCreatePurchaseCartId.value = garvoNexOrderCartId
    }

    /**
     * Fire-and-forget update on IO. Calls made in quick succession are not ordered against each
     * other.
     */
    fun updateOrderProductPurchaseCart(orderProductPurchaseCart: OrderProductPurchaseCart) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                updateOrderProductPurchaseCartUseCase.updateProduct(orderProductPurchaseCart)
            }
        }
    }
}

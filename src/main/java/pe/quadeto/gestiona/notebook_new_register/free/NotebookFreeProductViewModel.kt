/*
 * Adds a user-entered free product to the current notebook cart and saves it in the local
 * database. The cart id and type come from a UserNotebookCart kept in SavedStateHandle, so
 * saveUserNotebookCart must run before any getter that reads it.
 * updateNotebookCartWithOrderProductFree raises the loading flag and looks the cart up. If none
 * exists, it builds a cart and passes it to createCartAndOrderProductVM; otherwise it emits
 * freeProductExists. Both create methods save the chosen tax id, reset the payment fields, write
 * on the IO dispatcher and post loading as false.
 */
package pe.quadeto.gestiona.notebook_new_register.free

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.NotebookNewRegisterAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.putDoubleAnalytics
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

import preference.PreferenceUseCase

import app.notebook.cart.CartRepositoryReference
import app.notebook.cart.RegisterOrderCartAdder
import app.notebook.cart.RegisterOrderCartLookup
import app.repository.ValvoBexOrderCartRepositoryImpl

@HiltViewModel
class NotebookFreeProductViewModel @Inject constructor(
    val getRegisterOrderCartByIdUseCase: RegisterOrderCartLookup,
    val addRegisterOrderCartTransactionV1UseCase: RegisterOrderCartAdder,
    val updateRegisterOrderCartAfterCreateOrderProductTransactionV1UseCase: CartRepositoryReference,
    private val preferenceUseCase: PreferenceUseCase,
    private val notebookNewRegisterAnalytics: NotebookNewRegisterAnalytics,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    companion object {
        const val BUNDLE_USER_NOTEBOOK_CART = "BUNDLE_USER_NOTEBOOK_CART"
    }

    /**
     * Backed by SavedStateHandle under BUNDLE_USER_NOTEBOOK_CART, so the value survives process
     * recreation; it stays null until saveUserNotebookCart stores a cart.
     */
    private val _userNotebookCart: MutableLiveData<UserNotebookCart> =
        savedStateHandle.getLiveData(BUNDLE_USER_NOTEBOOK_CART)

    /**
     * Fired with true only when the lookup finds an existing cart, so nothing is written for that
     * case.
     */
    private val _freeProductExists = SingleLiveEvent<Any>()
    val freeProductExists: LiveData<Any> = _freeProductExists

    /**
     * Starts as false, is set to true on the main thread when saving begins, and is posted back to
     * false from the IO block once the write returns.
     */
    private val _isDBLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        setValue(false)
    }
    val isDBLoading: LiveData<Boolean> = _isDBLoading

    private val _isFinished: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        setValue(false)
    }
    val isFinished: LiveData<Boolean> = _isFinished

    /**
     * Builds a product list holding exactly the one new free product and assigns it to the cart,
     * replacing whatever list the cart carried.
     */
    suspend fun createCartAndOrderProductVM(
        registerOrderCart: RegisterOrderCart,
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
        tax: Tax,
    ) {
        saveNotebookTaxId(tax.id)

        // Creamos una nueva lista con el producto nuevo
        val listOrderProductCart = mutableListOf<OrderProductCart>()
        val orderProductCart = OrderProductCart.createOrderProductFree(
            productName,
            buyPrice,
            salePrice,
            quantity,
            tax,
            registerOrderCart.id
        )
        listOrderProductCart.add(orderProductCart)

        // Mutates the passed cart in place: updatedAt becomes the current database-formatted date,
        // and the notebook step's payment type and initLocalPayment are cleared before saving.
        registerOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()

            this.listOrderProductCart = listOrderProductCart

            notebookStep?.paymentType = null

            this.initLocalPayment = null

            updateNotebookCart()
        }

        // The write returns once the transaction is stored, so loading is lowered right after it
        // (postValue, as this runs off the main thread).
        withContext(Dispatchers.IO) {
            // Ejecutamos la transacción para guardar la información en la base de datos local
            addRegisterOrderCartTransactionV1UseCase.addRegisterOrderCart(registerOrderCart)
            _isDBLoading.postValue(false)
        }
    }

    /**
     * Unlike createCartAndOrderProductVM, appends the new product to the caller's list, so the
     * list passed in is changed too, and the update call receives both the cart and that single
     * new product.
     */
    suspend fun createOrderProductVM(
        registerOrderCart: RegisterOrderCart,
        listOrderProductCart: MutableList<OrderProductCart>,
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
        tax: Tax
    ) {
        // Guardar el impuesto seleccionado
        saveNotebookTaxId(tax.id)

        val orderProductCart = OrderProductCart.createOrderProductFree(
            productName,
            buyPrice,
            salePrice,
            quantity,
            tax,
            registerOrderCart.id
        )
        listOrderProductCart.add(orderProductCart)

        registerOrderCart.apply {
            updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()

            this.listOrderProductCart = listOrderProductCart

            notebookStep?.paymentType = null

            this.initLocalPayment = null

            updateNotebookCart()
        }

        // The cast requires the repository behind CartRepositoryReference to be
        // ValvoBexOrderCartRepositoryImpl; any other implementation throws ClassCastException
        // here.
        withContext(Dispatchers.IO) {
            // Ejecutamos la transacción para guardar la información en la base de datos local
            (updateRegisterOrderCartAfterCreateOrderProductTransactionV1UseCase.valvoBexOrderCartRepository as ValvoBexOrderCartRepositoryImpl)
                .localSource.updateOrderAfterCreateOrderProductTransactionV1(registerOrderCart, orderProductCart)
            _isDBLoading.postValue(false)
        }
    }

    //region getPreferences
    fun getCompanyId() = preferenceUseCase.preferenceRepository.getCompanyId()
        ?: throw RuntimeException("Crash, companyId is null")

    /**
     * Passes the raw, possibly null, company and store ids to isTypeNRUS; the result later helps
     * select the tax in Tax.getTaxById.
     */
    fun getIsTypeNRUS() = preferenceUseCase.preferenceRepository.getUser().isTypeNRUS(
        preferenceUseCase.preferenceRepository.getCompanyId(),
        preferenceUseCase.preferenceRepository.getStoreId()
    )

    /**
     * Throws when saveUserNotebookCart has not stored a cart yet or the stored cart has no type;
     * getNotebookCartId follows the same rule for the id.
     */
    fun getNotebookCartType() =
        _userNotebookCart.value?.notebookCartType ?: throw RuntimeException("Crash, cartType is null in notebook")

    /**
     * Like getCompanyId and getUserId, throws instead of returning null when the preference is
     * missing.
     */
    fun getStoreId() = preferenceUseCase.preferenceRepository.getStoreId()
        ?: throw RuntimeException("Crash, storeId is null")

    fun getUserId() = preferenceUseCase.preferenceRepository.getUserId()
        ?: throw RuntimeException("Crash, userId is null")

    /**
     * Persisted so that a later Tax.getTaxById(notebookTaxId, ...) reuses the last tax chosen.
     */
    private fun saveNotebookTaxId(taxId: Int) = preferenceUseCase.setNotebookTaxId(taxId)
    //endregion

    //region Firebase Analytics
    fun fbaCreateFreeProductBtnClick(
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
    ) {
        // Sends the product name, buy and sale prices and quantity with the click event, then
        // clears the event; nothing is built when analytics are disabled.
        if (DeviceUtil.isAnalyticsEnabled()) {
            val bundle: Bundle = notebookNewRegisterAnalytics.createBundle()
            bundle.putStringAnalytics("nombre_del_producto", productName)
            bundle.putDoubleAnalytics("precio_de_compra", buyPrice)
            bundle.putDoubleAnalytics("precio_de_venta", salePrice)
            bundle.putDoubleAnalytics("cantidad", quantity)
            notebookNewRegisterAnalytics.logEvent(bundle, "register_crear_producto_libre_btn_click")
            notebookNewRegisterAnalytics.clearEvent()
        }
    }

    fun fbaEndCreateFreeProduct() {
        DeviceUtil.isAnalyticsEnabled()
    }

    fun fbaStartCreateFreeProduct(screenClass: String) {
        // Records a screen view for the free-product screen under the given screen class, using a
        // fresh bundle from createBundle.
        if (DeviceUtil.isAnalyticsEnabled()) {
            notebookNewRegisterAnalytics.logScreenView(
                notebookNewRegisterAnalytics.createBundle(),
                "register_crear_producto_libre",
                screenClass
            )
            notebookNewRegisterAnalytics.clearEvent()
        }
    }
    //endregion

    fun getNotebookCartId() =
        _userNotebookCart.value?.notebookCartId ?: throw RuntimeException("Crash, cartId is null in notebook")

    /**
     * Throws on null instead of storing it, so a later cart id or type lookup never reads a
     * cleared entry written here.
     */
    fun saveUserNotebookCart(userNotebookCart: UserNotebookCart?) =
        savedStateHandle.set(
            BUNDLE_USER_NOTEBOOK_CART,
            userNotebookCart ?: throw RuntimeException("Crash, userNotebookCart is null")
        )

    /**
     * Sets loading synchronously before launching, so the flag is already true when this method
     * returns.
     */
    fun updateNotebookCartWithOrderProductFree(
        productName: String,
        buyPrice: Double,
        salePrice: Double,
        quantity: Double,
    ) {
        _isDBLoading.value = true

        viewModelScope.launch {
            // Obtener la orden del carro de registros
            val registerOrderCart =
                getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(getNotebookCartId(), getUserId())

            registerOrderCart.let {
                // No cart for this id and user yet: create one with creation and update dates both
                // set to now and the tax chosen from the saved notebookTaxId, the NRUS flag and
                // the store's tax type.
                if (registerOrderCart == null) {
                    //region Create
                    createCartAndOrderProductVM(
                        RegisterOrderCart(
                            getNotebookCartId(),
                            getNotebookCartType(),
                            getUserId(),
                            getCompanyId(),
                            getStoreId(),
                            CalendarUtil.getCurrentDateFormattedToDatabase(),
                            CalendarUtil.getCurrentDateFormattedToDatabase()
                        ),
                        productName,
                        buyPrice,
                        salePrice,
                        quantity,
                        Tax.getTaxById(preferenceUseCase.preferenceManager.notebookTaxId, getIsTypeNRUS(), preferenceUseCase.preferenceManager.storeDetail?.taxType)
                    )
                    //endregion
                } else {
                    //region Update
                    _freeProductExists.value = true
                    //endregion
                }
            }
        }
    }

    /**
     * Reads the current flag synchronously, treating an unset value as not loading.
     */
    val isDBLoadingValue: Boolean
        get() = _isDBLoading.value ?: false
}

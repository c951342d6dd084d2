/*
 * Backs the tax-type screen: it keeps the current DataInfoStore and an is-data-updated flag in
 * SavedStateHandle, and reads company, store, user and NRUS status from the preference manager. A
 * chosen tax type flows from editTaxType to updateDetailStore, which hands its name and this view
 * model to the store-detail use case. updateCartsByTaxType saves the resolved tax id for invoicing
 * and notebook. It then loads voucher, register, invoicing-quote and TelneRel carts in that order,
 * recomputes their product lines and writes each cart back.
 */
package pe.quadeto.gestiona.drarotra.functionalities.taxes

import pe.quadeto.gestiona.common.model.TaxType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate

import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase

import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater

import app.preferences.PreferenceEditor

import app.stores.taxes.InvoicingQuoteCartLoader
import app.stores.taxes.RegisterOrderCartLoader
import app.stores.taxes.TelneRelCartLoader
import app.stores.taxes.VoucherOrderCartLoader

import stores.UpdateStoreDetailUseCase

import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class TaxTypesViewModel(
    val updateStoreDetailUseCase: UpdateStoreDetailUseCase,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartFinder,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: InvoicingQuoteOrderCartListQuery,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    private val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    private val updateRegisterOrderCartTransactionV3UseCase: RegisterOrderCartUpdater,
    private val updateInvoicingQuoteOrderCartTransactionV2UseCase: InvoicingQuoteOrderCartUpdate,
    private val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Bound to the same key saveDataInfoStore writes, so values set there show up here and survive
     * process recreation; it stays null until the key holds a value.
     */
    private val _dataInfoStore: MutableLiveData<DataInfoStore> =
        savedStateHandle.getLiveData("BUNDLE_DATA_INFO_STORE")

    /**
     * Reads false while the key is unset.
     */
    private val _isDataUpdated: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData("BUNDLE_IS_DATA_UPDATED", false)

    init {
        // Writes the value the handle already holds back under the same key, so a missing value
        // stays null.
        saveDataInfoStore(getDataInfoStore())
    }

    fun saveDataInfoStore(dataInfoStore: DataInfoStore?) {
        savedStateHandle.set("BUNDLE_DATA_INFO_STORE", dataInfoStore)
    }

    fun getDataInfoStore(): DataInfoStore? {
        return _dataInfoStore.value
    }

    fun saveIdDataUpdated(isDataUpdated: Boolean) {
        savedStateHandle.set("BUNDLE_IS_DATA_UPDATED", isDataUpdated)
    }

    /**
     * A null value counts as not updated.
     */
    fun getIsDataUpdated(): Boolean = _isDataUpdated.value ?: false

    fun saveStoreDetail(storeDetail: StoreDetail?) {
        preferenceUseCase.setStoreDetail(storeDetail)
    }

    fun getCompanyId() = preferenceUseCase.preferenceManager.companyId

    fun getStoreId() = preferenceUseCase.preferenceManager.storeId

    fun getUserId() = preferenceUseCase.preferenceManager.userId

    fun getIsTypeNRUS(): Boolean {
        // Company and store ids come from the saved DataInfoStore, not from getCompanyId or
        // getStoreId; both are null when nothing is saved.
        val dataInfoStore = getDataInfoStore()
        return preferenceUseCase.preferenceManager.user.isTypeNRUS(
            dataInfoStore?.companyId, dataInfoStore?.storeId
        )
    }

    fun getUser(): User? = preferenceUseCase.preferenceManager.user

    /**
     * Public mutable source, exposed read-only through storeDetail below.
     */
    val _storeDetail = SingleLiveEvent<StoreDetail>()
    val storeDetail: LiveData<StoreDetail> = _storeDetail

    /**
     * Saves the chosen tax type for the store. The store is read back from the saved
     * DataInfoStore, the same one idStore was taken from; no selection saves nothing.
     */
    fun editTaxType(idStore: String, taxType: TaxType?) {
        // Only the enum's name string reaches the use case.
        taxType?.let { updateDetailStore(it.name) }
    }

    fun updateDetailStore(taxType: String) {
        // Loading starts before launch so progress shows while the use case runs in
        // viewModelScope, which cancels it if the view model is cleared.
        startLoading()
        viewModelScope.launch {
            updateStoreDetailUseCase.getStoreDetail(
                this@TaxTypesViewModel,
                taxType
            )
        }

    }

    suspend fun updateCartsByTaxType(taxType: String?) {
        val dataInfo: DataInfoStore? = getDataInfoStore()
        // The tax depends on both the NRUS flag and the tax type name; the register value on the
        // next line depends only on the NRUS flag.
        val tax = Tax.getTax(getIsTypeNRUS(), taxType)
        val taxGravadoTempValidated = Tax.getTaxGravadoTempValidated(getIsTypeNRUS())

        // Both preference tax ids are stored before any cart is touched, so they are set even if a
        // later load or update throws.
        preferenceUseCase.setInvoicingTaxId(tax.id)
        preferenceUseCase.setNotebookTaxId(tax.id)

        // Only the load runs on the IO dispatcher; the forEach and the update calls run back in
        // the caller's context. A null result skips this pass.
        withContext(Dispatchers.IO) {
            VoucherOrderCartLoader(this@TaxTypesViewModel, dataInfo).load()
        }?.forEach { cart: VoucherOrderCart ->
            cart.listOrderProductCart?.map { it.updateOrderProduct(tax) }
            cart.updateSelmeTo()
            updateRegisterOrderCartTransactionV4UseCase.updateVoucherOrderCartTransaction(cart)
        }

        withContext(Dispatchers.IO) {
            RegisterOrderCartLoader(this@TaxTypesViewModel, dataInfo).load()
        }?.forEach { cart: RegisterOrderCart ->
            cart.listOrderProductCart?.map {
                it.updateOrderProduct(
                    taxGravadoTempValidated
                )
            }
            cart.updateNotebookCart()
            updateRegisterOrderCartTransactionV3UseCase.updateRegisterOrderCartTransactionV3(cart)
        }

        // Each pass waits for the previous one, so invoicing-quote carts are loaded only after
        // every register cart has been written.
        withContext(Dispatchers.IO) {
            InvoicingQuoteCartLoader(this@TaxTypesViewModel, dataInfo).load()
        }?.forEach { cart: InvoicingQuoteOrderCart ->
            cart.listOrderProductCart?.map { it.updateOrderProduct(tax) }
            cart.updateInvoicingQuoteCart()
            updateInvoicingQuoteOrderCartTransactionV2UseCase.updateTransaction(cart)
        }

        withContext(Dispatchers.IO) {
            TelneRelCartLoader(this@TaxTypesViewModel, dataInfo).load()
        }?.forEach { cart: TelneRelOrderCart ->
            cart.listOrderProductCart?.map { it.updateOrderProduct(tax) }
            cart.updateTelneRelCart()
            updateTelneRelOrderCartTransactionV2UseCase.updateTelneRelOrderCart(cart)
        }
    }

}

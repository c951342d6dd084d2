/*
 * Turns a stored register into a new voucher cart and hands it to the view. getRegister loads the
 * register and then its notebook stock on the IO dispatcher. createVoucherRow builds, fills and
 * saves the cart, and the result is emitted once through startConversionToVoucher. A missing
 * register emits forceToClose instead. The register id and code come from the SavedStateHandle,
 * and the user, company, store and tax settings are read from preferences.
 */
package pe.quadeto.gestiona.notebook_registers.dialog.converting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notebookstocks.GetNotebookStocksUseCase
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.Client.Companion.customClone
import pe.quadeto.gestiona.common.model.DataCart
import pe.quadeto.gestiona.common.model.InventoryInformation
import pe.quadeto.gestiona.common.model.OrderProduct.Companion.updateStocksV2
import pe.quadeto.gestiona.common.model.OrderProductCart.Companion.convertOrderProductToOrderProductCartV3
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import app.preferences.PreferenceEditor
import register.GetRegisterDetailUseCase
import voucherorder.AddVoucherOrderCartUseCase
import vouchercart.DeleteVoucherOrderCartByCartTypeUseCase

class ConvertingRegisterToVoucherViewModel(
    val getRegisterDetailUseCase: GetRegisterDetailUseCase,
    val deleteVoucherOrderCartByCartTypeUseCase: DeleteVoucherOrderCartByCartTypeUseCase,
    internal val addVoucherOrderCartTransactionV1UseCase: AddVoucherOrderCartUseCase,
    val getNotebookStocksUseCase: GetNotebookStocksUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by a SavedStateHandle key, so the id survives process recreation; registerId is null
     * until that key holds a value.
     */
    private val _registerId: MutableLiveData<String> = savedStateHandle.getLiveData("BUNDLE_REGISTER_ID")
    val registerId: String?
        get() = _registerId.value

    private val _registerCode: MutableLiveData<String> = savedStateHandle.getLiveData("BUNDLE_REGISTER_CODE")
    val registerCode: String?
        get() = _registerCode.value

    /**
     * These getters keep no copy: each access queries the preferences again, so the next read sees
     * any changed setting.
     */
    val userId: String
        get() = preferenceUseCase.preferences.getUserId()

    private val companyId: String
        get() = preferenceUseCase.preferences.getCompanyId()

    private val storeId: String
        get() = preferenceUseCase.preferences.getStoreId()

    private val invoicingTaxId: Int
        get() = preferenceUseCase.preferences.getInvoicingTaxId()

    private val taxType: String?
        get() = preferenceUseCase.preferences.getStoreDetail()?.taxType

    private val isTypeNRUS: Boolean
        get() = preferenceUseCase.preferences.getUser().isTypeNRUS(
            preferenceUseCase.preferences.getCompanyId(),
            preferenceUseCase.preferences.getStoreId()
        )

    /**
     * SingleLiveEvent hands each cart to an observer once, so an observer that subscribes again
     * does not receive the same cart.
     */
    val _startConversionToVoucher = SingleLiveEvent<VoucherOrderCart>()
    val startConversionToVoucher: LiveData<VoucherOrderCart> = _startConversionToVoucher

    val _forceToClose = SingleLiveEvent<Boolean>()
    val forceToClose: LiveData<Boolean> = _forceToClose

    private val _initCallService = SingleLiveEvent<Any>()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * Writes the id and code back under the keys they were read from, then fires initCallService
     * once with no payload.
     */
    init {
        saveRegisterId(registerId)
        saveRegisterCode(registerCode)
        _initCallService.call()
    }

    private fun saveRegisterId(registerId: String?) {
        savedStateHandle["BUNDLE_REGISTER_ID"] = registerId
    }

    private fun saveRegisterCode(registerCode: String?) {
        savedStateHandle["BUNDLE_REGISTER_CODE"] = registerCode
    }

    private fun saveInvoicingTaxId(taxId: Int) {
        preferenceUseCase.setInvoicingTaxId(taxId)
    }

    /**
     * Runs on viewModelScope: the two lookups switch to IO, and the LiveData writes happen back on
     * the scope's main dispatcher. Stocks need the loaded register, so a null register sets
     * forceToClose to true and ends the coroutine. createVoucherRow changes dataCart in place.
     */
    fun getRegister(dataCart: DataCart) {
        viewModelScope.launch {
            val register = withContext(context = Dispatchers.IO) {
                getRegisterDetailUseCase(registerId.orEmpty())
            }
            if (register == null) {
                _forceToClose.value = true
                return@launch
            }
            val listInventoryInformation = withContext(context = Dispatchers.IO) {
                getNotebookStocksUseCase(register)
            }
            _startConversionToVoucher.value = createVoucherRow(listInventoryInformation, register, dataCart)
        }
    }

    /**
     * The steps run in order: the old cart is removed, the new cart is built, the tax is resolved
     * and stored, stocks are applied, and products are converted under the new cart id. dataCart
     * is filled and then passed to the cart before saving, and the cart is returned only after
     * addVoucherOrderCart completes.
     */
    suspend fun createVoucherRow(
        listInventoryInformation: List<InventoryInformation>,
        register: Register,
        dataCart: DataCart
    ) : VoucherOrderCart {
        val controlSheet = register
        val cartTypeId = OrderCartTypeEnum.TYPE_INVOICING_CONVERT_REGISTER_TO_VOUCHER.value
        // Clears any cart left from a previous conversion
        withContext(context = Dispatchers.IO) { deleteVoucherOrderCartByCartTypeUseCase(cartTypeId, userId) }
        val date = CalendarUtil.getCurrentDateFormattedToDatabase()
        val voucherOrderCart = VoucherOrderCart(
            id = DeviceUtil.getIdAutogenerate(),
            cartType = cartTypeId,
            userId = userId,
            companyId = companyId,
            storeId = storeId,
            createdAt = date,
            updatedAt = date
        )
        // Saving the resolved tax's id back means later reads of invoicingTaxId return the tax
        // actually used for this cart.
        val tax = Tax.getTaxById(
            taxId = invoicingTaxId,
            isTypeNRUS = isTypeNRUS,
            taxType = taxType
        )
        saveInvoicingTaxId(tax.id)

        // toMutableList copies only the list; its elements are the same objects held in
        // notebookOrder.listOrderProducts, which the conversion below reads.
        controlSheet.notebookOrder?.listOrderProducts?.toMutableList().updateStocksV2(listInventoryInformation)

        val listOrderProducts = controlSheet.notebookOrder?.listOrderProducts
        // Each product is tied to the new cart through orderCartId, and null results are dropped.
        // A register with no notebook order leaves listProducts null.
        val listProducts = listOrderProducts?.convertOrderProductToOrderProductCartV3(
            orderCartId = voucherOrderCart.id,
            taxCache = tax,
            isTypeNRUS = isTypeNRUS,
            taxType = taxType
        )?.filterNotNull()
        voucherOrderCart.controlSheet =
            UnitControl(register.id, register.code.ifNullOrBlank { "" })
        voucherOrderCart.client = controlSheet.client?.customClone()
        voucherOrderCart.listOrderProductCart = listProducts
        voucherOrderCart.updateSelmeTo()
        dataCart.paymentMethod = controlSheet.paymentMethod
        dataCart.detailPay = controlSheet.detailPay
        // When the observations are null or blank, the register code is used instead, and a result
        // that is still blank becomes null. For example, empty observations with code R-7 give
        // R-7.
        dataCart.observations =
            controlSheet.observations.ifNullOrBlank {
                controlSheet.code.orEmpty()
            }
                .ifBlank { null }
        // This call receives dataCart only after the payment method, detail and observations above
        // have been set on it.
        voucherOrderCart.updateVoucherCartFromRegister(dataCart)
        withContext(context = Dispatchers.IO) {
            addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(voucherOrderCart)
        }
        return voucherOrderCart
    }

}

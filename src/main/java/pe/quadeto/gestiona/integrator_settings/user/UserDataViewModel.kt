/*
 * Backs the user settings screen: it loads and edits the user's data, reads and writes session
 * values in PreferenceEditor, and updates stored carts by tax type. The work runs in
 * viewModelScope through loadDataUserSuspend, saveUserCoroutine and updateCartsSuspend, and
 * results go out on SingleLiveEvent streams. getDataUser and editUser call startLoading first,
 * except for a refresh load, while updateCartsByTaxType does not. The getters and save functions
 * read and write the preferences directly, with nothing cached here.
 */
package pe.quadeto.gestiona.integrator_settings.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater
import app.preferences.PreferenceEditor
import app.settings.SettingsBinder
import app.settings.SettingsLoader
import app.user.sync.loadDataUserSuspend
import app.user.sync.saveUserCoroutine
import app.user.sync.updateCartsSuspend
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

/**
 * Every dependency is a public val, reachable by anything that holds this view model, as
 * saveUserCoroutine does when it is given this instance.
 */
class UserDataViewModel constructor(
    val editUserUseCase: SettingsBinder,
    val getDataUserUseCase: SettingsLoader,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartFinder,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: InvoicingQuoteOrderCartListQuery,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    val updateRegisterOrderCartTransactionV3UseCase: RegisterOrderCartUpdater,
    val updateInvoicingQuoteOrderCartTransactionV2UseCase: InvoicingQuoteOrderCartUpdate,
    val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Except for _company, the backing fields are public, so code outside the class can post to
     * them as well as observe.
     */
    val _dataUserSuccess = SingleLiveEvent<DataUser>()
    val dataUserSuccess: LiveData<DataUser> = _dataUserSuccess

    private val _company = SingleLiveEvent<Client>()
    val company: LiveData<Client> = _company

    val _editUserSuccess = SingleLiveEvent<Any>()
    val editUserSuccess: LiveData<Any> = _editUserSuccess

    val _dataUserError = SingleLiveEvent<Any>()
    val dataUserError: LiveData<Any> = _dataUserError

    val _cartsUpdated = SingleLiveEvent<Any>()
    val cartsUpdated: LiveData<Any> = _cartsUpdated

    fun clearPreference() = preferenceUseCase.clearSession()

    /**
     * Any of the five fields may be null; they are passed unchanged to saveUserCoroutine along
     * with this view model, after loading has started.
     */
    fun editUser(firstName: String?, lastName: String?, dni: String?, email: String?, address: String?) {
        startLoading()
        viewModelScope.launch {
            saveUserCoroutine(firstName, lastName, dni, email, address, this@UserDataViewModel)
        }
    }

    fun getCompanyId(): String = preferenceUseCase.preferences.getCompanyId()

    fun getDataUser(isRefresh: Boolean = false) {
        // As in StoresViewModel.getStores, a refresh load skips startLoading.
        if (!isRefresh) startLoading()
        viewModelScope.launch {
            loadDataUserSuspend(isRefresh)
        }
    }

    /**
     * This is computed anew on each call against the company and store ids saved at that moment,
     * so it reflects saveCompanyId or saveStoreId right away.
     */
    fun getIsTypeNRUS(): Boolean =
        preferenceUseCase.preferences.getUser().isTypeNRUS(
            preferenceUseCase.preferences.getCompanyId(),
            preferenceUseCase.preferences.getStoreId()
        )

    fun getServiceToken(): String = preferenceUseCase.preferences.getServiceToken()

    fun getStoreDetail(): StoreDetail = preferenceUseCase.preferences.getStoreDetail()

    fun getStoreId(): String = preferenceUseCase.preferences.getStoreId()

    fun getUser(): User = preferenceUseCase.preferences.getUser()

    fun getUserId(): String = preferenceUseCase.preferences.getUserId()

    /**
     * These setters write straight through to PreferenceEditor, and the getters above read back
     * whatever was last saved.
     */
    fun saveCompanyId(companyId: String) = preferenceUseCase.setCompanyId(companyId)

    fun saveInvoiceCode(invoiceCode: String?) = preferenceUseCase.setInvoiceCode(invoiceCode)

    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean) = preferenceUseCase.setPrinterUseNewVersion(isPrinterUseNewVersion)

    fun saveNotebookCode(notebookCode: String?) = preferenceUseCase.setNotebookCode(notebookCode)

    fun saveStoreDetail(storeDetail: StoreDetail?) = preferenceUseCase.setStoreDetail(storeDetail)

    fun saveStoreId(storeId: String) = preferenceUseCase.setStoreId(storeId)

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) = preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)

    fun saveUser(user: User?) = preferenceUseCase.setUser(user)

    fun saveUserId(userId: String) = preferenceUseCase.setUserId(userId)

    fun updateCartsByTaxType(taxType: String?) {
        // This method does not call startLoading, and a null taxType is passed through unchanged.
        viewModelScope.launch {
            updateCartsSuspend(taxType)
        }
    }
}

/*
 * Holds the state for a company-data settings screen: the regime list, user data, a looked-up
 * client, the edit result and a carts-updated signal. Each is exposed as read-only LiveData over a
 * SingleLiveEvent backing field. Public actions set loading flags and then launch a coroutine
 * object in viewModelScope, handing it this view model. dataValuesV1Deferred and
 * dataValuesV2Deferred take two Results, publishing both on success or passing a failure to
 * handleFailureResultV1. Session values are read from PreferenceUseCase on each access, and the
 * save methods write straight back to it.
 */
package pe.quadeto.gestiona.integrator_settings.company

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import companyusecase.EditCompanyUseCase
import companyusecase.GetDataUserUseCase
import companyusecase.GetListRegimeUseCase
import app.company.FetchClientCoroutine
import app.company.LoadFormDataCoroutine
import app.company.SaveCompanyDataCoroutine
import app.company.cartTaxSync

import invoicingclient.GetInvoicingClientByDocumentUseCase

import invoicingquote.GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase
import invoicingquote.UpdateInvoicingQuoteOrderCartTransactionV2UseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import preference.PreferenceUseCase

import registerorder.RegisterOrderCartListByCompanyAndStoreUseCase
import registerorder.UpdateRegisterOrderCartTransactionModelUseCase

import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

class CompanyDataViewModel(
    val getListRegimeUseCase: GetListRegimeUseCase,
    val editCompanyUseCase: EditCompanyUseCase,
    val getDataUserUseCase: GetDataUserUseCase,
    val getInvoicingClientByDocumentUseCase: GetInvoicingClientByDocumentUseCase,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartListByCompanyAndStoreUseCase,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    val updateRegisterOrderCartTransactionV3UseCase: UpdateRegisterOrderCartTransactionModelUseCase,
    val updateInvoicingQuoteOrderCartTransactionV2UseCase: UpdateInvoicingQuoteOrderCartTransactionV2UseCase,
    val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {

    /**
     * Has no public LiveData counterpart. Read it through getIsFormLoading, which returns false
     * when no value has been set yet.
     */
    val _isFormLoading = SingleLiveEvent<Boolean>()
    val _dataUser = SingleLiveEvent<DataUser>()
    val dataUser: LiveData<DataUser> = _dataUser

    val _listRegime = SingleLiveEvent<List<Regime>>()
    val listRegime: LiveData<List<Regime>> = _listRegime

    val _company = SingleLiveEvent<Client>()
    val company: LiveData<Client> = _company

    val _isDocumentLoading = SingleLiveEvent<Boolean>()
    val isDocumentLoading: LiveData<Boolean> = _isDocumentLoading

    val _isEditCompanySuccess = SingleLiveEvent<Boolean>()
    val isEditCompanySuccess: LiveData<Boolean> = _isEditCompanySuccess

    val _cartsUpdated = SingleLiveEvent<Any>()
    val cartsUpdated: LiveData<Any> = _cartsUpdated


    /**
     * Publishes only when both results are Success. If both fail, only the regime failure is
     * handled, because that branch is checked first. A null regime response becomes an empty list,
     * but a null user response throws.
     */
    fun dataValuesV1Deferred(
        listRegimeResult: Result<List<Regime>>,
        dataUserResult: Result<DataUser>,
    ) {
        if (listRegimeResult is Result.Success && dataUserResult is Result.Success) {
            _listRegime.value = listRegimeResult.response ?: emptyList()
            // When this throws, _listRegime has already been set on the line above. The regimes
            // are therefore published even though the user data is not.
            _dataUser.value = dataUserResult.response ?: throw Exception("¡Ocurrió un error!")
        } else if (listRegimeResult is Result.Failure) {
            handleFailureResultV1(listRegimeResult)
        } else if (dataUserResult is Result.Failure) {
            handleFailureResultV1(dataUserResult)
        }
    }


    /**
     * With the default isRefresh = false, the full loading state is started first. Both paths mark
     * the form as loading before the coroutine runs.
     */
    fun getDataUserAndListRegimes(
        isRefresh: Boolean = false
    ) {

        // A refresh keeps the screen visible and only flags the form as loading
        if (!isRefresh) {
            startLoading()
        }
        _isFormLoading.value = true



        viewModelScope.launch {
            // The coroutine object is built with the refresh flag and then invoked with the
            // launched CoroutineScope. FetchClientCoroutine, by contrast, is invoked without a
            // scope argument.
            LoadFormDataCoroutine(this@CompanyDataViewModel, isRefresh)(this)
        }
    }

    fun getClient(documentType: String?, documentNumber: String?) {
        // postValue is used here, so delivery happens on the main thread after this call returns.
        // The other flags use synchronous value assignment.
        _isDocumentLoading.postValue(true)
        viewModelScope.launch {
            // A null document type or number is turned into an empty string, so the lookup never
            // receives null.
            FetchClientCoroutine(this@CompanyDataViewModel, documentType.orEmpty(), documentNumber.orEmpty())()
        }
    }

    /**
     * The four fields are passed through as nullable values without any checks in this method.
     */
    fun editCompany(ruc: String?, legalName: String?, address: String?, regimeId: String?) {
        startLoading()
        viewModelScope.launch {
            SaveCompanyDataCoroutine(ruc, legalName, address, regimeId, this@CompanyDataViewModel)(this)
        }
    }

    /**
     * Works like dataValuesV1Deferred, but also publishes editCompanyValue. That happens only when
     * both reload results succeed, so a failed reload leaves isEditCompanySuccess unchanged
     * whatever editCompanyValue was.
     */
    fun dataValuesV2Deferred(
        listRegimeResult: Result<List<Regime>>,
        dataUserResult: Result<DataUser>,
        editCompanyValue: Boolean,
    ) {
        if (listRegimeResult is Result.Success && dataUserResult is Result.Success) {
            _isEditCompanySuccess.value = editCompanyValue
            _listRegime.value = listRegimeResult.response ?: emptyList()
            _dataUser.value = dataUserResult.response ?: throw Exception("¡Ocurrió un error!")
        } else if (listRegimeResult is Result.Failure) {
            handleFailureResultV1(listRegimeResult)
        } else if (dataUserResult is Result.Failure) {
            handleFailureResultV1(dataUserResult)
        }
    }


    /**
     * These getters re-read preferences on every access, so they reflect the latest save call or
     * clearPreference.
     */
    val companyId get() = preferenceUseCase.preferences.companyId
    val userId get() = preferenceUseCase.preferences.userId
    val serviceToken get() = preferenceUseCase.preferences.serviceToken
    val storeId get() = preferenceUseCase.preferences.storeId
    val user get() = preferenceUseCase.preferences.user
    fun getIsFormLoading() = _isFormLoading.value ?: false
    val storeDetail get() = preferenceUseCase.preferences.storeDetail
    /**
     * Derived each time from the stored user, company id and store id. Saving a different company
     * or store can change the result.
     */
    fun getIsTypeNRUS() =
        preferenceUseCase.preferences.user.isTypeNRUS(
            preferenceUseCase.preferences.companyId,
            preferenceUseCase.preferences.storeId
        )


    fun updateCartsByTaxType(taxType: String?) {

        // Runs in viewModelScope, so the sync is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            cartTaxSync(taxType)
        }
    }

    fun clearPreference() {
        preferenceUseCase.clearSession()
    }


    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean) {
        preferenceUseCase.setPrinterUseNewVersion(isPrinterUseNewVersion)
    }

    fun saveNotebookCode(notebookCode: String?) {
        preferenceUseCase.setNotebookCode(notebookCode)
    }

    fun saveInvoiceCode(invoiceCode: String?) {
        preferenceUseCase.setInvoiceCode(invoiceCode)
    }

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) {
        preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)
    }

    /**
     * Changes what companyId and getIsTypeNRUS return on their next read.
     */
    fun saveCompanyId(companyId: String) {
        preferenceUseCase.setCompanyId(companyId)
    }

    fun saveStoreId(storeId: String) {
        preferenceUseCase.setStoreId(storeId)
    }

    fun saveStoreDetail(storeDetail: StoreDetail?) {
        preferenceUseCase.setStoreDetail(storeDetail)
    }

    fun saveUserId(userId: String) {
        preferenceUseCase.setUserId(userId)
    }

    fun saveUser(user: User?) {
        preferenceUseCase.setUser(user)
    }
}

/*
 * Switches the app to a selected company and store. sendDeviceToken and changeStore start loading
 * and launch DataLoadCoroutine or LoadStoreDataCoroutine, each given this view model and the
 * chosen ids. dataValuesDeferred then joins the token and store results with the user settings it
 * loads. On full success, validateStoreUserInformation checks the user's store data, writes it to
 * preferences, starts a cart tax sync and fires a success or error event. Store info and a
 * data-updated flag live in SavedStateHandle, so they are restored with the view model's saved
 * state.
 */
package pe.quadeto.gestiona.drarotra.functionalities

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import datauser.GetDataUserUseCase

import devicetoken.SendDeviceTokenUseCase

import events.triggerEvent
import app.store.sync.CartTaxSyncCoroutine
import app.store.sync.DataLoadCoroutine
import app.store.sync.LoadStoreDataCoroutine

import integratorpermissions.GetIntegratorLocalListPermissionsUseCaseImpl

import invoicingquote.GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCaseImpl
import invoicingquote.UpdateInvoicingQuoteOrderCartTransactionV2UseCaseImpl

import telnerel.GetListTelneRelOrderCartByCompanyAndStoreUseCaseImpl
import telnerel.UpdateTelneRelOrderCartTransactionV2UseCaseImpl

import preferences.PreferenceUseCase

import registerordercart.GetListRegisterOrderCartByCompanyAndStoreUseCaseImpl
import registerordercart.UpdateRegisterOrderCartTransactionV3UseCaseImpl

import storeselection.SelectStoreUseCaseImpl

import voucherordercart.GetListVoucherOrderCartByCompanyAndStoreUseCaseImpl
import voucherordercart.UpdateRegisterOrderCartTransactionV4UseCaseImpl

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class StoreFunctionalitiesViewModel(
    val selectStoreUseCase: SelectStoreUseCaseImpl,
    val getDataUserUseCase: GetDataUserUseCase,
    val sendDeviceTokenUseCase: SendDeviceTokenUseCase,
    val getListVoucherOrderCartByCompanyAndStoreUseCase: GetListVoucherOrderCartByCompanyAndStoreUseCaseImpl,
    val getListRegisterOrderCartByCompanyAndStoreUseCase: GetListRegisterOrderCartByCompanyAndStoreUseCaseImpl,
    val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCaseImpl,
    val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetListTelneRelOrderCartByCompanyAndStoreUseCaseImpl,
    val updateRegisterOrderCartTransactionV4UseCase : UpdateRegisterOrderCartTransactionV4UseCaseImpl,
    val updateRegisterOrderCartTransactionV3UseCase : UpdateRegisterOrderCartTransactionV3UseCaseImpl,
    val updateInvoicingQuoteOrderCartTransactionV2UseCase: UpdateInvoicingQuoteOrderCartTransactionV2UseCaseImpl,
    val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartTransactionV2UseCaseImpl,
    private val getIntegratorLocalListPermissionsUseCase: GetIntegratorLocalListPermissionsUseCaseImpl,
    val preferenceUseCase: PreferenceUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Backed by a SavedStateHandle key with a default of false, so a fresh state reads false; the
     * getter also falls back to false if the stored value is null.
     */
    private val _isDataUpdated = savedStateHandle.getLiveData("BUNDLE_IS_DATA_UPDATED", false)
    fun getIsDataUpdated(): Boolean = _isDataUpdated.value ?: false

    /**
     * This key has no default, so the value stays null until saveDataInfoStore writes it; writes
     * to the same key update this LiveData.
     */
    private val _dataInfoStore = savedStateHandle.getLiveData<DataInfoStore>("BUNDLE_DATA_INFO_STORE")
    val dataInfoStore: LiveData<DataInfoStore?>
        get() = _dataInfoStore

    private val _sendDeviceTokenError = SingleLiveEvent<Any>()
    val sendDeviceTokenError: LiveData<Any> = _sendDeviceTokenError

    private val _isChangeStoreSuccess = SingleLiveEvent<Any>()
    val isChangeStoreSuccess: LiveData<Any> = _isChangeStoreSuccess

    private val _isChangeStoreError = SingleLiveEvent<Any>()
    val isChangeStoreError: LiveData<Any> = _isChangeStoreError

    /**
     * These getters read preferenceManager on every access, so they return the latest saved values
     * rather than a snapshot taken at construction.
     */
    val userId: String
        get() = preferenceUseCase.preferenceManager.userId

    val user: User
        get() = preferenceUseCase.preferenceManager.user

    /**
     * Uses the company and store ids currently in preferences, so the answer follows the store
     * saved by the last successful validateStoreUserInformation.
     */
    fun getIsTypeNRUS(): Boolean = user.isTypeNRUS(
            companyId = preferenceUseCase.preferenceManager.companyId,
            storeId = preferenceUseCase.preferenceManager.storeId
        )

    val deviceToken: String
        get() = preferenceUseCase.preferenceManager.deviceToken

    val currentDataInfoStore: DataInfoStore?
        get() = _dataInfoStore.value

    /**
     * Writes the restored value back to its own key, which sets the LiveData again so observers
     * receive it, even when it is null.
     */
    init {
        saveDataInfoStore(dataInfoStore = currentDataInfoStore)
    }

    /**
     * Publishes the saved store info again, so the screen reapplies its functionalities.
     */
    fun getDataEndpoints() {
        saveDataInfoStore(dataInfoStore = currentDataInfoStore)
    }

    fun getIntegratorPermissions(): List<Permission> = getIntegratorLocalListPermissionsUseCase.getPermissions()

    fun saveDataInfoStore(dataInfoStore: DataInfoStore?) {
        savedStateHandle["BUNDLE_DATA_INFO_STORE"] = dataInfoStore
    }

    fun saveIdDataUpdated(isDataUpdated: Boolean) {
        savedStateHandle["BUNDLE_IS_DATA_UPDATED"] = isDataUpdated
    }

    /**
     * Unlike changeStore, this also passes the launched coroutine's scope when invoking the
     * coroutine object.
     */
    fun sendDeviceToken(companyIdSelected: String, storeIdSelected: String){
        startLoading()
        viewModelScope.launch {
            DataLoadCoroutine(this@StoreFunctionalitiesViewModel, companyIdSelected, storeIdSelected)(this)
        }
    }

    fun changeStore(companyIdSelected: String, storeIdSelected: String) {
        startLoading()
        viewModelScope.launch {
            LoadStoreDataCoroutine(this@StoreFunctionalitiesViewModel, companyIdSelected, storeIdSelected)()
        }
    }

    // Loads the user data and applies it only when the token, the store selection and the user data all succeeded.
    suspend fun dataValuesDeferred(
        dataInfoStore: DataInfoStore?,
        dataSendTokenResult: Result<Boolean>?,
        storeUserInformationResult: Result<out Any>?,
    ) {
        // The settings load runs on the IO dispatcher. The branching below resumes on
        // viewModelScope's main dispatcher, where the events and saved state are updated.
        val result = withContext(Dispatchers.IO) {
            getDataUserUseCase.loadSettings()
        }

        // All three results must be Success before anything is saved. The data-updated flag is set
        // even when the token response turns out false. For example, token Success(false), store
        // Success and settings Success set the flag and fire sendDeviceTokenError, but persist no
        // store data.
        if (dataSendTokenResult is Result.Success && storeUserInformationResult is Result.Success
            && result is Result.Success) {
            saveIdDataUpdated(isDataUpdated = true)
            // The comparison with true makes a null response take the error branch.
            if (dataSendTokenResult.response == true) {
                validateStoreUserInformation(
                    user = result.response?.user,
                    dataInfoStore = dataInfoStore
                )
            } else {
                triggerEvent(_sendDeviceTokenError)
            }
        } else if (dataSendTokenResult is Result.Failure) {
            handleFailureResultV1(dataSendTokenResult)
        } else if (storeUserInformationResult is Result.Failure) {
            handleFailureResultV1(storeUserInformationResult)
        } else if (result is Result.Failure) {
            handleFailureResultV1(result)
        }
    }

    /**
     * Requires a non-blank user id, a non-null store and company, and non-blank company id, store
     * id, invoice code and notebook code. Only then are the values persisted and success reported.
     */
    fun validateStoreUserInformation(user: User?, dataInfoStore: DataInfoStore?) {
        val storeUserInformation = user?.storeUserInformation
        val store = storeUserInformation?.store
        val storeId = store?.id
        val company = store?.company
        val companyId = company?.id

        if (user == null || user.id.isBlank() || storeUserInformation == null || store == null || company == null ||
            companyId == null || storeId == null ||
            companyId.isBlank() || storeId.isBlank()
            || company.invoiceCode.isBlank()
            || company.notebookCode.isBlank()) {
            // Returning here leaves preferences and saved state exactly as they were before the
            // call.
            triggerEvent(_isChangeStoreError)
            return
        }

        // The copy passes the store user information's id, store and selection flag as
        // DataInfoStore's first three positional parameters. A null dataInfoStore stores null.
        saveDataInfoStore(
            dataInfoStore = dataInfoStore?.copy(
                storeUserInformation.id,
                storeUserInformation.store,
                storeUserInformation.isSelected
            )
        )
        // Smart casts from the check above let the values below be passed as non-null Strings.
        saveUser(user = user)
        saveUserId(userId = user.id)
        companyId?.let { saveCompanyId(companyId = it) }
        storeId?.let { saveStoreId(storeId = it) }
        saveUseElectronicReceipt(useElectronicReceipt = store.isUseElectronicReceipt)
        saveIsPrinterUseNewVersion(isPrinterUseNewVersion = user.getIsPrinterUseNewVersion())
        saveStoreDetail(storeDetail = store.storeDetail)
        saveInvoiceCode(invoiceCode = company.invoiceCode)
        saveNotebookCode(notebookCode = company.notebookCode)
        // The cart update is launched separately, so the success event below fires without waiting
        // for it.
        updateCartsByTaxType(
            companyId = companyId,
            storeId = storeId,
            taxType = store.storeDetail?.taxType,
        )

        triggerEvent(_isChangeStoreSuccess)
    }

    private fun updateCartsByTaxType(
        companyId: String,
        storeId: String,
        taxType: String?,
    ){
        // With a null taxType, the launched coroutine returns without running
        // CartTaxSyncCoroutine.
        viewModelScope.launch {
            taxType?.let {
                CartTaxSyncCoroutine(this@StoreFunctionalitiesViewModel, taxType, companyId, storeId)()
            }
        }
    }

    /**
     * Each private save helper forwards one value to PreferenceUseCase, so
     * validateStoreUserInformation is the only place that writes the store selection.
     */
    private fun saveUserId(userId: String) {
        preferenceUseCase.setUserId(userId)
    }

    private fun saveUser(user: User?) {
        preferenceUseCase.setUser(user)
    }

    private fun saveStoreId(storeId: String) {
        preferenceUseCase.setStoreId(storeId)
    }


    private fun saveCompanyId(companyId: String) {
        preferenceUseCase.setCompanyId(companyId)
    }

    private fun saveUseElectronicReceipt(useElectronicReceipt: Boolean){
        preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)
    }

    private fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean){
        preferenceUseCase.setPrinterUseNewVersion(isPrinterUseNewVersion)
    }

    private fun saveStoreDetail(storeDetail: StoreDetail?) {
        preferenceUseCase.setStoreDetail(storeDetail)
    }

    private fun saveInvoiceCode(invoiceCode: String) {
        preferenceUseCase.setInvoiceCode(invoiceCode)
    }

    private fun saveNotebookCode(notebookCode: String) {
        preferenceUseCase.setNotebookCode(notebookCode)
    }

    /**
     * Delegates to clearSession; nothing in this view model's SavedStateHandle is reset here.
     */
    fun clearPreference() {
        preferenceUseCase.clearSession()
    }
}

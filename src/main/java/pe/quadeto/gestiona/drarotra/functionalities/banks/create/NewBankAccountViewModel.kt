/*
 * Turns bank-account form values into a BankAccountRequest and sends it to an update or a register
 * path, chosen by whether an account id was given. Company and store ids are read from
 * SavedStateHandle and written back in init. Each path starts the shared loading state, then
 * launches a coroutine object given this view model and the request.
 */
package pe.quadeto.gestiona.drarotra.functionalities.banks.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bankaccount.create.RegisterBankAccountResultCoroutine
import app.bankaccount.create.UpdateBankAccountResultCoroutine

import bankusecase.RegisterBankAccountUseCase
import bankusecase.UpdateBankAccountUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.domain.request.BankAccountRequest

class NewBankAccountViewModel @Inject constructor(
    val registerBankUseCase: RegisterBankAccountUseCase,
    val updateBankAccountUseCase: UpdateBankAccountUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val _companyIdSelected = savedStateHandle.getLiveData<String>("BUNDLE_COMPANY_ID")
    /**
     * Falls back to an empty string when the key is missing, so callers never see null; init then
     * writes that empty string back under the same key.
     */
    val companyIdSelected: String get() = _companyIdSelected.value ?: ""

    private val _storeIdSelected = savedStateHandle.getLiveData<String>("BUNDLE_STORE_ID")
    val storeIdSelected: String get() = _storeIdSelected.value ?: ""

    val _registerSuccess = SingleLiveEvent<Boolean>()
    val registerSuccess: LiveData<Boolean> = _registerSuccess

    val _updateSuccess = SingleLiveEvent<Boolean>()
    val updateSuccess: LiveData<Boolean> = _updateSuccess

    /**
     * Runs after the two LiveData fields above are created, because Kotlin initializes in
     * declaration order; the getters it calls need them.
     */
    init {
        saveCompanyIdSelected(companyIdSelected)
        saveStoreIdSelected(storeIdSelected)
    }

    private fun registerBankAccount(registerBankRequest: BankAccountRequest) {
        startLoading()
        // The object is invoked at once inside viewModelScope, so the work is cancelled when the
        // view model is cleared.
        viewModelScope.launch { RegisterBankAccountResultCoroutine(this@NewBankAccountViewModel, registerBankRequest)() }
    }

    private fun saveCompanyIdSelected(companyIdSelected: String?) {
        savedStateHandle.set("BUNDLE_COMPANY_ID", companyIdSelected)
    }

    private fun saveStoreIdSelected(storeId: String?) {
        savedStateHandle.set("BUNDLE_STORE_ID", storeId)
    }

    private fun updateBankAccount(updateBankRequest: BankAccountRequest) {
        startLoading()
        viewModelScope.launch { UpdateBankAccountResultCoroutine(this@NewBankAccountViewModel, updateBankRequest)() }
    }

    fun saveBankAccount(
        bankAccountId: String?,
        companyId: String?,
        bankType: String,
        accountType: String?,
        accountNumber: String,
        interbankAccountNumber: String,
        benefitName: String,
    ) {
        // The store id comes from saved state, not a parameter, while companyId is the caller's
        // value rather than companyIdSelected; accountType is sent as currencyType.
        val request = BankAccountRequest(
            bankAccountId = bankAccountId,
            companyId = companyId,
            bankType = bankType,
            currencyType = accountType,
            accountNumber = accountNumber,
            interbankAccount = interbankAccountNumber,
            benefitName = benefitName,
            storeId = storeIdSelected,
        )
        // An existing account id means an update; otherwise a new account is registered.
        if (bankAccountId != null) {
            // Any non-null id takes this path, including an empty string: bankAccountId = ""
            // updates rather than registers.
            updateBankAccount(request)
        } else {
            registerBankAccount(request)
        }
    }
}

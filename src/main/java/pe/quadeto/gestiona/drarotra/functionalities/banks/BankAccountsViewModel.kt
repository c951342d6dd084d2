/*
 * Loads and deletes bank accounts for the list screen. Each request launches a coroutine in
 * viewModelScope that runs the matching handler from app.bankaccounts. Results reach the fragment
 * through the two SingleLiveEvent pairs, each exposed as read-only LiveData. The DataInfoStore is
 * held in SavedStateHandle under "BUNDLE_DATA_INFO_STORE", so it survives process recreation.
 */
package pe.quadeto.gestiona.drarotra.functionalities.banks

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceEditor
import app.bankaccounts.deleteBankAccountHandler
import app.bankaccounts.loadBankAccountsHandler
import bank.account.BankAccountRepositoryBinder
import bank.account.BankAccountRepositoryHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.GenericBankAccount
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

@HiltViewModel
class BankAccountsViewModel @Inject constructor(
    val getDataBankAccountUseCase: BankAccountRepositoryBinder,
    val deleteBankAccountUseCase: BankAccountRepositoryHolder,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel(){
    /**
     * Backed by the saved state under this key; the value is null when nothing has been stored
     * there.
     */
    private val _dataInfoStore = savedStateHandle.getLiveData<DataInfoStore>("BUNDLE_DATA_INFO_STORE")
    val dataInfoStore get() = _dataInfoStore.value

    /**
     * The underscore field is public but typed as SingleLiveEvent, and the property below gives
     * the fragment a read-only LiveData view of it.
     */
    val _listBankAccountSuccess = SingleLiveEvent<List<BankAccount>>()
    val listBankAccountSuccess: LiveData<List<BankAccount>> = _listBankAccountSuccess

    val _deleteBankAccount = SingleLiveEvent<GenericBankAccount>()
    val deleteBankAccount: LiveData<GenericBankAccount> = _deleteBankAccount

    init {
        // Writes the current value back under the same key at creation; if none is stored, null is
        // written.
        saveDataInfoStore(dataInfoStore)
    }

    fun getUser(): User?{
        return preferenceUseCase.preferenceManager.getUser()
    }

    fun deleteBankAccount(bankAccountId: String){
        // Loading starts on the calling thread before the coroutine launches, so the indicator
        // shows right away.
        startLoading()
        viewModelScope.launch {
            deleteBankAccountHandler(bankAccountId)
        }
    }

    fun getListBankAccounts(isRefresh: Boolean = false){
        // A refresh skips startLoading because the swipe spinner already shows progress.
        if(!isRefresh)startLoading()
        viewModelScope.launch {
            loadBankAccountsHandler(isRefresh)
        }
    }

    private fun saveDataInfoStore(dataInfoStore: DataInfoStore?) = savedStateHandle.set("BUNDLE_DATA_INFO_STORE", dataInfoStore)
}

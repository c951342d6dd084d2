/*
 * Loads the payment history of the register whose id is stored in the SavedStateHandle, starting
 * as soon as the ViewModel is created. It flattens the result into GroupRegisterPayment rows, told
 * apart by string ids, for the fragment's list. An initial load drives the base loader, while a
 * refresh drives only isEnableStateRefresh. Failures go to handleFailureResultV1.
 */
package pe.quadeto.gestiona.notebook_registers.info.debt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.model.GroupRegisterPayment
import pe.quadeto.gestiona.common.model.RegisterPaymentHistory
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import register.GetRegisterPaymentHistoryUseCase

@HiltViewModel
class InformationRegisterDebtsViewModel @Inject constructor(
    val getRegisterPaymentHistoryUseCase: GetRegisterPaymentHistoryUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    //region Estados de la UI
    private val _registerId: MutableLiveData<String> = savedStateHandle.getLiveData("BUNDLE_REGISTER_ID")

    /**
     * Starts false so the spinner is off before any refresh.
     */
    val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value=false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    val _listGroupRegisterPayment = MutableLiveData<List<GroupRegisterPayment>>()
    val listGroupRegisterPayment: LiveData<List<GroupRegisterPayment>> = _listGroupRegisterPayment

    //endregion

    //region Setter methods for SavedState values
    private fun saveRegisterId(registerId: String?) {
        savedStateHandle["BUNDLE_REGISTER_ID"] = registerId
    }

    //endregion

    //region Getter methods for SavedState values
    fun getRegisterId(): String? {
        return _registerId.value
    }

    /**
     * Same id as getRegisterId, with an empty string in place of null.
     */
    internal val registerId: String get() = getRegisterId() ?: ""


    //region Init functions
    init {
        // Writes an empty string back when no id was saved, so afterwards the key exists and
        // _registerId holds "" rather than null.
        saveRegisterId(getRegisterId() ?: "")
        getPaymentHistory()
    }

    /**
     * With isRefresh=false, the base loader starts and stops and the spinner stays false. With
     * true, the spinner turns on and then off, and the loader is untouched. The list is cleared
     * before the request, so old rows disappear while loading. A success with a null response
     * leaves the list empty.
     */
    fun getPaymentHistory(isRefresh:Boolean=false) {
        if(!isRefresh) {
            startLoading()
        }
        _isEnableStateRefresh.value = isRefresh
        _listGroupRegisterPayment.value = emptyList()
        viewModelScope.launch {
            val result = getRegisterPaymentHistoryUseCase.invoke(getRegisterId() ?: "")
            if (isRefresh) {
                _isEnableStateRefresh.value = false
            } else {
                stopLoading()
            }
            if (result is Result.Success) {
                result.response?.let { registerPaymentHistory ->
                    _listGroupRegisterPayment.value = getListGroupVoucherPayment(registerPaymentHistory)
                }
            } else if (result is Result.Failure) {
                handleFailureResultV1(result)
            }
        }
    }

    /**
     * Rows come in a fixed order: the total, then either the initial payments or one empty
     * placeholder, then the amortizations, then the pending amount. For example, no initial
     * payments, two amortizations and a positive pending debt give five rows: total,
     * empty-initial, amortized, amortized, pending.
     */
    fun getListGroupVoucherPayment(registerPaymentHistory: RegisterPaymentHistory): MutableList<GroupRegisterPayment> {
        val listGroupRegisterPayment = mutableListOf<GroupRegisterPayment>()

        listGroupRegisterPayment.add(
            GroupRegisterPayment(
                id = "ID_DEBT_TOTAL_INFORMATION",
                totalDebt = registerPaymentHistory.totalDebt
            )
        )

        if(registerPaymentHistory.listInitialPayment.isEmpty()) {
            listGroupRegisterPayment.add(
                GroupRegisterPayment(
                    id = "ID_EMPTY_AMOUNT_INITIAL_INFORMATION"
                )
            )
        } else {
            registerPaymentHistory.listInitialPayment.forEach { initialPayment ->
                listGroupRegisterPayment.add(
                    GroupRegisterPayment(
                        id = "ID_VALUE_AMOUNT_INITIAL_INFORMATION",
                        paymentAmount = initialPayment
                    )
                )
            }
        }

        registerPaymentHistory.listAmortizations.forEach { amortization ->
            listGroupRegisterPayment.add(
                GroupRegisterPayment(
                    id = "ID_AMORTIZED_AMOUNT",
                    amortization = amortization
                )
            )
        }

        // The pending row is added only when pendingDebt after divideUnitPrecisionS2 is above
        // zero. A zero or negative value adds no row.
        if(registerPaymentHistory.pendingDebt.divideUnitPrecisionS2() > 0.0) {
            listGroupRegisterPayment.add(
                GroupRegisterPayment(
                    id = "ID_PENDING_AMOUNT",
                    approxPaymentDate = registerPaymentHistory.paymentDate,
                    pendingDebt = registerPaymentHistory.pendingDebt
                )
            )
        }

        return listGroupRegisterPayment
    }
}

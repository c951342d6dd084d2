/*
 * Loads a voucher's payment history and flattens it into list rows. The voucher id comes from the
 * SavedStateHandle key BUNDLE_VOUCHER_ID; init writes it back and starts the first load.
 * loadVoucherPaymentHistory receives this view model and the refresh flag.
 * getListGroupVoucherPayment turns a history into rows in a fixed order.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.debt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.StatusDebtEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.GroupVoucherPayment
import pe.quadeto.gestiona.common.model.VoucherPaymentHistory
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import voucher.factory.VoucherSyncFactory
import vo.loadVoucherPaymentHistory

class InformationVoucherDebtsViewModel(
  val getVoucherPaymentHistoryUseCase: VoucherSyncFactory,
  private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  /**
   * Reads the value stored under the saved-state key; voucherId is null if nothing was stored
   * there.
   */
  private val _voucherId = savedStateHandle.getLiveData<String>("BUNDLE_VOUCHER_ID")
  val voucherId: String? get() = _voucherId.value

  val _listGroupVoucherPayment = MutableLiveData<List<GroupVoucherPayment>>()
  val listGroupVoucherPayment: LiveData<List<GroupVoucherPayment>> = _listGroupVoucherPayment
  val _isEnableStateRefresh = SingleLiveEvent<Boolean>().apply { value = false }
  val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

  init {
    // A missing id is written back as an empty string, so the key holds a String after init.
    saveVoucherId(voucherId.orEmpty())
    getPaymentHistory()
  }

  private fun saveVoucherId(voucherId: String?) {
    savedStateHandle.set("BUNDLE_VOUCHER_ID", voucherId)
  }

  /**
   * A refresh skips startLoading because the swipe spinner is already showing, and it sets the
   * flag that disables swiping. The list is cleared first, so the fragment's empty checks see no
   * items while the load runs.
   */
  fun getPaymentHistory(isRefresh: Boolean = false) {
    if (isRefresh.not()) {
      startLoading()
    }
    _isEnableStateRefresh.value = isRefresh
    _listGroupVoucherPayment.value = emptyList()
    viewModelScope.launch {
      loadVoucherPaymentHistory(this@InformationVoucherDebtsViewModel, isRefresh)
    }
  }

  /**
   * Rows are built in this order: the total debt, then each initial payment or a single empty
   * placeholder, then paid debts, then pending debts. For example, two initial payments and debts
   * with statuses PAID, PENDING, PAID give 1 + 2 + 2 + 1 = 6 rows. Debts with any other status are
   * left out.
   */
  fun getListGroupVoucherPayment(voucherPaymentHistory: VoucherPaymentHistory) = mutableListOf<GroupVoucherPayment>().apply {
    add(GroupVoucherPayment(id = "ID_DEBT_TOTAL_INFORMATION", voucherPaymentHistory.totalDebt))
    if (voucherPaymentHistory.listInitialPayment.isEmpty()) {
      add(GroupVoucherPayment(id = "ID_EMPTY_AMOUNT_INITIAL_INFORMATION"))
    } else {
      voucherPaymentHistory.listInitialPayment.onEach {
        add(GroupVoucherPayment(id = "ID_VALUE_AMOUNT_INITIAL_INFORMATION", paymentAmount = it))
      }
    }
    // Both sides of the comparison are passed through formatV1, so the stored status and the enum
    // value are compared in the same form.
    voucherPaymentHistory.listDebts.filter { it.status.formatV1() == StatusDebtEnum.PAID.value.formatV1() }.onEach {
      add(GroupVoucherPayment(id = "ID_QUOTE_PAID", debt = it))
    }
    voucherPaymentHistory.listDebts.filter { it.status.formatV1() == StatusDebtEnum.PENDING.value.formatV1() }.onEach {
      add(GroupVoucherPayment(id = "ID_QUOTE_PENDING", debt = it))
    }
  }
}

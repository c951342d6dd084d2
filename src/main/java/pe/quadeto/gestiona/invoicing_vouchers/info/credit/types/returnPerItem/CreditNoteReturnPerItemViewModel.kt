/*
 * Backs the return-per-item credit note screen, holding a credit note preview in preferences and
 * turning it into a summary list for the view. getUserStatus starts loading and hands this
 * ViewModel to LoadDataValuesCoroutine, whose three results come back through dataValuesDeferred.
 * dataValuesDeferred turns those results into exactly one single-shot event or one failure report.
 * newCreditNote likewise starts loading and delegates to creditNoteSubmitCoroutine. The
 * constructor dependencies are public fields, so those coroutine helpers can read them from the
 * ViewModel they receive.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem

import app.analytics3.VoucherAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import creditnote.CreditNoteRepositoryHolderG
import creditnote2.creditNoteSubmitCoroutine
import creditnote2.LoadDataValuesCoroutine
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.ktx.validateSubscriptionRuleIsEnabled
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import app.preferences.PreferenceEditor
import app.invoicing4.InvoicingBoxService
import app.invoicing2.InvoicingSubscriptionFetcher
import support.triggerEvent
import voucher.factory.VoucherLoaderFactory

class CreditNoteReturnPerItemViewModel(
    val newCreditNoteUseCase: CreditNoteRepositoryHolderG,
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    val getInvoicingListSubscriptionRuleUseCase: InvoicingSubscriptionFetcher,
    val invoicingVouchersAnalytics: VoucherAnalytics,
    private val preferenceUseCase: PreferenceEditor,
) : BaseViewModel() {

  private val _dbListSummary = SingleLiveEvent<List<SummaryCreditNote>>()
  val dbListSummary: LiveData<List<SummaryCreditNote>> = _dbListSummary

  val _messageNewCreditNote = SingleLiveEvent<String>()
  val messageNewCreditNote: LiveData<String> = _messageNewCreditNote

  private val _openBox = SingleLiveEvent<Any>()
  val openBox: LiveData<Any> = _openBox

  private val _closedBox = SingleLiveEvent<Any>()
  val closedBox: LiveData<Any> = _closedBox

  private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
  val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

  private val _voucherCannotBeCreated = SingleLiveEvent<Any>()
  val voucherCannotBeCreated: LiveData<Any> = _voucherCannotBeCreated

  /**
   * Checks the stored user against the current company and store ids, both read from the same
   * preference manager.
   */
  private fun getIsTypeNRUS(): Boolean {
    return preferenceUseCase.preferenceManager.user.isTypeNRUS(
      preferenceUseCase.preferenceManager.getCompanyId(),
      preferenceUseCase.preferenceManager.getStoreId(),
    )
  }

  private fun saveDetailCreditNotePreview(detailCreditNote: CreditNote?) {
    preferenceUseCase.preferenceManager.saveDetailCreditNotePreview(detailCreditNote)
  }

  /**
   * Delegates to validateSubscriptionRuleIsEnabled with the CreateVoucher key, so whatever that
   * check does with a missing or empty rule decides the result.
   */
  private fun voucherCanBeCreated(listSubscriptionRule: List<SubscriptionRule>): Boolean {
    return listSubscriptionRule.validateSubscriptionRuleIsEnabled(
      SubscriptionRuleItem.CreateVoucher.key
    )
  }

  fun getDetailCreditNotePreview(): CreditNote? {
    return preferenceUseCase.preferenceManager.getDetailCreditNotePreview()
  }

  /**
   * Builds the list in a fixed order: a return-per-item header, then a products entry, then a
   * summary entry that carries the note even when it is null. The products entry is added only
   * when the note has at least one product. For example, a note with three products gives three
   * entries, while a null note or an empty product list gives two.
   */
  fun getSummaries(detailCreditNote: CreditNote?) {
    val listSummaries = arrayListOf<SummaryCreditNote>()
    // For NRUS users, each order product and then the note itself are updated with true before any
    // entry is built, so the entries hold the updated objects.
    if (getIsTypeNRUS()) {
      detailCreditNote?.listCreditNoteProduct.orEmpty().forEach {
        it.orderProduct?.updateOrderProduct(true)
      }
      detailCreditNote?.updateCreditNote(true)
    }
    listSummaries.add(SummaryCreditNote(id = "ITEM_RETURN_PER_ITEM"))
    detailCreditNote?.listCreditNoteProduct?.takeIf { it.isNotEmpty() }?.let { listProduct ->
      listSummaries.add(
        SummaryCreditNote(
          id = "ITEM_PRODUCTS",
          listCreditNoteProducts = listProduct.toList(),
        )
      )
    }
    listSummaries.add(
      SummaryCreditNote(
        id = "ITEM_SUMMARY",
        creditNote = detailCreditNote,
      )
    )
    _dbListSummary.value = listSummaries
  }

  // Checks run in order: subscription rule, box state, user series; the first that fails is reported.
  fun dataValuesDeferred(statusBox: Result<InfoStatusBox>?,
      verifyUserSeries: Result<Boolean>?,
      listSubscriptionRule: Result<List<SubscriptionRule>>?,
  ) {
    // Branch evaluation happens only when all three results succeeded. Null responses fall back to
    // false or an empty list, so a missing box state counts as closed and a missing series flag
    // counts as unassigned.
    if (statusBox is Result.Success && verifyUserSeries is Result.Success && listSubscriptionRule is Result.Success) {
      val isOpen = statusBox.response?.isOpened ?: false
      val isUserSeriesAssigned = verifyUserSeries.response ?: false
      val canBeCreated = voucherCanBeCreated(listSubscriptionRule.response ?: emptyList())
      if (!canBeCreated) {
        stopLoading()
        triggerEvent(_voucherCannotBeCreated)
      } else if (!isOpen) {
        stopLoading()
        triggerEvent(_closedBox)
      } else if (!isUserSeriesAssigned) {
        stopLoading()
        triggerEvent(_userSeriesNotAssigned)
      } else {
        // This is the only outcome that leaves the loading state on.
        triggerEvent(_openBox)
      }
    } else if (statusBox is Result.Failure) {
      // If the results did not all succeed, only the first failure in box, series, rules order is
      // reported. When none of them is a Failure, for example because one result is null, nothing
      // is emitted.
      stopLoading()
      handleFailureResultV1(statusBox)
    } else if (verifyUserSeries is Result.Failure) {
      stopLoading()
      handleFailureResultV1(verifyUserSeries)
    } else if (listSubscriptionRule is Result.Failure) {
      stopLoading()
      handleFailureResultV1(listSubscriptionRule)
    }
  }

  fun getUserStatus() {
    startLoading()
    // Runs in viewModelScope, so the work is cancelled when this ViewModel is cleared.
    viewModelScope.launch { LoadDataValuesCoroutine(this@CreditNoteReturnPerItemViewModel).run(this) }
  }

  fun newCreditNote(
    creditNoteId: String,
    creditTypeOperationId: Int,
  ) {
    startLoading()
    viewModelScope.launch {
      creditNoteSubmitCoroutine(this@CreditNoteReturnPerItemViewModel,
        creditNoteId,
        creditTypeOperationId)
    }
  }

  fun updateCreditNotePreview(
    creditNoteId: String,
    detailCreditNote: CreditNote?,
  ) {
    // Saves only when the ids match; a null note never matches, because a null id is not equal to
    // any String.
    if (detailCreditNote?.id == creditNoteId) {
      saveDetailCreditNotePreview(detailCreditNote)
    }
  }
}

/*
 * Drives the return-per-total credit note screen. getUserStatus and newCreditNote start loading
 * and then run coroutine helpers that are given this view model. dataValuesDeferred takes the box
 * status, series assignment and subscription rule results and turns them into either one of four
 * events or failure handling. getSummaries builds the screen's summary list from the stored credit
 * note preview. Loading is stopped before every outcome handled in dataValuesDeferred except
 * openBox.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal

import androidx.lifecycle.LiveData
import app.analytics3.VoucherAnalytics
import app.invoicing2.InvoicingSubscriptionFetcher
import app.invoicing4.InvoicingBoxService
import app.preferences.PreferenceEditor
import creditnote.CreditNoteRepositoryHolderG
import creditnote.returnpertotal.support.LoadDataValuesCoroutine
import creditnote.returnpertotal.support.SubmitCreditNoteCoroutine
import events.triggerEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import voucher.factory.VoucherLoaderFactory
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

class CreditNoteReturnPerTotalViewModel(
    val newCreditNoteUseCase: CreditNoteRepositoryHolderG,
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    val getInvoicingListSubscriptionRuleUseCase: InvoicingSubscriptionFetcher,
    val invoicingVouchersAnalytics: VoucherAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    private val _dbListSummary = SingleLiveEvent<List<SummaryCreditNote>>()
    val dbListSummary: LiveData<List<SummaryCreditNote>> = _dbListSummary
    /**
     * Unlike the other backing fields, this one is public and mutable, so code outside the class
     * can post the message.
     */
    val _messageNewCreditNote = SingleLiveEvent<String>()
    val messageNewCreditNote: LiveData<String> = _messageNewCreditNote
    /**
     * The four Any? events below carry no payload; only the signal matters, and dataValuesDeferred
     * triggers them.
     */
    private val _openBox = SingleLiveEvent<Any?>()
    val openBox: LiveData<Any?> = _openBox
    private val _closedBox = SingleLiveEvent<Any?>()
    val closedBox: LiveData<Any?> = _closedBox
    private val _userSeriesNotAssigned = SingleLiveEvent<Any?>()
    val userSeriesNotAssigned: LiveData<Any?> = _userSeriesNotAssigned
    private val _voucherCannotBeCreated = SingleLiveEvent<Any?>()
    val voucherCannotBeCreated: LiveData<Any?> = _voucherCannotBeCreated

    /**
     * Nullable; getSummaries still builds its fixed rows when this returns null.
     */
    fun getDetailCreditNotePreview(): CreditNote? = preferenceUseCase.preferenceManager.detailCreditNotePreview

    /**
     * The NRUS check is scoped to the company id and store id currently held in preferences.
     */
    private fun getIsTypeNRUS() =
        preferenceUseCase.preferenceManager.user.isTypeNRUS(preferenceUseCase.preferenceManager.companyId, preferenceUseCase.preferenceManager.storeId)

    private fun voucherCanBeCreated(listSubscriptionRule: List<SubscriptionRule>) =
        listSubscriptionRule.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateVoucher.key)

    /**
     * startLoading runs on the caller before the launch, so loading shows before any work begins.
     * The helper receives the launched coroutine's scope.
     */
    fun getUserStatus() {
        startLoading()
        viewModelScope.launch {
            LoadDataValuesCoroutine(this@CreditNoteReturnPerTotalViewModel).run(this)
        }
    }

    /**
     * Both ids are passed unchanged to the submit helper, which also holds this view model.
     */
    fun newCreditNote(creditNoteId: String, creditTypeOperationId: Int) {
        startLoading()
        viewModelScope.launch {
            SubmitCreditNoteCoroutine(this@CreditNoteReturnPerTotalViewModel, creditNoteId, creditTypeOperationId).run()
        }
    }

    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox>,
        verifyUserSeriesAssignedResult: Result<Boolean>,
        listSubscriptionRuleResult: Result<List<SubscriptionRule>>
    ) {
        // The all-success branch is checked first. Otherwise only the first failure in the order
        // box, series, rules is handled; for example, if both the box and the rules fail, only the
        // box failure is reported.
        when {
            statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success && listSubscriptionRuleResult is Result.Success -> {
                // A null response counts as a closed box here and as unassigned series on the next
                // line.
                val dataInfoBox = statusBoxResult.response?.isOpened ?: false
                val dataValidate = verifyUserSeriesAssignedResult.response ?: false

                // Checks run in the order rules, then box, then series, and only the first one
                // that fails fires its event. For example, disabled rules together with a closed
                // box fire only voucherCannotBeCreated.
                if (voucherCanBeCreated(listSubscriptionRuleResult.response ?: listOf()).not()) {
                    stopLoading()
                    _voucherCannotBeCreated.triggerEvent()
                } else {
                    if (dataInfoBox.not()) {
                        stopLoading()
                        _closedBox.triggerEvent()
                    } else {
                        if (dataValidate.not()) {
                            stopLoading()
                            _userSeriesNotAssigned.triggerEvent()
                        } else {
                            // stopLoading is not called on this path, so loading stays active
                            // after openBox fires.
                            _openBox.triggerEvent()
                        }
                    }
                }
            }
            statusBoxResult is Result.Failure -> {
                stopLoading()
                handleFailureResultV1(statusBoxResult)
            }
            verifyUserSeriesAssignedResult is Result.Failure -> {
                stopLoading()
                handleFailureResultV1(verifyUserSeriesAssignedResult)
            }
            listSubscriptionRuleResult is Result.Failure -> {
                stopLoading()
                handleFailureResultV1(listSubscriptionRuleResult)
            }
        }
    }

    /**
     * Builds the rows in a fixed order: ITEM_RETURN_PER_TOTAL always comes first, then
     * ITEM_PRODUCTS only when there are products, then ITEM_SUMMARY always comes last. For
     * example, a null preview or an empty product list yields exactly two rows.
     */
    fun getSummaries() {
        val detailCreditNotePreview = getDetailCreditNotePreview()
        val dataSummary = arrayListOf<SummaryCreditNote>()

        // For NRUS users the preview's order products and the credit note itself are updated with
        // true before the rows are built, so the rows hold the updated objects.
        if (getIsTypeNRUS()) {
            detailCreditNotePreview?.listCreditNoteProduct?.onEach { it.orderProduct?.updateOrderProduct(true) }
            detailCreditNotePreview?.updateCreditNote(true)
        }

        dataSummary.add(
            SummaryCreditNote(
                id = "ITEM_RETURN_PER_TOTAL"
            )
        )

        detailCreditNotePreview?.run {
            listCreditNoteProduct?.let {
                if (it.isNotEmpty()) {
                    dataSummary.add(
                        SummaryCreditNote(
                            id = "ITEM_PRODUCTS",
                            listCreditNoteProducts = it.toMutableList()
                        )
                    )
                }
            }
        }

        dataSummary.add(
            SummaryCreditNote(
                id = "ITEM_SUMMARY",
                creditNote = detailCreditNotePreview
            )
        )
        _dbListSummary.value = dataSummary
    }
}

/*
 * Drives the cancellation type of credit note screen: it decides whether a voucher may be issued,
 * builds the rows the screen lists and starts submission. getUserStatus and newCreditNote switch
 * loading on and launch coroutine objects that receive this view model. dataValuesDeferred turns
 * three results into at most one of four one-shot events or a failure report. getSummaries reads
 * the stored credit note preview through PreferenceEditor and publishes the rows in a fixed order.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation

import app.analytics3.VoucherAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import creditnote.CreditNoteRepositoryHolderG
import cancellation.BuildAndSubmitCreditNoteCoroutine
import cancellation.LoadDataValuesCoroutine
import kotlinx.coroutines.launch
import app.invoicing4.InvoicingBoxService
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
import app.invoicing2.InvoicingSubscriptionFetcher
import support.triggerEvent
import voucher.factory.VoucherLoaderFactory

class CreditNoteCancellationViewModel(
    val newCreditNoteUseCase: CreditNoteRepositoryHolderG,
    val getInvoicingStatusBoxUseCase: InvoicingBoxService,
    val verifyInvoicingUserSeriesAssignedUseCase: VoucherLoaderFactory,
    val getInvoicingListSubscriptionRuleUseCase: InvoicingSubscriptionFetcher,
    val invoicingVouchersAnalytics: VoucherAnalytics,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Emits the row list built by getSummaries; each SummaryCreditNote id names the kind of row.
     */
    private val _dbListSummary = SingleLiveEvent<List<SummaryCreditNote>>()
    val dbListSummary: LiveData<List<SummaryCreditNote>> = _dbListSummary

    val _messageNewCreditNote = SingleLiveEvent<String?>()
    val messageNewCreditNote: LiveData<String?> = _messageNewCreditNote

    /**
     * The next four events carry no payload; the observer only reacts to the fact that one fired.
     */
    private val _openBox = SingleLiveEvent<Any>()
    val openBox: LiveData<Any> = _openBox

    private val _closedBox = SingleLiveEvent<Any>()
    val closedBox: LiveData<Any> = _closedBox

    private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
    val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

    private val _voucherCannotBeCreated = SingleLiveEvent<Any>()
    val voucherCannotBeCreated: LiveData<Any> = _voucherCannotBeCreated

    /**
     * Loading stays on here; it is switched off only by the paths that stop it, such as the end
     * branches of dataValuesDeferred.
     */
    fun getUserStatus() {
        startLoading()
        viewModelScope.launch { LoadDataValuesCoroutine(this@CreditNoteCancellationViewModel).invoke(this) }
    }

    /**
     * Accepts the three lookups as separate Result values so each failure can be reported on its
     * own.
     */
    fun dataValuesDeferred(
        statusBoxResult: Result<InfoStatusBox?>,
        verifyUserSeriesAssignedResult: Result<Boolean?>,
        listSubscriptionRuleResult: Result<List<SubscriptionRule>?>
    ) {
        // Branch order sets priority: if all succeed, the subscription rule is checked first, then
        // the box, then the series. With no success set, only the first failure in the order
        // status box, series, rules is reported. If no branch matches, no event fires and loading
        // stays on.
        when {
            statusBoxResult is Result.Success && verifyUserSeriesAssignedResult is Result.Success &&
                    listSubscriptionRuleResult is Result.Success -> {
                // A null status box or a null isOpened counts as a closed box, and a null series
                // answer counts as not assigned.
                val isOn = statusBoxResult.response?.isOpened ?: false
                val isAssigned = verifyUserSeriesAssignedResult.response ?: false
                // A null rule list is passed as an empty list.
                if (!voucherCanBeCreated(listSubscriptionRuleResult.response ?: emptyList())) {
                    stopLoading()
                    _voucherCannotBeCreated.triggerEvent()
                } else if (!isOn) {
                    stopLoading()
                    _closedBox.triggerEvent()
                } else if (!isAssigned) {
                    stopLoading()
                    this._userSeriesNotAssigned.triggerEvent()
                } else {
                    // Loading is not stopped here, so it stays on for whatever the open box event
                    // starts next.
                    _openBox.triggerEvent()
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

    private fun voucherCanBeCreated(list: List<SubscriptionRule>): Boolean {
        return list.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateVoucher.key)
    }

    fun newCreditNote(creditNoteId: String, creditTypeOperationId: Int) {
        startLoading()
        viewModelScope.launch {
            BuildAndSubmitCreditNoteCoroutine(
                this@CreditNoteCancellationViewModel,
                creditNoteId,
                creditTypeOperationId
            ).invoke()
        }
    }

    fun getSummaries() {
        val creditNote = getDetailCreditNotePreview()

        val listSummaries = mutableListOf<SummaryCreditNote>()

        // For the NRUS user type, every product's order product and the note itself are updated
        // with true before the rows are built, so the rows reflect the updated note.
        if (getIsTypeNRUS()) {
            creditNote?.listCreditNoteProduct?.forEach {
                it.orderProduct?.updateOrderProduct(true)
            }
            creditNote?.updateCreditNote(true)
        }

        // Rows go in a fixed order: cancellation, then products, then summary.
        listSummaries.add(
            SummaryCreditNote(
                id = "ITEM_CANCELLATION"
            )
        )

        // The products row is skipped when the note is null or has no products; for example, a
        // note with two products gives three rows, a note with none gives two.
        if (!creditNote?.listCreditNoteProduct.isNullOrEmpty())
            listSummaries.add(
                SummaryCreditNote(
                    id = "ITEM_PRODUCTS",
                    listCreditNoteProducts = (creditNote?.listCreditNoteProduct ?: emptyList()).toList()
                )
            )

        // The summary row is always added, even when creditNote is null.
        listSummaries.add(
            SummaryCreditNote(id = "ITEM_SUMMARY", creditNote = creditNote)
        )

        _dbListSummary.value = listSummaries
    }

    /**
     * Returns the preview object held by the preference manager, so changes made to it in
     * getSummaries act on that same object.
     */
    fun getDetailCreditNotePreview(): CreditNote? = preferenceUseCase.preferenceManager.detailCreditNotePreview

    private fun getIsTypeNRUS(): Boolean = preferenceUseCase.preferenceManager.user.isTypeNRUS(
        preferenceUseCase.preferenceManager.companyId,
        preferenceUseCase.preferenceManager.storeId
    )
}

/*
 * Drives the credit note preview screen for one voucher. The voucher id is kept in the
 * SavedStateHandle. Each load clears the current credit note, the summary rows and the stored
 * preview detail, then hands off to LoadCreditNoteCoroutine in viewModelScope. getSummaries turns
 * a CreditNote into an ordered list of summary rows published through dbListSummary, and
 * getListOperationTypes builds the operation choices. Company, store and user are read from the
 * preference repository on every access. When analytics is enabled, the screen view is reported
 * with the voucher id.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.credit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.analytics3.VoucherAnalytics

import app.preferences.PreferenceEditor

import creditnote.GetCreditNotePreviewUseCase

import pe.quadeto.gestiona.common.CreditNoteTypeOperation
import pe.quadeto.gestiona.common.MethodTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.common.model.InitialPayment
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.model.VoucherType
import pe.quadeto.gestiona.common.util.DeviceUtil

import creditnote3.LoadCreditNoteCoroutine

class CreditNotePreviewViewModel(
    val getCreditNotePreviewUseCase: GetCreditNotePreviewUseCase,
    private val preferenceUseCase: PreferenceEditor,
    private val invoicingVouchersAnalytics: VoucherAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle so the id survives process recreation; voucherId reads it as an
     * empty string while no value is set.
     */
    private val _voucherId = savedStateHandle.getLiveData<String>("BUNDLE_VOUCHER_ID")
    val voucherId: String get() = _voucherId.value.orEmpty()
    /**
     * Public and mutable, so code outside this class can set the credit note directly; every load
     * resets it to null first.
     */
    val _creditNote = MutableLiveData<CreditNote?>()
    val creditNote: LiveData<CreditNote?> = _creditNote
    private val _dbListSummary = MutableLiveData<List<SummaryCreditNote>>()
    val dbListSummary: LiveData<List<SummaryCreditNote>> = _dbListSummary

    /**
     * This block must stay below the LiveData fields: getCreditNotePreview writes _creditNote and
     * _dbListSummary, which would still be uninitialised if init ran before them.
     */
    init {
        // Writes the id back under the same key it was read from; when no id was passed, the key
        // now holds an empty string.
        saveVoucherId(voucherId)
        getCreditNotePreview()
    }

    /**
     * These are getters, not stored values, so each read returns whatever the repository holds at
     * that moment.
     */
    val companyId: String get() = preferenceUseCase.repository.companyId
    val storeId: String get() = preferenceUseCase.repository.storeId
    val user: User get() = preferenceUseCase.repository.user

    private fun deleteDetailCreditNotePreview() {
        preferenceUseCase.repository.deleteDetailCreditNotePreview()
    }

    /**
     * Yields a payment only when the voucher records an initial payment; the caller chooses the
     * amount, so cash and credit vouchers can report different figures.
     */
    private fun getInitialPayment(voucher: Voucher, amount: UnitPrecision?): InitialPayment? {
        return if (voucher.initPay != null) {
            InitialPayment(voucher.createdAt, amount, voucher.detailPay)
        } else {
            null
        }
    }

    /**
     * For the return-per-item alias the user gets a single, preselected option; any other value,
     * null included, yields all three options with none marked selected here.
     */
    fun getListOperationTypes(type: String?): List<CreditTypeOperation> {
        return if (type == CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.alias)
            listOf(
                CreditTypeOperation(
                    id = CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.id,
                    name = CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.alias,
                    isSelected = true
                )
            )
        else
            listOf(
                CreditTypeOperation(
                    id = CreditNoteTypeOperation.TYPE_CANCELLATION.id,
                    name = CreditNoteTypeOperation.TYPE_CANCELLATION.alias
                ),
                CreditTypeOperation(
                    id = CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.id,
                    name = CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.alias
                ),
                CreditTypeOperation(
                    id = CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.id,
                    name = CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.alias
                )
            )
    }

    /**
     * Rows are added in a fixed order: voucher, client, an optional payment row, then the
     * operation types. With a null voucher every voucher field is null and no payment row is
     * added, so the list has three rows.
     */
    fun getSummaries(creditNote: CreditNote) {
        val list: MutableList<SummaryCreditNote> = mutableListOf()
        list.add(
            SummaryCreditNote(
                id = "ITEM_VOUCHER",
                isOpened = true,
                voucherType = VoucherType(
                    type = creditNote.voucher?.voucherType,
                    code = creditNote.voucher?.code,
                    dateOfIssue = creditNote.voucher?.dateOfIssue,
                    detailPay = creditNote.voucher?.detailPay,
                    paymentMethod = creditNote.voucher?.paymentMethod,
                    status = creditNote.voucher?.status,
                    statusSunat = creditNote.voucher?.statusSunat,
                    total = creditNote.voucher?.total,
                    quotation = creditNote.voucher?.quotation,
                    controlRegister = creditNote.voucher?.controlRegister
                )
            )
        )

        list.add(
            SummaryCreditNote(
                id = "ITEM_CLIENT",
                client = creditNote.voucher?.client
            )
        )

        // Both sides pass through formatV1, so the match does not depend on how the stored method
        // string is formatted; a method matching neither case adds no row.
        creditNote.voucher?.let { voucher ->
            when (voucher.paymentMethod?.formatV1()) {
                // Cash reports the full total as the paid amount, e.g. a total of 100 with initPay
                // set gives a payment of 100; without initPay no row is added.
                MethodTypeEnum.METHOD_TYPE_CASH.value.formatV1() -> {
                    getInitialPayment(voucher, voucher.total)?.let {
                        list.add(
                            SummaryCreditNote(
                                id = "ITEM_DIRECT_PAYMENT",
                                voucherType = VoucherType(
                                    total = voucher.total
                                ),
                                initialPayment = it,
                            )
                        )
                    }
                }

                // Credit reports only the initial payment and carries the debt list, which is
                // empty when the voucher has none.
                MethodTypeEnum.METHOD_TYPE_CREDIT.value.formatV1() -> {
                    getInitialPayment(voucher, voucher.initPay)?.let {
                        list.add(
                            SummaryCreditNote(
                                id = "ITEM_QUOTE_PAYMENT",
                                voucherType = VoucherType(
                                    total = voucher.total
                                ),
                                initialPayment = it,
                                listDebtInformation = voucher.listDebtInformation.orEmpty(),
                            )
                        )
                    }
                }
            }
        }

        list.add(
            SummaryCreditNote(
                id = "ITEM_CREDIT_TYPE_OPERATION",
                listCreditTypeOperations = creditNote.listCreditTypeOperations?.toMutableList()
            )
        )

        // Assigned through value, so getSummaries must run on the main thread.
        _dbListSummary.value = list
    }

    private fun saveVoucherId(voucherId: String) {
        savedStateHandle["BUNDLE_VOUCHER_ID"] = voucherId
    }

    /**
     * Marks every product in the given list as selected in place; nothing is published, so
     * observers only see the change if the same objects are delivered again.
     */
    fun updateStateCreditNoteProduct(listCreditNoteProduct: List<CreditNoteProduct>) {
        listCreditNoteProduct.forEach { creditNoteProduct -> creditNoteProduct.isSelected = true }
    }

    fun fbaEndCreditNotePreview() {
        // Only reads the voucher id and the analytics flag; no event is logged
        @Suppress("UNUSED_VARIABLE") val id = voucherId
        DeviceUtil.isAnalyticsEnabled()
    }

    /**
     * Sends the screen view with the voucher id and then refreshes user properties, both only when
     * analytics is enabled.
     */
    fun fbaStartCreditNotePreview(screenClass: String) {
        if (DeviceUtil.isAnalyticsEnabled()) {
            val paramMap = invoicingVouchersAnalytics.createInvoiceBundle().apply {
                putStringAnalytics("id_comprobante", voucherId)
            }
            invoicingVouchersAnalytics.logScreenView(
                paramMap,
                "voucher_preview_nota_credito",
                screenClass
            )
            invoicingVouchersAnalytics.setUserProperties()
        }
    }

    /**
     * A refresh skips startLoading, so only the first load goes through the base loading state.
     * State is cleared synchronously before the coroutine starts, so observers see a null credit
     * note and an empty summary list right away.
     */
    fun getCreditNotePreview(isRefresh: Boolean = false) {
        if (!isRefresh) {
            startLoading()
        }
        _creditNote.value = null
        _dbListSummary.value = emptyList()
        // Removes the stored preview detail before loading, so a detail saved by an earlier load
        // is not left in the repository while this one runs.
        deleteDetailCreditNotePreview()
        viewModelScope.launch {
            LoadCreditNoteCoroutine(this@CreditNotePreviewViewModel, isRefresh).invoke(this)
        }
    }

    /**
     * Stores the credit note in the preference repository; getCreditNotePreview deletes it again
     * on each load.
     */
    fun saveDetailCreditNotePreview(creditNote: CreditNote) {
        preferenceUseCase.repository.saveDetailCreditNotePreview(creditNote)
    }
}

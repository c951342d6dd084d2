/*
 * Loads sales indicators for a selected date range and turns them into a list of summary cards for
 * the screen. On creation it reads the saved regime code into a business-type label and signals
 * the screen to start loading. getDataIndicator sets the loading flags, cancels any running load,
 * and fetches ticket, invoice and credit-note indicators one after another off the main thread.
 * updateSummary then builds four cards, the last holding the net income. Exceptions thrown by the
 * fetch helpers go to the coroutine's ViewModelExceptionHandler.
 */
package pe.quadeto.gestiona.invoicing_indicators

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope


import app.subscription.pay.ViewModelExceptionHandler
import events.triggerEvent
import analytics.InvoicingIndicatorAnalytics
import preferences.KeyValuePreferenceUseCase
import saleindicators.FetchSaleCreditNoteUseCase
import saleindicators.FetchSaleVoucherUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.RegimeTypeEnum
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getRegimeCodeSaved
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.GroupBySummarySaleIndicator
import pe.quadeto.gestiona.common.model.SaleIndicator
import pe.quadeto.gestiona.common.model.SummarySaleIndicator
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil

class InvoicingIndicatorViewModel(
    internal val getSaleCreditNoteUseCase: FetchSaleCreditNoteUseCase,
    internal val getSaleVouchersUseCase: FetchSaleVoucherUseCase,
    private val invoicingIndicatorAnalytics: InvoicingIndicatorAnalytics,
    private val preferenceUseCase: KeyValuePreferenceUseCase,
) : BaseViewModel() {

    //region VARIABLES
    private var job: Job? = null

    /**
     * True only during an initial load, meaning getDataIndicator was called with isLoading set and
     * isRefresh clear; reset to false once the summary is posted.
     */
    val _isFirstLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isFirstLoading: LiveData<Boolean> = _isFirstLoading

    // Null clears the first-load state without a value; the screen then hides its progress.
    fun setIsFirstLoading(isFirstLoading: Boolean?) {
        _isFirstLoading.value = isFirstLoading
    }

    /**
     * True only for a pull-to-refresh load (isRefresh without isLoading); always assigned together
     * with _isEnableStateRefresh, so both hold the same value.
     */
    val _isEnableRefreshLoading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableRefreshLoading: LiveData<Boolean> = _isEnableRefreshLoading

    val _isEnableStateRefresh: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val isEnableStateRefresh: LiveData<Boolean> = _isEnableStateRefresh

    /**
     * Holds the nickname of the matched regime, or null when the saved code matches none of the
     * four regimes or no code is saved.
     */
    private val _typeBusiness: MutableLiveData<String?> = MutableLiveData<String?>()
    val typeBusiness: LiveData<String?> = _typeBusiness

    /**
     * One-shot signal raised at construction so the observing screen can start the first load.
     */
    private val _initCallService: SingleLiveEvent<Any> = SingleLiveEvent()
    val initCallService: LiveData<Any> = _initCallService

    /**
     * Selected period; getDataIndicator reads its date range at call time, so a later change only
     * applies to the next load.
     */
    private val _commonDate: MutableLiveData<CommonDate?> = MutableLiveData<CommonDate?>()
    val commonDate: LiveData<CommonDate?> = _commonDate

    /**
     * Holds the cards built by updateSummary, four after a successful load and none after
     * clearData.
     */
    val _groupBySummarySaleIndicatorList: SingleLiveEvent<List<GroupBySummarySaleIndicator>> = SingleLiveEvent()
    val groupBySummarySaleIndicatorList: LiveData<List<GroupBySummarySaleIndicator>> =
        _groupBySummarySaleIndicatorList

    /**
     * Reads as an empty list while no value has been posted yet.
     */
    private val listGroupBySummarySaleIndicator: List<GroupBySummarySaleIndicator>
        get() = _groupBySummarySaleIndicatorList.value.orEmpty()
    //endregion

    init {
        // The label is filled synchronously from stored preferences, so it is available before any
        // load starts.
        loadTypeBusiness()
        _initCallService.triggerEvent()
    }

    //region USE CASE
    suspend fun getSaleIndicatorVoucher(
        type: String? = null,
        from: String? = null,
        to: String? = null,
    ): SaleIndicator {
        // The use case runs on the IO dispatcher; withContext suspends the caller and resumes it
        // on its own dispatcher, which is the main one when called from viewModelScope.
        val result = withContext(Dispatchers.IO) {
            getSaleVouchersUseCase(from, to, type)
        }
        // A Success with a null response becomes a generic exception and a Failure rethrows its
        // own exception, so either case aborts the calling coroutine.
        return when (result) {
            is Result.Success -> result.response ?: throw Exception("¡Ocurrió un error!")
            is Result.Failure -> throw result.exception
        }
    }

    /**
     * Same contract as getSaleIndicatorVoucher, but the credit-note use case takes only the date
     * range and no type.
     */
    suspend fun getSaleIndicatorCreditNote(
        from: String? = null,
        to: String? = null,
    ): SaleIndicator {
        val result = withContext(Dispatchers.IO) {
            getSaleCreditNoteUseCase(from, to)
        }
        return when (result) {
            is Result.Success -> result.response ?: throw Exception("¡Ocurrió un error!")
            is Result.Failure -> throw result.exception
        }
    }
    //endregion

    //region GETTERS
    private fun getUserName(): String? {
        // Null when no user is stored; used as the title argument of the total card.
        return preferenceUseCase.preferenceManager.user?.firstName
    }

    private fun exceptionHandler(): CoroutineExceptionHandler {
        // Catches exceptions that escape the load coroutine launched in getDataIndicator.
        return ViewModelExceptionHandler(this)
    }

    val currentCommonDate: CommonDate? get() = _commonDate.value
    //endregion

    //region SETTER
    private fun setListGroupBySummarySaleIndicator(
        groupBySummarySaleIndicatorList: List<GroupBySummarySaleIndicator>,
    ) {
        // LiveData value assignment must happen on the main thread; updateSummary is reached from
        // viewModelScope, which runs there.
        _groupBySummarySaleIndicatorList.value = groupBySummarySaleIndicatorList
    }

    fun setCommonDate(commonDate: CommonDate?) {
        _commonDate.value = commonDate
    }
    //endregion

    // Returns an empty indicator of the given type when none was received
    fun SaleIndicator?.orInitialize(type: String?): SaleIndicator {
        // Example: null with type "01" yields an indicator with that type, quantity 0 and a value
        // of 0.0.
        return this ?: SaleIndicator(type, 0, UnitPrecision(value = 0.0))
    }

    /**
     * Flag results: (isLoading=true, isRefresh=false) shows only first loading; (false, true)
     * shows both refresh flags; (true, true) and (false, false) leave all three false.
     */
    fun getDataIndicator(isLoading: Boolean = false, isRefresh: Boolean = false) {
        // Captured before launching, so the load uses the date selected at call time; a null date
        // passes null bounds to every use case.
        val dateSelected = currentCommonDate?.getDateSelected()

        _isFirstLoading.value = isLoading && !isRefresh
        _isEnableRefreshLoading.value = !isLoading && isRefresh
        _isEnableStateRefresh.value = !isLoading && isRefresh
        // Cancelling the previous load keeps an older, slower request from overwriting the results
        // of a newer one.
        job?.cancel()
        job = viewModelScope.launch(exceptionHandler()) {
            val from = dateSelected?.first
            val to = dateSelected?.second
            // The three requests run one after another; an exception from any of them skips the
            // remaining calls, the summary and the flag reset below.
            val ticketIndicator = getSaleIndicatorVoucher("03", from, to)
            val invoiceIndicator = getSaleIndicatorVoucher("01", from, to)
            val creditNoteIndicator = getSaleIndicatorCreditNote(from, to)
            updateSummary(ticketIndicator, invoiceIndicator, creditNoteIndicator)
            // Flags are cleared only after the new list has been posted.
            _isFirstLoading.value = false
            _isEnableRefreshLoading.value = false
            _isEnableStateRefresh.value = false
        }
    }

    /**
     * Builds cards in a fixed order: tickets, invoices, credit notes, then the total. Each card is
     * wrapped in its own group with the same id.
     */
    fun updateSummary(
        ticketIndicator: SaleIndicator,
        invoiceIndicator: SaleIndicator,
        creditNoteIndicator: SaleIndicator,
    ) {
        val groupByList = mutableListOf<GroupBySummarySaleIndicator>()

        //VENTAS TICKET
        val titleVoucher =
            if (ticketIndicator.quantity > 1) R.string.txt_issued_electronic_tickets else R.string.txt_you_issued_electronic_ticket
        // The plural title is chosen only for quantities above 1, so both 0 and 1 use the singular
        // text.
        val ticketVoucherSummary =
            SummarySaleIndicator(
                titleId = titleVoucher,
                titleArgs = ticketIndicator.quantity.formatNumber(),
                iconId = R.drawable.ic_indicator_sale1,
                backgroundId = R.drawable.background_blue_two_total_r6,
                showAmountTitle = true,
                amount = ticketIndicator.amount
            )
        val voucherGroupBySummary = GroupBySummarySaleIndicator.createGroupBySummarySaleIndicator(
            id = "ID_INDICATOR_SALE",
            summarySaleIndicator = ticketVoucherSummary
        )
        groupByList.add(voucherGroupBySummary)

        //VENTAS FACTURAS
        val titleInvoice =
            if (invoiceIndicator.quantity > 1) R.string.txt_you_issued_electronic_invoices else R.string.txt_you_issued_electronic_invoice
        // Same construction as the ticket card, differing in title strings and background.
        val fullInvoiceSummary =
            SummarySaleIndicator(
                titleId = titleInvoice,
                titleArgs = invoiceIndicator.quantity.formatNumber(),
                iconId = R.drawable.ic_indicator_sale1,
                backgroundId = R.drawable.background_green_two_total_r6,
                showAmountTitle = true,
                amount = invoiceIndicator.amount
            )
        val invoiceGroupBySummary = GroupBySummarySaleIndicator.createGroupBySummarySaleIndicator(
            id = "ID_INDICATOR_SALE",
            summarySaleIndicator = fullInvoiceSummary
        )
        groupByList.add(invoiceGroupBySummary)

        //NOTAS DE CREDITO
        val titleCreditNote =
            if (creditNoteIndicator.quantity > 1) R.string.txt_you_issued_credit_notes else R.string.txt_you_issued_credit_note
        // The amount is passed as received, with isAmountNegative set so the card can present it
        // as a deduction.
        val creditNoteSummary =
            SummarySaleIndicator(
                titleId = titleCreditNote,
                titleArgs = creditNoteIndicator.quantity.formatNumber(),
                iconId = R.drawable.ic_indicator_sale1,
                backgroundId = R.drawable.background_red_two_total_r6,
                showAmountTitle = true,
                amount = creditNoteIndicator.amount,
                isAmountNegative = true,
            )
        val creditNoteGroupBySummary = GroupBySummarySaleIndicator.createGroupBySummarySaleIndicator(
            id = "ID_INDICATOR_SALE",
            summarySaleIndicator = creditNoteSummary
        )
        groupByList.add(creditNoteGroupBySummary)

        //TOTAL DE CALCULOS
        val ticketValue = ticketIndicator.amount?.value.orZeroDouble()
        val invoiceValue = invoiceIndicator.amount?.value.orZeroDouble()
        val creditNoteValue = creditNoteIndicator.amount?.value.orZeroDouble()
        // Missing amounts count as zero; for example, tickets 100.0 plus invoices 250.0 minus
        // credit notes 30.0 gives 320.0.
        val netAmount = ticketValue.plus(invoiceValue).minus(creditNoteValue)

        // The total card takes the user's first name as its title argument and hides the amount
        // title; its precision comes from the ticket amount, or 3 when that amount is null.
        val totalFooterSummary = SummarySaleIndicator(
            titleId = R.string.txt_according_to_the_calculations_made_today_you_have_an_income_of,
            titleArgs = getUserName(),
            iconId = R.drawable.ic_indicator_sale2,
            backgroundId = R.drawable.background_mustard_one_total_r6,
            showAmountTitle = false,
            amount = UnitPrecision(
                precision = ticketIndicator.amount?.precision ?: 3,
                value = netAmount
            )
        )
        val invoiceAmountGroup = GroupBySummarySaleIndicator.createGroupBySummarySaleIndicator(
            id = "ID_INDICATOR_SALE",
            summarySaleIndicator = totalFooterSummary
        )
        groupByList.add(invoiceAmountGroup)

        // Replaces the whole list, so observers receive all four cards at once rather than
        // piecemeal updates.
        setListGroupBySummarySaleIndicator(groupByList)


    }

    /**
     * The saved code and each enum code are both passed through formatV1 before comparison, so
     * matching is done on their formatted forms.
     */
    private fun loadTypeBusiness() {
        val preferenceManager = preferenceUseCase.preferenceManager
        val regimeCode: String? = preferenceManager.user.getRegimeCodeSaved(
            preferenceManager.companyId,
            preferenceManager.storeId
        )
        _typeBusiness.value = when ((regimeCode?.formatV1())) {
            RegimeTypeEnum.NRUS.code.formatV1() -> RegimeTypeEnum.NRUS.nickName
            RegimeTypeEnum.SPECIAL.code.formatV1() -> RegimeTypeEnum.SPECIAL.nickName
            RegimeTypeEnum.MYPE.code.formatV1() -> RegimeTypeEnum.MYPE.nickName
            RegimeTypeEnum.GENERAL.code.formatV1() -> RegimeTypeEnum.GENERAL.nickName
            else -> null
        }
    }

    /**
     * Cancels an in-flight load without resetting the loading flags or the list.
     */
    fun clear() {
        job?.cancel()
    }

    /**
     * Posts an empty list, which observers receive like any other update.
     */
    fun clearData() {
        setListGroupBySummarySaleIndicator(emptyList())
    }

    //region ANALYTICS
    fun fbaStartIndicatorSale(screenClass: String) {
        // The select-content event is logged with the sales-indicator content name and the given
        // screen class, then committed, and only when analytics are enabled.
        if (DeviceUtil.isAnalyticsEnabled()) {
            invoicingIndicatorAnalytics.logSelectContent(
                invoicingIndicatorAnalytics.selectContentEvent(),
                "indicator_ventas",
                screenClass
            )
            invoicingIndicatorAnalytics.commitEvent()
        }
    }

    fun fbaEndIndicatorSale() {
        DeviceUtil.isAnalyticsEnabled()
    }
    //endregion
}

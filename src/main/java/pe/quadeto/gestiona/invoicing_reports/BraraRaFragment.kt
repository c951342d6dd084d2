/*
 * Hosts two report pages, vouchers at position 0 and credit notes at position 1, in a tabbed
 * ViewPager, and keeps a separate period id and CommonFilter for each page. Picking a period in
 * the spinner stores the id for the current tab and calls refreshCurrentTab, which passes a date
 * range to the page being shown. Switching tabs runs goToReportForTab. It sends that tab's filter
 * and badge count to the activity-scoped CommonInvoicingFilterViewModel, then either shows the
 * filter's date range or reselects the tab's stored period. Two counters drop the spinner
 * callbacks caused by restoring the view or by selecting from code, and the per-tab state is kept
 * across recreation through the saved instance state.
 */
package pe.quadeto.gestiona.invoicing_reports

import app.creditnote.report.ReportsPagerAdapter
import app.callbacks.DispatchRunnable
import app.report.resource.FilterActionHandler
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Spinner
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import income.balance.load.HiltFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.creditnote.reports.CreditNoteReportFragment
import databinding.FragmentInvoicingReportsBinding
import brarara.InvoicingDocumentReportFragment
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListConcatenated
import pe.quadeto.gestiona.common.ktx.getListPeriod
import pe.quadeto.gestiona.common.ktx.getRangeOfDates
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity

class BraraRaFragment :
    HiltFragment<FragmentInvoicingReportsBinding>(14),
    ComponentSpinner.OnItemSelectedSpinnerListener {

    /**
     * Null means the voucher tab has no filter: goToReportForTab then sends null and a zero badge,
     * and refreshCurrentTab passes no document types.
     */
    var invoicingDocumentFilter: CommonFilter? = null
    /**
     * Plays the same role for the credit note tab, and is read whenever tabPosition is not 0.
     */
    var zendeRex: CommonFilter? = null

    /**
     * Scoped to the host activity, so it outlives this fragment's view; it carries filters, badge
     * counts and download requests.
     */
    val commonFilterViewModel: CommonInvoicingFilterViewModel by activityViewModels()
    private val reportsViewModel: BraraRaViewModel by viewModels()

    /**
     * Holds 0 or 1, matching the companion positions, and decides which filter and period id the
     * spinner, the filter button and the download observers use.
     */
    var tabPosition = 0
    private var periodSpinner: ComponentSpinner<SpinnerType>? = null
    /**
     * Holds one period id per tab, taken from the spinner's SpinnerType items and turned into
     * dates by getRangeOfDates; it stays 0 when nothing was stored.
     */
    var idPeriodInvoicingDocument = 0
    var idPeriodNotebook = 0

    /**
     * Both counters go up on every spinner callback, and a refresh needs both above zero.
     * selectPeriod sets the first to -1 and onRestoreView sets the second to -2, so a negative
     * value marks callbacks to skip.
     */
    private var spinnerSelectionCount = 0
    private var spinnerEventCount = 0
    private var periodList: List<SpinnerType> = arrayListOf()
    /**
     * These flags are only written to and read back from the instance state in this class.
     */
    var isInitInvoicingDocument = false
    var isInitNotebook = false

    override fun initView(savedInstanceState: Bundle?) {
        periodList = getListPeriod()
        // The spinner is looked up by id in the inflated view; the later spinner calls go through
        // this nullable reference.
        periodSpinner = view?.findViewById<ComponentSpinner<SpinnerType>>(R.id.sPeriod)
        periodSpinner?.loadItems(periodList)
        // The button opens the filter screen for the page shown; any other tabPosition does
        // nothing.
        binding.btnFilter.setOnClickListener {
            when (tabPosition) {
                POSITION_VOUCHER_REPORTS -> {
                    showBottomSheetFilterInvoicingDocument(invoicingDocumentFilter)
                }

                POSITION_CREDIT_NOTE_REPORTS -> {
                    showBottomSheetFilterCreditNote(zendeRex)
                }
            }
        }
        // Spinner selections come back through onItemSelectedSpinnerListener.
        binding.sPeriod.setOnItemSelectedSpinnerListener(this)
        registerErrorObserver(reportsViewModel)
        unauthorizedObserver(reportsViewModel)
        forbiddenObserver(reportsViewModel)
        noSecureConnectionObserver(reportsViewModel)

        // Loading, a filter picked, the toolbar's Excel and TXT: FilterActionHandler 0 to 3, each for the page shown.
        reportsViewModel.isLoading.observe(viewLifecycleOwner, Observer(FilterActionHandler(this, 0)))
        commonFilterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner, Observer(FilterActionHandler(this, 1)))
        // Before sending, the current tab's filter gets isStartDownloadTxt set to false, so the
        // same filter object marks an Excel request. A null emission sends nothing, and any tab
        // other than 0 uses zendeRex.
        commonFilterViewModel.isStartDownloadExcel.observe(viewLifecycleOwner) {
            if (tabPosition == 0) {
                invoicingDocumentFilter?.isStartDownloadTxt = false
                it?.let { commonFilterViewModel.sendDownloadExcel(invoicingDocumentFilter) }
            } else {
                zendeRex?.isStartDownloadTxt = false
                it?.let { commonFilterViewModel.sendDownloadExcel(zendeRex) }
            }
            FilterActionHandler(this, 2)(it)
        }

        commonFilterViewModel.isStartDownloadTxt.observe(viewLifecycleOwner) {
            // True marks the filter as a TXT request before it is sent. A null emission sets the
            // flag to false and sends nothing.
            if (tabPosition == 0) {
                invoicingDocumentFilter?.isStartDownloadTxt = it == true
                it?.let { commonFilterViewModel.sendDownloadTxt(invoicingDocumentFilter) }
            } else {
                zendeRex?.isStartDownloadTxt = it == true
                it?.let { commonFilterViewModel.sendDownloadTxt(zendeRex) }
            }
            FilterActionHandler(this, 3)(it)
        }
    }

    override fun onItemSelectedSpinnerListener(
        isTouch: Boolean,
        position: Int,
        view: Spinner
    ) {
        // The counters rise before the check, so a skipped callback still moves them toward zero.
        // Example: after selectPeriod sets the selection count to -1, the next callback makes it 0
        // and no refresh runs, and the one after makes it 1 and refreshes.
        spinnerSelectionCount++
        spinnerEventCount++

        val type = periodSpinner?.getItemAtPosition(position) as SpinnerType
        when (tabPosition) {
            POSITION_VOUCHER_REPORTS -> {
                // The period id is stored even when the refresh is skipped, so a later refresh or
                // tab switch uses it.
                idPeriodInvoicingDocument = type.id
                when (spinnerSelectionCount > 0 && spinnerEventCount > 0 && position >= 0) {
                    true -> refreshCurrentTab()
                    false -> {}
                }
            }

            POSITION_CREDIT_NOTE_REPORTS -> {
                idPeriodNotebook = type.id

                when (spinnerSelectionCount > 0 && spinnerEventCount > 0 && position >= 0) {
                    true -> refreshCurrentTab()
                    false -> {}
                }
            }
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Ignore the spinner selections fired while the view is restored
        spinnerEventCount = -2
        savedInstanceState.apply {
            // Missing keys read as 0 or false, which gives the voucher tab and period id 0.
            tabPosition = getInt(BUNDLE_TAB_POSITION)
            idPeriodInvoicingDocument = getInt(BUNDLE_ID_PERIOD_INVOICING_DOCUMENT)
            idPeriodNotebook = getInt(BUNDLE_ID_PERIOD_NOTEBOOK)
            // Android 13 (TIRAMISU) and later use the typed getParcelable. Older versions use the
            // untyped call with a safe cast, which yields null for a missing value or one that is
            // not a CommonFilter.
            invoicingDocumentFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER, CommonFilter::class.java)
            } else {
                getParcelable<Parcelable>(BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER) as? CommonFilter
            }
            zendeRex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(BUNDLE_CREDIT_NOTE_REPORT_FILTER, CommonFilter::class.java)
            } else {
                getParcelable<Parcelable>(BUNDLE_CREDIT_NOTE_REPORT_FILTER) as? CommonFilter
            }
            isInitInvoicingDocument = getBoolean(BUNDLE_IS_INIT_INVOICING_DOCUMENT)
            isInitNotebook = getBoolean(BUNDLE_IS_INIT_NOTEBOOK)
        }

        // The pager and tabs are rebuilt on the restored tab position.
        setupTabs(tabPosition)
    }

    /**
     * These keys must match those read in onRestoreView, and null filters are stored as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_TAB_POSITION, tabPosition)
        outState.putInt(BUNDLE_ID_PERIOD_INVOICING_DOCUMENT, idPeriodInvoicingDocument)
        outState.putInt(BUNDLE_ID_PERIOD_NOTEBOOK, idPeriodNotebook)
        outState.putParcelable(BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER, invoicingDocumentFilter)
        outState.putParcelable(BUNDLE_CREDIT_NOTE_REPORT_FILTER, zendeRex)
        outState.putBoolean(BUNDLE_IS_INIT_INVOICING_DOCUMENT, isInitInvoicingDocument)
        outState.putBoolean(BUNDLE_IS_INIT_NOTEBOOK, isInitNotebook)
    }

    fun showPeriodSpinner(isShow: Boolean) {
        when (isShow) {
            true -> {
                // Showing the spinner clears the range text, so an old range cannot reappear when
                // the label is shown again.
                binding.tvRange.gone()
                binding.sPeriod.visible()
                binding.tvRange.text = ""
            }

            false -> {
                binding.tvRange.visible()
                binding.sPeriod.gone()
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // The view starts in spinner mode, then the tabs are built on the current tabPosition,
        // which is 0 on a fresh start.
        showPeriodSpinner(true)
        setupTabs(tabPosition)
    }

    private fun bindDateRange(filter: CommonFilter): Boolean {
        // Returns true when the filter has no usable range, which tells the caller to show the
        // spinner. The label is filled and false returned only when both millis are positive.
        // Example: a start of 0 gives true and leaves tvRange untouched.
        val isArchivePeriodEmpty = when (filter.timeInMillisStart > 0 && filter.timeInMillisEnd > 0) {
            true -> {
                binding.tvRange.formatCbgDate(filter.timeInMillisStart, filter.timeInMillisEnd)
                false
            }
            false -> true
        }

        return isArchivePeriodEmpty
    }

    fun refreshCurrentTab() {
        // Takes the child fragment at the index equal to the pager's current item and calls the
        // load method that matches its page type; fragments of other types are left alone.
        childFragmentManager.fragments[binding.viewPager.currentItem]?.apply {
            when (this) {
                is InvoicingDocumentReportFragment -> {
                    val (startDate, endDate) = getRangeOfDates(idPeriodInvoicingDocument)
                    // Document types are sent as a concatenated list only when the voucher filter
                    // has them; no filter or no type list passes null.
                    val idArchiveDocumentList = when (invoicingDocumentFilter?.listDocumentTypes != null) {
                        true -> invoicingDocumentFilter?.listDocumentTypes?.getListConcatenated()
                        false -> null
                    }

                    filterReports(startDate, endDate, idArchiveDocumentList)
                }

                is CreditNoteReportFragment -> {
                    // The credit note page is filtered by dates alone.
                    val (startDate, endDate) = getRangeOfDates(idPeriodNotebook)
                    filterByDates(startDate, endDate)
                }
            }
        }
    }

    private fun selectPeriod(idArchivePeriod: Int) {
        // Ignore the selection callback fired by this programmatic selection
        spinnerSelectionCount = -1
        // Reselect is on for this one call, so choosing the index already selected still fires a
        // callback, and that callback takes up the -1 set above. Without it, the -1 would swallow
        // the user's next real pick. Reselect is then turned off again.
        periodSpinner?.setIsEnableReselect(true)
        // The index comes from the item whose id is the stored period id, with 0 as the fallback.
        periodSpinner?.setSelection(periodSpinner?.getIndexItem(idArchivePeriod) ?: 0)
        periodSpinner?.setIsEnableReselect(false)
    }

    fun goToReportForTab(tabIndex: Int) {
        when (tabIndex) {
            POSITION_VOUCHER_REPORTS -> {
                // Each branch logs its analytics event, then sends the tab's filter and its badge
                // count, or null and 0 when the tab has no filter.
                reportsViewModel.fbaGoToReportVoucherBtnClick()
                invoicingDocumentFilter?.apply {
                    commonFilterViewModel.sendCommonFilterFromList(this)
                    commonFilterViewModel.sendBadgeFilter(countFilters())
                    // With a stored date range, the label replaces the spinner and no period is
                    // reselected. Otherwise the spinner is shown and set to the tab's period id,
                    // and selectPeriod swallows the callback that selection fires.
                    when (bindDateRange(this)) {
                        true -> {
                            showPeriodSpinner(true)
                            selectPeriod(idPeriodInvoicingDocument)
                        }

                        false -> {
                            showPeriodSpinner(false)
                        }
                    }
                } ?: run {
                    commonFilterViewModel.sendCommonFilterFromList(null)
                    commonFilterViewModel.sendBadgeFilter(0)
                    showPeriodSpinner(true)
                    selectPeriod(idPeriodInvoicingDocument)
                }
            }

            POSITION_CREDIT_NOTE_REPORTS -> {
                reportsViewModel.fbaGoToReportCreditNoteBtnClick()
                zendeRex?.apply {
                    commonFilterViewModel.sendCommonFilterFromList(this)
                    commonFilterViewModel.sendBadgeFilter(countFilters())
                    when (bindDateRange(this)) {
                        true -> {
                            showPeriodSpinner(true)
                            selectPeriod(idPeriodNotebook)
                        }

                        false -> {
                            showPeriodSpinner(false)
                        }
                    }
                } ?: run {
                    commonFilterViewModel.sendCommonFilterFromList(null)
                    commonFilterViewModel.sendBadgeFilter(0)
                    showPeriodSpinner(true)
                    selectPeriod(idPeriodNotebook)
                }
            }
        }
    }

    private fun setupTabs(position: Int) {
        // Nothing is set up when isViewExists returns false, so the binding is never touched
        // without a view.
        when (isViewExists()) {
            true -> {
                this.binding.viewPager.apply {
                    // Each call attaches a new adapter and moves the pager to the given position.
                    adapter = ReportsPagerAdapter(this@BraraRaFragment)
                    this.setCurrentItem(position)
                }

                binding.tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        // tabPosition is updated before goToReportForTab, which reads the new
                        // tab's filter; the position is also saved to preferences through the
                        // ViewModel.
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            when (tab.position) {
                                POSITION_VOUCHER_REPORTS -> {
                                    tabPosition = POSITION_VOUCHER_REPORTS
                                    reportsViewModel.saveFilterId(POSITION_VOUCHER_REPORTS)
                                    goToReportForTab(POSITION_VOUCHER_REPORTS)
                                }

                                POSITION_CREDIT_NOTE_REPORTS -> {
                                    tabPosition = POSITION_CREDIT_NOTE_REPORTS
                                    reportsViewModel.saveFilterId(POSITION_CREDIT_NOTE_REPORTS)
                                    goToReportForTab(POSITION_CREDIT_NOTE_REPORTS)
                                }
                            }
                            // The tab's first load, once its page is in the pager (DispatchRunnable 23, as the
                            // piece InvoicingTabListener posts it).
                            binding.viewPager.post(DispatchRunnable(this@BraraRaFragment, 23))
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {

                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }
                    }
                )

                // Swiping is off, so pages change only through the tabs and onTabSelected.
                binding.viewPager.isUserInputEnabled = false

                // Tab titles follow the page position, and attach links the tabs to the pager.
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager
                ) { tab, position ->
                    when (position) {
                        POSITION_VOUCHER_REPORTS -> {
                            tab.text = "Comprobantes"
                        }

                        POSITION_CREDIT_NOTE_REPORTS -> {
                            tab.text = "Notas de crédito"
                        }
                    }
                }.attach()

                binding.tabLayout.apply {
                    // Each tab's visibility follows the matching list permission.
                    toVisibility(0, reportsViewModel.isHasAccessVoucherList())
                    toVisibility(1, reportsViewModel.isHasAccessCreditNoteList())
                }
            }

            false -> {}
        }
    }

    /**
     * Opens the voucher report filter screen with this tab's filter. The dashboard's launcher
     * receives the result and sends the chosen filter and its badge count.
     */
    private fun showBottomSheetFilterInvoicingDocument(filter: CommonFilter?) {
        // The bundle key is the same string as the BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER
        // constant. The result launcher is null when the host activity is not a
        // DashboardInvoicingActivity.
        val bundle = Bundle().apply { putParcelable("BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER", filter) }
        navigateToActivity(
            "pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity",
            false,
            activityResultLauncher = (requireActivity() as? DashboardInvoicingActivity)?.documentReportFilterLauncher
        ) { it.putExtras(bundle) }
    }

    /**
     * Works like the voucher version, but opens the credit note filter screen with its own key and
     * creditNoteReportFilterLauncher.
     */
    private fun showBottomSheetFilterCreditNote(filter: CommonFilter?) {
        val bundle = Bundle().apply { putParcelable("BUNDLE_CREDIT_NOTE_REPORT_FILTER", filter) }
        navigateToActivity(
            "pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity",
            false,
            activityResultLauncher = (requireActivity() as? DashboardInvoicingActivity)?.creditNoteReportFilterLauncher
        ) { it.putExtras(bundle) }
    }

    companion object {
        /**
         * These values serve as the pager page indexes, the tab indexes and the value saved as the
         * filter id.
         */
        private const val POSITION_VOUCHER_REPORTS = 0
        private const val POSITION_CREDIT_NOTE_REPORTS = 1
        private const val BUNDLE_TAB_POSITION = "BUNDLE_TAB_POSITION"
        private const val BUNDLE_ID_PERIOD_INVOICING_DOCUMENT = "BUNDLE_ID_PERIOD_INVOICING_DOCUMENT"
        private const val BUNDLE_ID_PERIOD_NOTEBOOK = "BUNDLE_ID_PERIOD_NOTEBOOK"
        private const val BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER =
            "BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER"
        private const val BUNDLE_CREDIT_NOTE_REPORT_FILTER =
            "BUNDLE_CREDIT_NOTE_REPORT_FILTER"
        private const val BUNDLE_IS_INIT_INVOICING_DOCUMENT =
            "BUNDLE_IS_INIT_INVOICING_DOCUMENT"
        private const val BUNDLE_IS_INIT_NOTEBOOK =
            "BUNDLE_IS_INIT_NOTEBOOK"
    }
}

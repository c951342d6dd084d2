/*
 * Shows a paged list of invoicing quotes that the user can narrow by date, filter and search word.
 * Every change goes through resetAndReload, which stores the date and word in
 * InvoicingQuotesViewModel, empties the adapter and asks for page 1. The view model's LiveData
 * then drive the list, the loading dialog, the pagination spinner and the swipe indicator. Filters
 * and searches made on the dashboard arrive through the activity-scoped
 * CommonInvoicingFilterViewModel and are merged with the date and word the view model already
 * holds. Analytics screen tracking starts in onResume and ends in onPause.
 */
package pe.quadeto.gestiona.invoicing_quotes

import app.adapter3.DetailAdapter
import app.invoicing.PermissionDeniedAction
import app.support2.setVisibilityFromBoolean
import app.ui.callbacks.UiActionLambda
import pe.quadeto.gestiona.common.model.GroupByInvoicingQuote
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.fragments.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import binding.InvoicingQuotesBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel

@AndroidEntryPoint
class InvoicingQuotesFragment :
    HiltBaseFragment<InvoicingQuotesBinding>(2),
    SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    val invoicingQuotesViewModel: InvoicingQuotesViewModel by viewModels()

    val commonInvoicingFilterViewModel: CommonInvoicingFilterViewModel by activityViewModels()

    /**
     * Assigned in initView. The click lambda reads items from it by position, so it must be set
     * before any row can be tapped.
     */
    lateinit var rvInvoicingQuoteAdapter: DetailAdapter

    override fun initView(savedInstanceState: Bundle?) {

        binding.swipe.setOnRefreshListener(this)
        binding.ctvFilterDate.setOnDateSelectedListener(this)

        binding.rvList.also {
            // The permission flag is read once, when the view is built. A tap sends the analytics
            // event first and then opens the detail screen. Without permission, only the
            // no-permission message shows.
            rvInvoicingQuoteAdapter = DetailAdapter(
                arrayListOf(),
                invoicingQuotesViewModel.isHasAccessDetailQuote(),
                { position ->
                    UiActionLambda(this, 5)(
                        (rvInvoicingQuoteAdapter.items[position] as GroupByInvoicingQuote).invoicingQuote,
                        position
                    )
                },
                { PermissionDeniedAction(this)() },
                1
            )
            it.adapter = rvInvoicingQuoteAdapter
            // Animations are off, so replacing the whole list does not animate each row.
            it.itemAnimator = null
            val layoutManager = LinearLayoutManager(requireContext())
            it.layoutManager = layoutManager
            it.addOnScrollListener(
                ListPaginationScrollListener(
                    layoutManager,
                    this,
                    requireContext(), 4
                )
            )
        }

        registerErrorObserver(invoicingQuotesViewModel)
        unauthorizedObserver(invoicingQuotesViewModel)
        forbiddenObserver(invoicingQuotesViewModel)
        noSecureConnectionObserver(invoicingQuotesViewModel)

        // The first page shows the base's loading dialog.
        invoicingQuotesViewModel.isFirstLoading.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        invoicingQuotesViewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }

        invoicingQuotesViewModel.isPaginationLoading.observe(viewLifecycleOwner) {
            binding.embLoading.setVisibilityFromBoolean(it)
        }

        invoicingQuotesViewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
            binding.swipe.isEnabled = it
        }

        invoicingQuotesViewModel.isEnableRefreshLoading.observe(viewLifecycleOwner) {
            binding.swipe.isRefreshing = it
        }

        invoicingQuotesViewModel.initCallService.observe(viewLifecycleOwner) {
            // The view model fires this event from its init block, so the first page load starts
            // here. It uses the default flags, so none of the loading indicators is turned on for
            // it.
            invoicingQuotesViewModel.getInvoicingQuotes(nextPage = 1)
        }

        invoicingQuotesViewModel.commonDate.observe(viewLifecycleOwner) { commonDate ->
            commonDate?.let {
                binding.ctvFilterDate.setFilterDateSelected(
                    it.dateType,
                    it.commonFilter?.timeInMillisStart,
                    it.commonFilter?.timeInMillisEnd
                )
            }
        }

        // A new search word shows its results from the top.
        invoicingQuotesViewModel.wordSearched.observe(viewLifecycleOwner) {
            // resetAndReload sets the word on every call, even when it is null or unchanged, so
            // every reset also scrolls the list back to the top.
            binding.rvList.scrollToPosition(0)
        }

        invoicingQuotesViewModel.groupByInvoicingQuoteList.observe(viewLifecycleOwner) {
            rvInvoicingQuoteAdapter.setItems(it)
        }

        // A dashboard search keeps the current date and filter.
        commonInvoicingFilterViewModel.wordSearchedFromDashboard.observe(viewLifecycleOwner) {
            val commonDate = invoicingQuotesViewModel.currentCommonDate()
            // With no stored CommonDate both values are null, and resetAndReload then clears the
            // date instead of keeping one.
            resetAndReload(commonDate?.dateType, commonDate?.commonFilter, it, displayFilterPrompt = true, displayInitialLoading = false)
        }

        // A filter coming from the dashboard is applied with the period the date filter shows and
        // keeps the current search word.
        commonInvoicingFilterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) {
            resetAndReload(
                dateType = binding.ctvFilterDate.getFilterDateSelected(),
                commonFilter = it,
                wordSearched = invoicingQuotesViewModel.currentWordSearched(),
                displayFilterPrompt = true,
                displayInitialLoading = false
            )
        }
    }

    fun resetAndReload(
        dateType: DateType?,
        commonFilter: CommonFilter?,
        wordSearched: String?,
        displayFilterPrompt: Boolean,
        displayInitialLoading: Boolean
    ) {
        // Only when both are null is the stored date cleared, and the next load then gets
        // Pair(null, null) as its date range. A date type alone, or a filter alone, is still
        // wrapped in a CommonDate.
        if (dateType == null && commonFilter == null) {
            invoicingQuotesViewModel.setCommonDate(commonDate = null)
        } else {
            invoicingQuotesViewModel.setCommonDate(
                commonDate = CommonDate(
                    dateType = dateType,
                    commonFilter = commonFilter
                )
            )
        }

        invoicingQuotesViewModel.setWordSearched(wordSearched = wordSearched)
        // The adapter is emptied and redrawn right away, so the old rows disappear before the new
        // first page arrives.
        rvInvoicingQuoteAdapter.items.clear()
        rvInvoicingQuoteAdapter.items.addAll(emptyList())
        rvInvoicingQuoteAdapter.notifyDataSetChanged()
        // displayFilterPrompt becomes isLoading, which turns on the loading dialog, and
        // displayInitialLoading becomes isRefresh, which turns on the swipe spinner. For example,
        // a date change passes (true, false) and shows the dialog, while a pull-to-refresh passes
        // (false, true) and shows the spinner.
        invoicingQuotesViewModel.getInvoicingQuotes(
            nextPage = 1,
            isLoading = displayFilterPrompt,
            isRefresh = displayInitialLoading
        )
    }

    override fun onRefresh() {
        // A pull is ignored while the base loading flag or the pagination flag is true, so a
        // refresh does not restart a load that is still running.
        if (!invoicingQuotesViewModel.getIsLoading() && !invoicingQuotesViewModel.getIsPaginationLoading()) {
            invoicingQuotesViewModel.clearData()
            // clearData resets the paging state and the list first. The reset then uses the date
            // control's reset value and drops both the filter and the word, so a pull removes
            // every narrowing.
            resetAndReload(
                dateType = binding.ctvFilterDate.getFilterDateReset(),
                commonFilter = null,
                wordSearched = null,
                displayFilterPrompt = false,
                displayInitialLoading = true
            )
        }
    }

    override fun onDateSelectedListener(
        dateType: DateType?,
        byOrderCategory: Boolean
    ) {
        val wordSearched = invoicingQuotesViewModel.currentWordSearched()
        val commonDate = invoicingQuotesViewModel.currentCommonDate()

        // resetCalendar is called on the filter object held in the stored CommonDate, and that
        // same object is passed on to resetAndReload.
        val commonFilter = commonDate?.commonFilter
        commonFilter?.resetCalendar()

        resetAndReload(
            dateType = dateType,
            commonFilter = commonFilter,
            wordSearched = wordSearched,
            displayFilterPrompt = true,
            displayInitialLoading = false
        )
    }

    override fun onDestroyView() {
        // The swipe indicator is stopped and the running page job is cancelled, both before
        // super.onDestroyView.
        binding.swipe.isRefreshing = false
        invoicingQuotesViewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Ends the analytics screen tracking that onResume starts.
        invoicingQuotesViewModel.fbaEndListQuotes()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view with this class's simple name as the screen class, each time the
        // fragment resumes.
        invoicingQuotesViewModel.fbaStartListQuotes(InvoicingQuotesFragment::class.simpleName.toString())
    }

    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}

/*
 * Shows a paged, refreshable list of notebook expenses and reloads it when the period, the search
 * word or the dashboard filters change. initView wires the view listeners, the adapter and the
 * scroll pager, then passes each view-model and shared-filter LiveData emission to a handler
 * object picked by a number. Every reload goes through reloadExpenses, which stores the period and
 * the word on the view model, empties the adapter and requests page 1. Swipe refresh and date
 * selection call clearData before that. Both result launchers are registered as fields, so
 * registration happens while the fragment is being constructed.
 */
package pe.quadeto.gestiona.notebook_expenses

import app.detail.adapter.DetailMultiTypeAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks.DispatchRunnable2
import app.dispatch2.LiveDataObserverDispatcher
import app.hilt.fragments.HiltBaseFragment
import app.invoicing.notificationlist.ListPaginationScrollListener
import notebook.expense.loading.ExpenseActionHandler
import notebook.expense.loading.ExpenseResultHandler
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.notebook_expenses.databinding.FragmentNotebookExpenseBinding

/**
 * Hilt injects this fragment, and it registers itself as both the swipe-refresh listener and the
 * period-selector listener in initView.
 */
@AndroidEntryPoint
class NotebookExpenseFragment : HiltBaseFragment<FragmentNotebookExpenseBinding>(5), SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    /**
     * Scoped to the activity, so the dashboard and this fragment read and write the same search
     * word, filter and download flags.
     */
    val filterViewModel: CommonNotebookFilterViewModel by activityViewModels()

    /**
     * The view model is scoped to the parent fragment, so sibling fragments under the same parent
     * share it and it outlives this fragment's view. It is built by this fragment's own factory (the
     * app's graph): the parent, the dashboard's plain NavHostFragment, has none that can make it.
     */
    val expenseViewModel: NotebookExpenseViewModel by viewModels(
        { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Assigned in initView; reloadExpenses touches it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvExpenseAdapter: DetailMultiTypeAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.srlExpense.setOnRefreshListener(this)
        binding.cfdPeriod.setOnDateSelectedListener(this)
        // The access flag is read once here, so later changes to it do not show or hide the
        // new-expense row.
        binding.clItemNewExpense.visibility = expenseViewModel.isHasAccessAddExpense.toVisibility()

        // The new-expense screen is opened by ExpenseActionHandler's View branch; its result
        // returns through firstActivityResultLauncher.
        binding.clItemNewExpense.setSafeOnClickListener { ExpenseActionHandler(this, 14).invoke(it) }

        // A row click opens the expense detail (ExpenseActionHandler kind 0), whose result returns
        // through secondActivityResultLauncher.
        rvExpenseAdapter = DetailMultiTypeAdapter(arrayListOf(), ExpenseActionHandler(this, 0), 1)
        binding.rvExpenses.adapter = rvExpenseAdapter
        // One layout manager is shared by the list and the pagination listener, so the listener
        // sees the same layout the list uses.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvExpenses.run {
            setLayoutManager(layoutManager)
            addOnScrollListener(
                ListPaginationScrollListener(
                    layoutManager,
                    this@NotebookExpenseFragment,
                    requireContext(),
                    6
                )
            )
        }

        // Generic error, unauthorized, forbidden and no-secure-connection handling comes from
        // shared extensions bound to this view model.
        registerErrorObserver(expenseViewModel)
        unauthorizedObserver(expenseViewModel)
        forbiddenObserver(expenseViewModel)
        noSecureConnectionObserver(expenseViewModel)
        // All observers use viewLifecycleOwner, so they detach with the view and attach again when
        // a new view is created; each emission builds a fresh handler.
        expenseViewModel.isFirstLoading.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 6).invoke(it) }
        expenseViewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 7).invoke(it) }
        expenseViewModel.isPaginationLoading.observe(viewLifecycleOwner) {
            DispatchRunnable2(14, this, it).run()
        }
        expenseViewModel.isEnableStateRefresh.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 10).invoke(it) }
        expenseViewModel.isEnableRefreshLoading.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 9).invoke(it) }
        // Each initCallService emission triggers a full reload on the period's reset value, no
        // filter or search word (LiveDataObserverDispatcher 7).
        expenseViewModel.initCallService.observe(viewLifecycleOwner, LiveDataObserverDispatcher(this, 7))
        expenseViewModel.commonDate.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 11).invoke(it) }
        expenseViewModel.wordSearched.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 12).invoke(it) }
        expenseViewModel.groupByExpenseList.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 13).invoke(it) }
        expenseViewModel.excelExpenseDownloadedByNotification.observe(viewLifecycleOwner) {
            ExpenseActionHandler(this, 1).invoke(it)
        }
        expenseViewModel.archiveFound.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 2).invoke(it) }

        // Dashboard filters arrive through the activity-scoped view model.
        filterViewModel.wordSearchedFromDashboard.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 3).invoke(it) }
        filterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 4).invoke(it) }
        filterViewModel.isStartDownloadExcel.observe(viewLifecycleOwner) { ExpenseActionHandler(this, 5).invoke(it) }
    }

    /**
     * A new period keeps the current search word and reuses the previously selected filter after
     * resetting its calendar.
     */
    override fun onDateSelectedListener(dateType: DateType?, isClearFilterByRange: Boolean) {
        val searched = expenseViewModel.searchedWord
        val initDate = expenseViewModel.selectedCommonDate?.commonFilter
        // apply changes the stored filter object in place, so selectedCommonDate holds the reset
        // calendar even before reloadExpenses replaces it.
        val commonDate: CommonFilter? = initDate?.apply { resetCalendar() }
        expenseViewModel.clearData()
        reloadExpenses(
            dateType = dateType,
            commonFilter = commonDate,
            wordSearched = searched,
            isRefresh = true
        )
    }

    override fun onRefresh() {
        // Skipped while a first load or a page load is running, so a swipe cannot start a second
        // page-1 request alongside one in flight.
        if (!expenseViewModel.getIsLoading() && !expenseViewModel.getIsPaginationLoading()) {
            expenseViewModel.clearData()
            reloadExpenses(
                dateType = binding.cfdPeriod.getFilterDateReset(),
                wordSearched = expenseViewModel.searchedWord,
                isRefresh = true
            )
        }
    }

    fun reloadExpenses(
        dateType: DateType? = null,
        commonFilter: CommonFilter? = null,
        wordSearched: String? = null,
        isRefresh: Boolean = false
    ) {
        // With neither a period nor a filter, the stored date becomes null rather than an empty
        // CommonDate. For example, reloadExpenses(isRefresh = true) clears both the date and the
        // search word.
        expenseViewModel.selectedCommonDate =
            if (dateType == null && commonFilter == null) null else CommonDate(dateType, commonFilter)
        expenseViewModel.searchedWord = wordSearched
        // The old rows are dropped at once so they don't stay visible while page 1 loads;
        // notifyDataSetChanged is needed because items is changed directly.
        rvExpenseAdapter.items.clear()
        rvExpenseAdapter.notifyDataSetChanged()
        // isLoading is always the opposite of isRefresh: isRefresh = true gives isLoading = false,
        // and the default false gives isLoading = true.
        expenseViewModel.getExpenses(
            nextPage = 1,
            isLoading = !isRefresh,
            isRefresh = isRefresh
        )
    }

    /* Expense Option */
    // Kind 0: the new-expense screen returned.
    val firstActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ExpenseResultHandler(this, 0).onResult(it) }

    // Kind 1: the expense detail screen returned.
    val secondActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ExpenseResultHandler(this, 1).onResult(it) }

    /**
     * Only a non-null id shows the success message and asks the view model for the archive, tagged
     * with this class's simple name.
     */
    override fun onReceiveDownload(downloadId: Long?) {
        super.onReceiveDownload(downloadId)
        downloadId?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            expenseViewModel.getArchiveByIdAndClassName(
                it, NotebookExpenseFragment::class.simpleName.toString()
            )
        }
    }

    /**
     * The binding is used before super.onDestroyView, while the view still exists; clearing the
     * view model matters because it outlives this view.
     */
    override fun onDestroyView() {
        binding.srlExpense.isRefreshing = false
        expenseViewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with fbaStartListExpense in onResume, so each visible stretch of the screen gets
        // one start and one end call.
        expenseViewModel.fbaEndListExpense()
    }

    override fun onResume() {
        super.onResume()
        expenseViewModel.fbaStartListExpense(NotebookExpenseFragment::class.simpleName.toString())
    }

    companion object {
        /** The dispatcher's reset path: reloads with the given period. */
        fun applyFilters(fragment: NotebookExpenseFragment, dateFilter: DateType?, forceRefresh: Boolean) {
            // forceRefresh is passed as isRefresh; the filter and the search word fall back to
            // their null defaults, which clears both.
            fragment.reloadExpenses(dateType = dateFilter, isRefresh = forceRefresh)
        }
    }
}

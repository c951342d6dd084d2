package pe.quadeto.gestiona.notebook_expenses

import app.detail.adapter.DetailMultiTypeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.ui.panes.NotebookExpenseBinding
import app.hilt.fragments.HiltBaseFragment
import app.invoicing.notificationlist.ListPaginationScrollListener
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

@AndroidEntryPoint
class NotebookExpenseFragment : HiltBaseFragment<NotebookExpenseBinding>(5), SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    private val filterViewModel: CommonNotebookFilterViewModel by activityViewModels()

    /**
     * The view model is scoped to the parent fragment, so sibling fragments under the same parent
     * share it and it outlives this fragment's view.
     */
    val expenseViewModel: NotebookExpenseViewModel by viewModels(
        { requireParentFragment() }
    )

    lateinit var rvExpenseAdapter: DetailMultiTypeAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.commonComponentDateType.setOnDateSelectedListener(this)
        // Visibility is set once from the access flag when the view is created and is not observed
        // afterwards.
        binding.btnAddExpense.visibility = expenseViewModel.isHasAccessAddExpense.toVisibility()

        binding.btnAddExpense.setSafeOnClickListener {
            firstActivityResultLauncher.launch(
                Intent(
                    requireContext(),
                    NotebookDetailedExpenseActivity::class.java
                ).apply {
                    // COMMON is sent as the expense type for expenses added from this screen.
                    putExtra(
                        Constants.ARG_EXPENSE_TYPE,
                        NotebookExpenseTypeEnum.COMMON
                    )
                }
            )
        }

        rvExpenseAdapter =
            DetailMultiTypeAdapter(arrayListOf(), { item, _, _ ->
                when (expenseViewModel.stateDownloadArchive.value?.handleContentIfNotHandled()) {
                    NotebookDownloadingState.NOT_STARTED -> {
                        // The cast throws if the clicked row is not an ItemType.
                        expenseViewModel.getArchive(item = item as ItemType)
                    }

                    NotebookDownloadingState.DOWNLOADING -> {
                        showWarningMessage(resources.getString(R.string.txt_title_validate_item_is_downloading))
                    }

                    else -> {
                        val mIntent = Intent(requireContext(), ItemDetailActivity::class.java)
                        // The item is passed as a Gson JSON string, so the receiving activity has
                        // to parse it back into the same shape.
                        mIntent.putExtra(Constants.KEY_ITEM_DETAIL, Gson().toJson(item))
                        secondActivityResultLauncher.launch(
                            mIntent
                        )
                    }
                }
            }, 1)
        binding.rvList.adapter = rvExpenseAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.run {
            setLayoutManager(layoutManager)
            // The fragment is passed to the scroll listener as the callback for loading further
            // pages.
            addOnScrollListener(
                ListPaginationScrollListener(
                    layoutManager,
                    this@NotebookExpenseFragment,
                    requireContext(),
                    6
                )
            )
        }

        registerErrorObserver(expenseViewModel)
        unauthorizedObserver(expenseViewModel)
        forbiddenObserver(expenseViewModel)
        noSecureConnectionObserver(expenseViewModel)
        expenseViewModel.isFirstLoading.observe(viewLifecycleOwner, { handleReloadingState(it) })
        expenseViewModel.onTotalErrorMessage.observe(viewLifecycleOwner,
            { handleTotalErrorState(it) })
        expenseViewModel.isPaginationLoading.observe(viewLifecycleOwner, {
            handleInfinityPagingLoadingState(it)
        })
        expenseViewModel.isEnableStateRefresh.observe(viewLifecycleOwner, {
            handleRefreshState(it)
        })
        expenseViewModel.isEnableRefreshLoading.observe(viewLifecycleOwner, {
            handleRefreshLoadingState(it)
        })
        // Each initCallService emission triggers a full reload with no date, filter or search
        // word.
        expenseViewModel.initCallService.observe(viewLifecycleOwner) { reloadExpenses() }
        expenseViewModel.commonDate.observe(viewLifecycleOwner) {
            handleInitCalendar(it)
        }
        expenseViewModel.wordSearched.observe(viewLifecycleOwner) {
            handleWordSearched(it)
        }
        expenseViewModel.groupByExpenseList.observe(viewLifecycleOwner) {
            handleExpenseItem(it)
        }
        expenseViewModel.excelExpenseDownloadedByNotification.observe(
            viewLifecycleOwner
        ) {
            handleDownloadExcelByNotification(it)
        }
        expenseViewModel.archiveFound.observe(
            viewLifecycleOwner
        ) {
            handleArchive(it)
        }

        // Dashboard filters arrive through the activity-scoped view model. They only update the
        // date component, and the component then reports back through onDateSelectedListener.
        filterViewModel.wordSearchedFromDashboard.observe(viewLifecycleOwner) {
            handleWordSearchedFromDashboard(it)
        }
        filterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) {
            handleCommonFilterFromDashboard(it)
        }
        filterViewModel.isStartDownloadExcel.observe(viewLifecycleOwner) {
            handleExcelExpenseFromDashboard(it)
        }
    }

    private fun handleWordSearchedFromDashboard(event: Event<String?>) {
        // The handled flag is set before acting, so a value LiveData replays to a re-registered
        // observer is not applied twice.
        if (event.hasBeenHandled) return
        event.hasBeenHandled = true
        event.peekContent()?.let {
            binding.commonComponentDateType.setInitDateTypeWithWordSearched(it)
        }
    }

    private fun handleCommonFilterFromDashboard(event: Event<CommonFilter?>) {
        if (event.hasBeenHandled) return
        event.hasBeenHandled = true
        event.peekContent()?.let {
            binding.commonComponentDateType.setInitDateTypeWithReloadExpense(
                it.dateType,
                it.isValidDateToRequest
            )
        }
    }

    private fun handleExcelExpenseFromDashboard(event: Event<Boolean?>) {
        if (event.hasBeenHandled) return
        event.hasBeenHandled = true
        val isStart = event.peekContent()
        isStart?.let { start ->
            if (start) {
                // The Excel download runs only when the date filter is valid and a search-word
                // event exists. An empty search is sent as null.
                val commonFilter = expenseViewModel.commonDate.value?.peekContent()?.commonFilter
                if (commonFilter?.isValidDateToRequest == true) {
                    val wordSearched = expenseViewModel.wordSearched.value
                    wordSearched?.peekContent()?.let { text ->
                        val wSearched = if (text.isNotEmpty()) {
                            text
                        } else null

                        expenseViewModel.downloadExcel(
                            className = NotebookExpenseFragment::class.simpleName.toString(),
                            searched = wSearched,
                            dateType = commonFilter.dateType,
                            startDate = commonFilter.startDate,
                            endDate = commonFilter.endDate
                        )
                    }
                }
            }
        }
    }

    private fun handleInitCalendar(event: Event<CommonDate?>) {
        if (event.hasBeenHandled) return
        event.hasBeenHandled = true
        event.peekContent()?.let {
            binding.commonComponentDateType.setInitDateType(it.dateType)
        }
    }

    private fun handleWordSearched(event: Event<String?>) {
        if (event.hasBeenHandled) return
        event.hasBeenHandled = true
        event.peekContent()?.let {
            binding.commonComponentDateType.setInitWordSearched(it)
        }
    }

    override fun onDateSelectedListener(dateType: DateType?, isFilterByDate: Boolean) {
        val searched = expenseViewModel.getWordSearchedValue()
        val initDate = expenseViewModel.getCommonDateValue()?.commonFilter
        // resetCalendar is applied to the filter before it is reused. The filter is null when no
        // common date has been set.
        val commonDate: CommonFilter? = initDate?.apply { resetCalendar() }
        reloadExpenses(
            dateType = dateType,
            commonFilter = commonDate,
            wordSearched = searched,
            isFilterByDate = true
        )
    }

    /**
     * Each group becomes a header row followed by its expenses. For example, groups of 3 and 1
     * expenses give 6 rows. A null list empties the adapter.
     */
    private fun handleExpenseItem(event: Event<MutableList<NotebookExpenseGroupByData>?>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        val list = event.peekContent()
        var mItem = mutableListOf<Any>()
        list?.forEach { item ->
            mItem.add(CategoryWrapperItem(item.date))
            mItem.addAll(item.expenses)
        }

        rvExpenseAdapter.setItems(mItem)
        rvExpenseAdapter.notifyDataSetChanged()
    }

    private fun handleReloadingState(event: Event<Boolean>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        val isLoading = event.peekContent()
        val searched = binding.commonComponentDateType.getWordSearched()
        if (!isLoading) {
            if (!binding.swipeRefresh.isRefreshing) {
                binding.shimmerLoading.off()
            }
            // The current total-error value is read through peekContent, so the empty view
            // reflects it whether or not that event was already handled.
            binding.noDataDownloaded.root.isVisible = expenseViewModel.onTotalErrorMessage.value?.peekContent() == true
            binding.noDataDownloaded.tvTitleEmpty.text =
                if (!searched.isNullOrEmpty())
                    resources.getString(R.string.txt_validate_message_not_found)
                else resources.getString(R.string.txt_validate_message_no_found_expenses)
            return
        }
        // During pull-to-refresh the swipe spinner already shows progress, so the shimmer is
        // neither shown here nor hidden at 242.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.shimmerLoading.on()
            binding.noDataDownloaded.root.isVisible = false
        }
    }

    private fun handleTotalErrorState(event: Event<Boolean>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        val isLoading = event.peekContent()

        // A false value leaves the empty view as it is. Only true shows the error message.
        if (isLoading) {
            binding.noDataDownloaded.root.isVisible = true
            binding.noDataDownloaded.tvTitleEmpty.text =
                resources.getString(R.string.txt_validate_message_exception)
        }
    }

    private fun handleInfinityPagingLoadingState(event: Event<Boolean>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        val isPaginationLoading = event.peekContent()
        if (isPaginationLoading) {
            binding.paginationLoading.root.isVisible = true
        } else {
            binding.paginationLoading.root.isVisible = false
        }
    }

    private fun handleRefreshState(event: Event<Boolean>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        val isEnable = event.peekContent()
        binding.swipeRefresh.isEnabled = isEnable
    }

    private fun handleRefreshLoadingState(event: Event<Boolean>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        val isLoading = event.peekContent()
        binding.swipeRefresh.isRefreshing = isLoading
    }

    private fun handleDownloadExcelByNotification(event: Event<Long?>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        // Only downloads tagged with this class name are handled, so other screens reacting to the
        // same notification ignore them.
        event.peekContent()?.let {
            if (expenseViewModel.isSameClassName(
                    it,
                    NotebookExpenseFragment::class.simpleName.toString()
                )
            ) {
                onReceiveDownload(it)
            }
        }

    }

    private fun handleArchive(event: Event<ArchivedEntity?>) {
        if (event.hasBeenHandled)
            return
        event.hasBeenHandled = true
        event.peekContent()?.let {
            // typeArchiveClicked holds either FILE_DETAIL_EXTENSION or a NotebookExpense. Any
            // other non-null type makes the cast in the else branch throw.
            if (expenseViewModel.typeArchiveClicked.value == FILE_DETAIL_EXTENSION) {
                shareOrSendFile(it.path)
                expenseViewModel.setArchivedClick(
                    NotebookExpenseFragment::class.simpleName.toString(),
                    it
                )
            } else {
                val expense = expenseViewModel.typeArchiveClicked.value as NotebookExpense?
                viewFile(expense?.file?.name, it.path)
            }
        }
    }

    override fun onRefresh() {
        // A refresh request is ignored while the first load or pagination is running.
        if (!expenseViewModel.getIsLoading() && !expenseViewModel.getIsPaginationLoading()) {
            expenseViewModel.clearData()
            reloadExpenses(
                dateType = binding.commonComponentDateType.getFilterDateReset(),
                isFilterByReset = true
            )
        }
    }

    private fun reloadExpenses(
        dateType: DateType? = null,
        commonFilter: CommonFilter? = null,
        wordSearched: String? = null,
        isFilterByDate: Boolean = false,
        isFilterByReset: Boolean = false
    ) {
        // With neither a date type nor a filter, the common date is cleared instead of being set
        // to an empty CommonDate.
        if (dateType == null && commonFilter == null) {
            expenseViewModel.setCommonDate(null)
        } else expenseViewModel.setCommonDate(
            CommonDate(
                dateType,
                commonFilter
            )
        )
        expenseViewModel.setWordSearched(wordSearched)
        // Rows are cleared before requesting page 1, so the new results do not append to stale
        // ones.
        val adapterItems = rvExpenseAdapter.items
        adapterItems.clear()
        adapterItems.addAll(emptyList())
        rvExpenseAdapter.notifyDataSetChanged()
        expenseViewModel.getExpenses(
            withFilter = false,
            page = 1,
            isFilterByDate = isFilterByDate,
            isFilterByReset = isFilterByReset
        )
    }

    /* Expense Option */
    private val firstActivityResultLauncher = registerForActivityResult(
        d1_2(2)
    ) { result ->
        when ((result as ActivityResult).resultCode) {
            // Other result codes are ignored. On OK, the list reloads with the currently selected
            // date, filter and search word.
            Activity.RESULT_OK -> {

                val dateType = binding.commonComponentDateType.getSelectedDate()
                val wordSearched = binding.commonComponentDateType.getWordSearched()
                reloadExpenses(
                    dateType = dateType,
                    commonFilter = binding.commonComponentDateType.getCommonFilter(),
                    wordSearched = wordSearched,
                    isFilterByDate = true,
                    isFilterByReset = false
                )
            }
        }
    }


    private val secondActivityResultLauncher = registerForActivityResult(
        d1_2(2)
    ) { result ->
        when ((result as ActivityResult).resultCode) {
            // This is the same reload as after adding an expense, run when the detail screen
            // returns OK.
            Activity.RESULT_OK -> {
                val dateType = binding.commonComponentDateType.getSelectedDate()
                val wordSearched = binding.commonComponentDateType.getWordSearched()
                reloadExpenses(
                    dateType = dateType,
                    commonFilter = binding.commonComponentDateType.getCommonFilter(),
                    wordSearched = wordSearched,
                    isFilterByDate = true,
                    isFilterByReset = false
                )
            }
        }
    }

    /**
     * A null id does nothing beyond the superclass handling.
     */
    override fun onReceiveDownload(id: Long?) {
        super.onReceiveDownload(id)
        id?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            expenseViewModel.getArchiveByIdAndClassName(
                it, NotebookExpenseFragment::class.simpleName.toString()
            )
        }
    }

    /**
     * Because the view model outlives this view, clear() runs every time the view is torn down,
     * and the swipe spinner is reset first.
     */
    override fun onDestroyView() {
        binding.swipeRefresh.isRefreshing = false
        expenseViewModel.clear()
        super.onDestroyView()
    }

    /**
     * fbaEndListExpense pairs with fbaStartListExpense in onResume.
     */
    override fun onPause() {
        super.onPause()
        expenseViewModel.fbaEndListExpense()
    }

    override fun onResume() {
        super.onResume()
        expenseViewModel.fbaStartListExpense(NotebookExpenseFragment::class.simpleName.toString())
    }
}

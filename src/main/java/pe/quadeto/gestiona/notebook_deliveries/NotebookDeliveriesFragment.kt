/*
 * Shows a paged list of deliveries filtered by a period spinner, a search word, a date range and a
 * delivery status, with pull-to-refresh, scroll paging and an empty-state panel for empty, network
 * and system errors. Picking a period turns it into a date range and asks the view model for page
 * 1. That request is a refresh if onRefresh started it and an initial load otherwise. The view
 * model answers through LiveData: first-page results replace the adapter's items, further pages
 * are appended, and error events clear the list and show the matching panel. Page numbers and
 * filter values live in this fragment's fields, shared with the scroll listener and the callbacks,
 * and every period selection sets the page numbers back to 1.
 */
package pe.quadeto.gestiona.notebook_deliveries

import android.os.Bundle
import android.widget.Spinner

import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.delivery.res.NotebookDeliveriesFragmentCallback
import app.detail.adapter.DetailMultiTypeAdapter
import income.balance.load.HiltFragment
import ui.layout.bindings.ListWithSpinnerBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.invoicing.notificationlist.ListPaginationScrollListener

import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListPeriod
import pe.quadeto.gestiona.common.ktx.getRangeOfDates
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel

class NotebookDeliveriesFragment : HiltFragment<ListWithSpinnerBinding>(29), SwipeRefreshLayout.OnRefreshListener, ComponentSpinner.OnItemSelectedSpinnerListener {
    val commonFilterViewModel: CommonNotebookFilterViewModel by activityViewModels()
    val viewModel: NotebookDeliveriesViewModel by viewModels()
    lateinit var rvJalbeViaAdapter: DetailMultiTypeAdapter

    /**
     * The page last shown. After a response with currentPage 3, nextPage becomes 4. Both go back
     * to 1 on each period selection and when a first page comes back empty.
     */
    var currentPage = 1
    var nextPage = 1
    /**
     * Only replaced by a non-empty word from the dashboard. resetFilters sets it back to empty,
     * and it is trimmed before the initial load.
     */
    var searchWord: String? = ""
    var startDate: String? = null
    var endDate: String? = null
    var deliveryStatus: String? = null
    /**
     * Set by onRefresh just before position 0 is reselected, so that selection sends a refresh
     * instead of an initial load and then clears the flag.
     */
    var isRefreshRequested = false
    /**
     * True after the last page or after an empty page. Each period selection sets it back to
     * false.
     */
    var isPaginationEnded = false
    var commonFilter: CommonFilter? = null

    private var selectionCount: Int = 0
    /**
     * Id of the SpinnerType last picked. getRangeOfDates turns it into the start and end dates.
     */
    var spinnerTypeId = 0

    private var periodSpinner: ComponentSpinner<SpinnerType>? = null
    /**
     * Filled from getListPeriod in initView, then loaded into the spinner in setupView and
     * onRestoreView.
     */
    var periodList: List<SpinnerType> = mutableListOf()

    // Reloads the list when coming back from a launched screen
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRefresh()
    }

    companion object {
        @JvmStatic
        fun bindEmptyState(
            listFragment: NotebookDeliveriesFragment,
            emptyState: String?
        ) {
            // Each error state shows the empty panel with its own icon, title and subtitle.
            // NOTHING hides the panel, and any other value, null included, leaves the panel as it
            // is.
            when (emptyState) {
                EmptySpaceEnum.EMPTY_ERROR.value -> {
                    listFragment.binding.clEmpty.visible()
                    listFragment.binding.endIcon.changeImageDrawable(R.drawable.ic_empty_module)
                    listFragment.binding.footerText.text =
                        listFragment.getString(R.string.txt_no_deliveries_available)
                    listFragment.binding.subtitleText.text =
                        listFragment.getString(R.string.txt_you_can_create_a_new_delivery_today)
                }

                EmptySpaceEnum.NETWORK_ERROR.value -> {
                    listFragment.binding.clEmpty.visible()
                    listFragment.binding.endIcon.changeImageDrawable(R.drawable.ic_network_error)
                    listFragment.binding.footerText.text =
                        listFragment.getString(R.string.txt_there_is_no_internet_connection)
                    listFragment.binding.subtitleText.text =
                        listFragment.getString(R.string.txt_please_check_your_internet_connection_and_try_again)
                }

                EmptySpaceEnum.SYSTEM_ERROR.value -> {
                    listFragment.binding.clEmpty.visible()
                    listFragment.binding.endIcon.changeImageDrawable(R.drawable.ic_system_error)
                    listFragment.binding.footerText.text =
                        listFragment.getString(R.string.txt_a_system_error_occurred)
                    listFragment.binding.subtitleText.text =
                        listFragment.getString(R.string.txt_please_try_again)
                }

                EmptySpaceEnum.NOTHING.value -> {
                    listFragment.binding.clEmpty.gone()
                }
            }
        }
    }

    override fun onRefresh() {
        // Ignored while a page is loading. Otherwise the spinner is locked, filters are cleared,
        // and position 0 is reselected with isRefreshRequested set, so the resulting selection
        // takes the refresh path.
        if (!viewModel.getIsPaginationLoading()) {
            periodSpinner?.disable()
            resetFilters()
            isRefreshRequested = true
            selectSpinnerItem(0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        periodList = getListPeriod()
        // Looked up from the fragment's view. Every later use goes through ?., so if the view is
        // not there yet those calls do nothing.
        periodSpinner = view?.findViewById(pe.quadeto.gestiona.common.R.id.sPeriod)

        binding.refreshLayout.setOnRefreshListener(this)
        binding.startIcon.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // A row opens its delivery's detail (the callback's case 0).
        rvJalbeViaAdapter = DetailMultiTypeAdapter(
            ArrayList<Any>(),
            NotebookDeliveriesFragmentCallback(this, 0),
            6
        )
        binding.itemList.adapter = rvJalbeViaAdapter

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.itemList.layoutManager = linearLayoutManager
        // Page type 20: the next page is asked for with the current search, range and status
        // until isPaginationEnded.
        binding.itemList.addOnScrollListener(
            ListPaginationScrollListener(linearLayoutManager, this, requireContext(), 20)
        )

        binding.sPeriod.setOnItemSelectedSpinnerListener(this)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // True while an initial load runs: the list is hidden and the empty panel shown with
        // whatever content it last had. False shows the list again. The refresh indicator stops in
        // both cases.
        viewModel.isFirstLoading().observe(viewLifecycleOwner, { isFirst ->
            if (isFirst == true) {
                binding.refreshLayout.isRefreshing = false

                binding.itemList.gone()
                binding.clEmpty.visible()
            } else {
                binding.refreshLayout.isRefreshing = false

                binding.itemList.visible()
                binding.clEmpty.gone()
            }
        })

        // A network failure clears the list, unlocks the spinner and shows the network-error
        // panel. The message text itself is not displayed here.
        viewModel.networkMessage.observe(viewLifecycleOwner, { message ->
            binding.refreshLayout.isRefreshing = false

            periodSpinner?.enable()
            rvJalbeViaAdapter.setItems(ArrayList())

            if (viewModel.getIsPaginationLoading()) {
                bindEmptyState(this, EmptySpaceEnum.NETWORK_ERROR.value)
            } else {
                bindEmptyState(this, EmptySpaceEnum.NETWORK_ERROR.value)
            }
        })

        // A system failure clears the list and shows the system-error panel in the same way.
        viewModel.genericMessage.observe(viewLifecycleOwner, { message ->
            binding.refreshLayout.isRefreshing = false

            periodSpinner?.enable()

            rvJalbeViaAdapter.setItems(ArrayList())

            if (viewModel.getIsPaginationLoading()) {
                bindEmptyState(this, EmptySpaceEnum.SYSTEM_ERROR.value)
            } else {
                bindEmptyState(this, EmptySpaceEnum.SYSTEM_ERROR.value)

            }
        })

        // A total-error event is shown as the "no deliveries" panel after the list is cleared.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, {
            binding.refreshLayout.isRefreshing = false

            periodSpinner?.enable()

            rvJalbeViaAdapter.setItems(ArrayList())

            if (viewModel.getIsPaginationLoading()) {
                bindEmptyState(this, EmptySpaceEnum.EMPTY_ERROR.value)
            } else {
                bindEmptyState(this, EmptySpaceEnum.EMPTY_ERROR.value)

            }
        })

        viewModel.isPaginationLoading().observe(viewLifecycleOwner, { })

        // Keeps the period spinner locked while a refresh is running and unlocks it when the flag
        // turns false.
        viewModel.isEnableStateRefresh().observe(viewLifecycleOwner, { isRefresh ->
            if (isRefresh == true) {
                periodSpinner?.disable()
            } else {
                periodSpinner?.enable()
            }
        })

        // A non-empty first page replaces all items and takes its page number from the response.
        // For example, currentPage 1 with isLastPage false gives nextPage 2 and keeps paging on.
        // Null data or an empty list resets to page 1, stops paging and shows the empty panel.
        viewModel.dataJalbeVia.observe(viewLifecycleOwner, { data ->
            binding.refreshLayout.isRefreshing = false

            periodSpinner?.enable()
            if (data?.listJalbeVia?.isEmpty() == false) {
                rvJalbeViaAdapter.setItems(data.listJalbeVia as MutableList<Any>)
                currentPage = data.currentPage
                nextPage = currentPage + 1
                isPaginationEnded = data.isLastPage
                bindEmptyState(this, EmptySpaceEnum.NOTHING.value)
            } else {
                currentPage = 1
                nextPage = 1
                isPaginationEnded = true
                rvJalbeViaAdapter.setItems(ArrayList<Any>())
                bindEmptyState(this, EmptySpaceEnum.EMPTY_ERROR.value)
            }
        })

        // Appends instead of replacing, so items from earlier pages stay in the list.
        viewModel.dataJalbeViaPagination.observe(viewLifecycleOwner, { data ->
            binding.refreshLayout.isRefreshing = false

            periodSpinner?.enable()
            if (data?.listJalbeVia?.isEmpty() == false) {
                rvJalbeViaAdapter.addItems(data.listJalbeVia as MutableList<Any>)
                currentPage = data.currentPage
                nextPage = currentPage + 1
                isPaginationEnded = data.isLastPage
                bindEmptyState(this, EmptySpaceEnum.NOTHING.value)
            } else {
                // An empty page ends paging and keeps the items and page numbers already loaded.
                isPaginationEnded = true
                bindEmptyState(this, EmptySpaceEnum.NOTHING.value)
            }
        })

        commonFilterViewModel.wordSearchedFromDashboard.observe(viewLifecycleOwner, {
            // Null or empty words from the dashboard are ignored, so the word already held is
            // kept.
            if (it != null && it != "") {
                searchWord = it
            }
        })
        commonFilterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner, {
            commonFilter = it
            // A non-null filter drops the spinner's date range so the filter's own range can
            // apply. A null filter keeps the dates, but the callback still runs.
            if (commonFilter != null) {
                startDate = null
                endDate = null
            }
            // The filter's status and range are applied and the list asked again (the callback's case 1).
            NotebookDeliveriesFragmentCallback(this, 1).invoke(it)
        })
    }

    /**
     * Stops the pull-to-refresh indicator and unlocks the spinner. onRestoreView calls it first.
     */
    fun resetLoadingState() {
        binding.refreshLayout.isRefreshing = false
        periodSpinner?.enable()
    }

    /**
     * Loads the periods, clears filters and selects position 0. Unless a refresh was requested,
     * that selection starts the initial load.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        periodSpinner?.loadItems(periodList)
        resetFilters()
        selectSpinnerItem(0)

    }

    override fun onItemSelectedSpinnerListener(
        isSelected: Boolean,
        position: Int,
        view: Spinner
    ) {
        // Each selection starts over from page 1, using the range of the chosen period, and clears
        // the adapter before asking again.
        selectionCount += 1
        spinnerTypeId = (periodSpinner?.getItemAtPosition(position) as SpinnerType).id

        if (selectionCount <= 0 || position < 0)
            return
        val type = spinnerTypeId
        val (start, end) = getRangeOfDates(type)
        startDate = start
        endDate = end

        currentPage = 1
        nextPage = 1
        isPaginationEnded = false

        // The refresh path sends only the page and the range, with no search word or status.
        // onRefresh has already cleared both through resetFilters. The other path sends the
        // trimmed search word and the current status as well.
        val isUpdateData = isRefreshRequested
        if (isUpdateData) {
            isRefreshRequested = false
            rvJalbeViaAdapter.setItems(ArrayList<Any>())

            viewModel.getDataDeliveryRefresh(
                1,
                from = startDate,
                to = endDate
            )
        } else {
            rvJalbeViaAdapter.setItems(ArrayList<Any>())

            viewModel.getInitDataDelivery(
                1,
                searchWord?.trim(),
                startDate,
                endDate,
                deliveryStatus = deliveryStatus
            )
        }
    }

    /**
     * Restoring rebuilds the same state as a fresh setup: indicators stop, periods reload, filters
     * clear and position 0 is selected again, so a new request follows.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        resetLoadingState()
        periodSpinner?.loadItems(periodList)
        resetFilters()
        selectSpinnerItem(0)
    }

    /**
     * Clears the local filters and sends a null filter, an empty word and a badge count of 0 to
     * the activity-scoped filter view model, so the reset is visible to anything sharing it. The
     * spinner then replaces the range text.
     */
    fun resetFilters() {
        commonFilter = null
        searchWord = ""
        startDate = null
        endDate = null
        deliveryStatus = null
        commonFilterViewModel.sendCommonFilterFromList(null)
        commonFilterViewModel.sendWordSearchedFromList(searchWord)
        commonFilterViewModel.sendBadgeFilter(0)
        setRangeVisibility(true)
    }

    /**
     * True shows the spinner and hides and empties the range text. False shows the range text in
     * place of the spinner.
     */
    fun setRangeVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.tvRange.gone()
            binding.sPeriod.visible()
            binding.tvRange.text = ""
        } else {
            binding.tvRange.visible()
            binding.sPeriod.gone()
        }
    }

    fun selectSpinnerItem(position: Int) {
        // Reselection is switched on only around this setSelection and switched off again after
        // it. The position is mapped through getIndexItem before it is selected.
        periodSpinner?.setIsEnableReselect(true)
        periodSpinner?.let { it.setSelection(it.getIndexItem(position)) }
        periodSpinner?.setIsEnableReselect(false)
    }

    override fun onDestroyView() {
        // The spinner listener is removed and the view model's search job is cancelled before the
        // view is destroyed.
        binding.sPeriod.setOnItemSelectedSpinnerListener(null)
        viewModel.clear()
        super.onDestroyView()
    }
}

package pe.quadeto.gestiona.invoicing_deliveries

import app.detail.adapter.DetailMultiTypeAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Spinner
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltBaseFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.ui.binding5.SpinnerListBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListPeriod
import pe.quadeto.gestiona.common.ktx.getRangeOfDates
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel
import swiperefresh.SwipeRefreshListener

class InvoicingDeliveriesFragment : HiltBaseFragment<SpinnerListBinding>(14),
    SwipeRefreshListener, ComponentSpinner.OnItemSelectedSpinnerListener {

    val viewModel: InvoicingDeliveriesViewModel by viewModels()

    val filterViewModel: CommonInvoicingFilterViewModel by activityViewModels()

    var startDate: String? = null
    var endDate: String? = null
    var searchWord: String? = ""
    var deliveryStatus: String? = null
    var commonFilter: CommonFilter? = null

    var endReached = false

    /**
     * Reads the "commonFilter" extra only on RESULT_OK. Any other result drops the local filter
     * and resets the shared filter and its badge to zero.
     */
    val activityLauncher =
        registerForActivityResult(d1_2(2)) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    commonFilter = intent.getParcelableExtra("commonFilter")
                }
            } else {
                commonFilter = null
                filterViewModel.sendCommonFilterFromList(null)
                filterViewModel.sendBadgeFilter(0)
            }
        }

    var periodId = 0
    var selectionCount: Int = 0
    private var periodSpinner: ComponentSpinner? = null
    private var periodList: List<SpinnerType> = mutableListOf()

    private var isRefreshing: Boolean = false
    lateinit var rvInvoicingDeliveryAdapter: DetailMultiTypeAdapter
    var currentPage: Int = 1
    var pageIndex: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        periodList = getListPeriod()

        // Null when the view is not yet created; every later use goes through ?. so those calls do
        // nothing then.
        periodSpinner = view?.findViewById(pe.quadeto.gestiona.common.R.id.sPeriod)

        binding.refreshLayout.setOnRefreshListener(this)

        // Clear filter
        binding.firstIcon.setOnClickListener {
            clearFilters()
            // Reselecting the first period fires onItemSelectedSpinnerListener, which reloads page
            // 1 with the cleared filters.
            selectPeriodItem(0)
        }

        // Adapter
        rvInvoicingDeliveryAdapter = DetailMultiTypeAdapter(mutableListOf(), { }, 2)
        binding.listView.adapter = rvInvoicingDeliveryAdapter

        // PAGINACIÓN
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.listView.layoutManager = layoutManager
        binding.listView.addOnScrollListener(
            ListPaginationScrollListener(
                layoutManager,
                this,
                context as FragmentContextWrapper, 8
            )
        )

        binding.sPeriod.setOnItemSelectedSpinnerListener(this)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            // Computed before the state change, from what the list holds right now: an empty
            // adapter shows EMPTY_ERROR, otherwise the empty view is hidden.
            val empty = if (rvInvoicingDeliveryAdapter.itemCount == 0) EmptySpaceEnum.EMPTY_ERROR.value else EmptySpaceEnum.NOTHING.value
            if (it == false) {
                stopRefreshing()
                showEmptyState(empty)
            } else {
                binding.clEmpty.gone()
            }
        }

        viewModel.networkMessage.observe(viewLifecycleOwner) {
            stopRefreshing()

            if (!searchWord.isNullOrEmpty()) {
                binding.clEmpty.visible()
            }

            showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            rvInvoicingDeliveryAdapter.message("", it)
        }

        viewModel.genericMessage.observe(viewLifecycleOwner) {
            stopRefreshing()

            if (!searchWord.isNullOrEmpty()) {
                binding.clEmpty.visible()
            }

            showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            rvInvoicingDeliveryAdapter.message("", it)
        }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            stopRefreshing()
            showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
        }

        viewModel.isPaginationLoading.observe(viewLifecycleOwner) { isLoading ->
            val empty = if (rvInvoicingDeliveryAdapter.itemCount == 0) EmptySpaceEnum.EMPTY_ERROR.value else EmptySpaceEnum.NOTHING.value

            if (isLoading == false) {
                stopRefreshing()
                showEmptyState(empty)
                rvInvoicingDeliveryAdapter.loadFooter(false)
            } else {
                // The footer is added only below existing rows and only once, so repeated loading
                // events don't stack footers.
                if (rvInvoicingDeliveryAdapter.itemCount != 0 && rvInvoicingDeliveryAdapter.isFooterVisible != true)
                    rvInvoicingDeliveryAdapter.loadFooter(true)
            }
        }

        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
            if (it == true) {
                stopRefreshing()
            }
        }

        viewModel.dataInvoicingDelivery.observe(viewLifecycleOwner) {
            if (it != null) {
                // An empty list with no next page means a single-page result, so the page counter
                // starts over.
                if (rvInvoicingDeliveryAdapter.itemCount == 0 && it.nextPage == null) {
                    pageIndex = 1
                }
                // A first-page result replaces the list and resets the paging state. The footer
                // stays only when nextPage is neither null nor 0.
                rvInvoicingDeliveryAdapter.clear()
                rvInvoicingDeliveryAdapter.isFooterVisible = !(it.nextPage == null || it.nextPage == 0)
                rvInvoicingDeliveryAdapter.setIWordSearched(searchWord.orEmpty())
                rvInvoicingDeliveryAdapter.addItems(it.listDelivery)
                currentPage = 1
                endReached = false
                if (it.messageError?.isNotEmpty() == true) {
                    // messageError changes the empty view only when it equals one of the
                    // EmptySpaceEnum values; any other text leaves it as it was.
                    showEmptyState(it.messageError)
                    rvInvoicingDeliveryAdapter.message("", it.messageError)
                } else {
                    showEmptyState(empty = if (it.countDelivery == 0) EmptySpaceEnum.EMPTY_ERROR.value else EmptySpaceEnum.NOTHING.value)
                }
            } else {
                showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            }
        }

        // Pagination results are appended, not cleared, and the paging counters are left
        // untouched.
        viewModel.dataInvoicingDeliveryPagination.observe(viewLifecycleOwner) {
            if (it != null) {
                rvInvoicingDeliveryAdapter.isFooterVisible = !(it.nextPage == null || it.nextPage == 0)
                rvInvoicingDeliveryAdapter.setIWordSearched(searchWord.orEmpty())
                rvInvoicingDeliveryAdapter.addItems(it.listDelivery)

                if (it.messageError?.isNotEmpty() == true) {
                    showEmptyState(it.messageError)
                    rvInvoicingDeliveryAdapter.message("", it.messageError)
                } else {
                    showEmptyState(empty = if (it.countDelivery == 0) EmptySpaceEnum.EMPTY_ERROR.value else EmptySpaceEnum.NOTHING.value)
                }
            } else {
                showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            }
        }

        filterViewModel.wordSearchedFromDashboard.observe(viewLifecycleOwner) {
            searchWord = it

            // Every search word, including an empty one, reloads page 1 with the current dates and
            // status. A non-empty word swaps the period spinner for the range text.
            viewModel.getInitDataDelivery(1, searchWord?.trim(), startDate, endDate, deliveryStatus = deliveryStatus)
            if (!searchWord.isNullOrEmpty()) {
                binding.tvRange.visibility = VISIBLE
                binding.sPeriod.visibility = GONE

                rvInvoicingDeliveryAdapter.setIWordSearched(searchWord.orEmpty())
            } else {
                rvInvoicingDeliveryAdapter.setIWordSearched("")
            }
        }

        filterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) {
            if (it != null) {
                commonFilter = it

                // An empty filter resets dates and status and tells the shared view model to drop
                // the filter and zero the badge.
                if (it.isEmpty) {
                    startDate = null
                    endDate = null
                    deliveryStatus = null
                    commonFilter = null
                    filterViewModel.sendCommonFilterFromList(null)
                    filterViewModel.sendBadgeFilter(0)
                } else {
                    startDate = commonFilter?.dateStart?.firstDateDOASFormat
                    endDate = commonFilter?.dateEnd?.finalDateDOASFormat
                    // An empty status string becomes null, so no status filter is sent.
                    deliveryStatus = if (commonFilter?.invoicingDeliveryStatus == "") null else commonFilter?.invoicingDeliveryStatus
                }

                // The spinner is shown again only when no date range is active; a dated filter
                // keeps the range text.
                if (startDate == null && endDate == null) showPeriodSpinner(true)

                viewModel.getInitDataDelivery(1, searchWord?.trim(), startDate, endDate, deliveryStatus = deliveryStatus)
            } else {
                commonFilter = null
            }
        }

    }

    fun clearFilters() {
        commonFilter = null
        startDate = null
        endDate = null
        deliveryStatus = null
        searchWord = ""
        filterViewModel.sendCommonFilterFromList(null)
        filterViewModel.sendWordSearchedFromList(searchWord)
        filterViewModel.sendBadgeFilter(0)
        showPeriodSpinner(true)
    }

    /**
     * Reselect is enabled only around setSelection, so choosing the index that is already selected
     * still fires the listener and reloads.
     */
    fun selectPeriodItem(itemPosition: Int) {
        periodSpinner?.setIsEnableReselect(true)
        periodSpinner?.let { it.setSelection(it.getIndexItem(itemPosition)) }
        periodSpinner?.setIsEnableReselect(false)
    }

    fun showPeriodSpinner(isShow: Boolean) {
        if (isShow) {
            binding.tvRange.gone()
            binding.sPeriod.visible()
            binding.tvRange.text = ""
        } else {
            binding.tvRange.visible()
            binding.sPeriod.gone()
        }
    }

    /**
     * Each new view starts unfiltered on the first period, and that selection triggers the initial
     * load.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        periodSpinner?.loadItems(periodList)
        clearFilters()
        selectPeriodItem(0)
    }

    /**
     * The listener is detached before super so no selection callback reaches a destroyed binding.
     * clear() cancels only the first-page or refresh job.
     */
    override fun onDestroyView() {
        binding.sPeriod.setOnItemSelectedSpinnerListener(null)
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * Same reset as setupView, plus any leftover refresh indicator is stopped.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        stopRefreshing()
        periodSpinner?.loadItems(periodList)
        clearFilters()
        selectPeriodItem(0)
    }

    /**
     * Also re-enables the spinner that onRefresh disabled, so every load outcome unlocks it.
     */
    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
        periodSpinner?.enable()
    }

    override fun onRefresh() {
        // A swipe is ignored while a page is being appended, so the list is not replaced
        // mid-append.
        if (viewModel.getIsPaginationLoading()) return
        periodSpinner?.disable()
        // limpiar todos los filtros
        clearFilters()
        // A one-shot flag read by the spinner callback, which then uses getDataDeliveryRefresh
        // instead of a first-page load.
        isRefreshing = true
        selectPeriodItem(0)
    }

    override fun onItemSelectedSpinnerListener(
        isInitial: Boolean,
        position: Int,
        view: Spinner
    ) {
        selectionCount++

        val item = periodSpinner?.getItemAtPosition(position) as SpinnerType

        periodId = item.id

        val periodId = periodId

        if (selectionCount > 0 && position >= 0) {
            val pair = getRangeOfDates(periodId)
            val startDate: String? = pair.first
            val endDate: String? = pair.second

            this.startDate = startDate
            this.endDate = endDate

            currentPage = 1
            pageIndex = 1
            endReached = false

            if (isRefreshing) {
                isRefreshing = false

                rvInvoicingDeliveryAdapter.setItems(mutableListOf())
                // clearFilters already emptied the search word and status, so only the date range
                // is sent.
                viewModel.getDataDeliveryRefresh(1, from = startDate, to = endDate)
            } else {
                rvInvoicingDeliveryAdapter.setItems(mutableListOf())
                viewModel.getInitDataDelivery(1, searchWord?.trim(), startDate, endDate, deliveryStatus = deliveryStatus)
            }
        }
    }

    /**
     * Compares exact enum values; null or an unknown string changes nothing.
     */
    fun showEmptyState(empty: String?) {
        if (empty == EmptySpaceEnum.EMPTY_ERROR.value) {
            binding.clEmpty.visible()
            binding.secondIcon.changeImageDrawable(R.drawable.ic_empty_module)
            binding.countText.text = getString(R.string.txt_no_deliveries_available)
            binding.subtitleText.text = getString(R.string.txt_you_can_create_a_new_delivery_today)
        } else if (empty == EmptySpaceEnum.NETWORK_ERROR.value) {
            binding.clEmpty.visible()
            binding.secondIcon.changeImageDrawable(R.drawable.ic_network_error)
            binding.countText.text = getString(R.string.txt_there_is_no_internet_connection)
            binding.subtitleText.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)
        } else if (empty == EmptySpaceEnum.SYSTEM_ERROR.value) {
            binding.clEmpty.visible()
            binding.secondIcon.changeImageDrawable(R.drawable.ic_system_error)
            binding.countText.text = getString(R.string.txt_a_system_error_occurred)
            binding.subtitleText.text = getString(R.string.txt_please_try_again)
        } else if (empty == EmptySpaceEnum.NOTHING.value) {
            binding.clEmpty.gone()
        }
    }
}

/*
 * Shows a paged list of deliveries filtered by a period spinner, a search word and a filter shared
 * with other screens through an activity-scoped CommonInvoicingFilterViewModel. A spinner
 * selection turns the period into a start/end date pair, empties the adapter and asks
 * InvoicingDeliveriesViewModel for page 1. A swipe refresh takes the same spinner path, with
 * isRefreshing set so the refresh request is used instead. LiveData from the view model drives the
 * refresh indicator, the adapter footer and the empty or error header chosen in showEmptyState.
 * Each clearFilters call in this file is followed by selectPeriodItem(0).
 */
package pe.quadeto.gestiona.invoicing_deliveries

import pe.quadeto.gestiona.common.model.MessageError
import app.detail.adapter.DetailMultiTypeAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Spinner
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import invoicing.deliveries.async.InvoicingDeliveriesActionHandler

class InvoicingDeliveriesFragment : HiltBaseFragment<SpinnerListBinding>(14),
    SwipeRefreshLayout.OnRefreshListener, ComponentSpinner.OnItemSelectedSpinnerListener {

    val viewModel: InvoicingDeliveriesViewModel by viewModels()

    val filterViewModel: CommonInvoicingFilterViewModel by activityViewModels()

    var startDate: String? = null
    var endDate: String? = null
    /**
     * Starts as "" rather than null; the isNullOrEmpty checks treat both as no search, and the
     * trim()/orEmpty() calls accept null.
     */
    var searchWord: String? = ""
    var deliveryStatus: String? = null
    var commonFilter: CommonFilter? = null

    var endReached = false

    /**
     * Any result other than RESULT_OK wipes the filter both here and in the shared view model and
     * sets the badge to 0. An OK result that carries no intent leaves commonFilter unchanged.
     * Registering in a property initializer does it before the fragment starts, as the Activity
     * Result API requires.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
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

    /**
     * Id of the last selected period item, passed to getRangeOfDates to get the dates sent with
     * the request.
     */
    var periodId = 0
    var selectionCount: Int = 0
    private var periodSpinner: ComponentSpinner<SpinnerType>? = null
    /**
     * Filled from getListPeriod in initView, then loaded into the spinner by setupView and
     * onRestoreView.
     */
    private var periodList: List<SpinnerType> = mutableListOf()

    /**
     * Set by onRefresh and cleared by the next spinner selection, which then calls
     * getDataDeliveryRefresh instead of getInitDataDelivery.
     */
    private var isRefreshing: Boolean = false
    lateinit var rvInvoicingDeliveryAdapter: DetailMultiTypeAdapter
    var currentPage: Int = 1
    var pageIndex: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        periodList = getListPeriod()

        // If the root view is null at this point, periodSpinner stays null and every
        // periodSpinner?. call below does nothing.
        periodSpinner = view?.findViewById<ComponentSpinner<SpinnerType>>(pe.quadeto.gestiona.common.R.id.sPeriod)

        binding.refreshLayout.setOnRefreshListener(this)

        // Clear filter
        binding.firstIcon.setOnClickListener {
            clearFilters()
            // Position 0 is selected again after the reset so the spinner listener runs with the
            // cleared filters.
            selectPeriodItem(0)
        }

        // Adapter
        rvInvoicingDeliveryAdapter = DetailMultiTypeAdapter(mutableListOf(), InvoicingDeliveriesActionHandler(this, 0), 2)
        binding.listView.adapter = rvInvoicingDeliveryAdapter

        // PAGINACIÓN
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.listView.layoutManager = layoutManager
        // The cast throws if the fragment's context is not a Hilt FragmentContextWrapper.
        binding.listView.addOnScrollListener(
            ListPaginationScrollListener(
                layoutManager,
                this,
                context as FragmentContextWrapper, 8
            )
        )

        binding.spinnerView.setOnItemSelectedSpinnerListener(this)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The empty check runs before the branch. The view model posts the page-1 data before it
        // posts false here, so the count already includes the new rows. When loading ends, 0 rows
        // give the EMPTY_ERROR header and any rows give NOTHING, which hides it. While loading,
        // the header is hidden.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            val empty = if (rvInvoicingDeliveryAdapter.itemCount == 0) EmptySpaceEnum.EMPTY_ERROR.value else EmptySpaceEnum.NOTHING.value
            if (it == false) {
                stopRefreshing()
                showEmptyState(empty)
            } else {
                binding.headerLayout.gone()
            }
        }

        // Besides the header, the adapter receives the same network error through message(), with
        // an empty first argument.
        viewModel.networkMessage.observe(viewLifecycleOwner) {
            stopRefreshing()

            if (!searchWord.isNullOrEmpty()) {
                binding.headerLayout.visible()
            }

            showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            rvInvoicingDeliveryAdapter.message("", MessageError.createMessageError(EmptySpaceEnum.NETWORK_ERROR.value))
        }

        viewModel.genericMessage.observe(viewLifecycleOwner) {
            stopRefreshing()

            if (!searchWord.isNullOrEmpty()) {
                binding.headerLayout.visible()
            }

            showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            rvInvoicingDeliveryAdapter.message("", MessageError.createMessageError(EmptySpaceEnum.SYSTEM_ERROR.value))
        }

        // Unlike the two observers above, this one updates only the header and sends nothing to
        // the adapter.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            stopRefreshing()
            showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
        }

        // When a page finishes loading, the footer is hidden. When a page starts loading, the
        // footer is shown only if the list already has rows and the footer is not showing yet. A
        // list that is still empty therefore gets no footer.
        viewModel.isPaginationLoading.observe(viewLifecycleOwner) { isLoading ->
            val empty = if (rvInvoicingDeliveryAdapter.itemCount == 0) EmptySpaceEnum.EMPTY_ERROR.value else EmptySpaceEnum.NOTHING.value

            if (isLoading == false) {
                stopRefreshing()
                showEmptyState(empty)
                rvInvoicingDeliveryAdapter.loadFooter(false)
            } else {
                if (rvInvoicingDeliveryAdapter.itemCount != 0 && rvInvoicingDeliveryAdapter.isFooterVisible != true)
                    rvInvoicingDeliveryAdapter.loadFooter(true)
            }
        }

        // Only getDataDeliveryRefresh posts true here. The swipe indicator therefore stops, and
        // the spinner is enabled again, as soon as the refresh request is made rather than when
        // its data arrives.
        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
            if (it == true) {
                stopRefreshing()
            }
        }

        // A first-page result replaces the list and the paging state; the empty view follows the
        // list. The footer stays only when nextPage is neither null nor 0.
        viewModel.dataInvoicingDelivery.observe(viewLifecycleOwner) {
            InvoicingDeliveriesActionHandler(this, 8).invoke(it)
            if (it != null) {
                rvInvoicingDeliveryAdapter.isFooterVisible = !(it.nextPage == null || it.nextPage == 0)
                // The current search word is applied again after each result so the adapter
                // matches the active search.
                rvInvoicingDeliveryAdapter.setIWordSearched(searchWord.orEmpty())
            }
        }

        // Pagination results are appended when newer than the current page.
        viewModel.dataInvoicingDeliveryPagination.observe(viewLifecycleOwner) {
            InvoicingDeliveriesActionHandler(this, 9).invoke(it)
            if (it != null) {
                rvInvoicingDeliveryAdapter.isFooterVisible = !(it.nextPage == null || it.nextPage == 0)
                rvInvoicingDeliveryAdapter.setIWordSearched(searchWord.orEmpty())
            }
        }

        // Each new word reloads page 1 at once with the current dates and status. A non-empty word
        // swaps the period spinner for the title text. An empty word leaves the spinner hidden or
        // shown as it already was.
        filterViewModel.wordSearchedFromDashboard.observe(viewLifecycleOwner) {
            searchWord = it

            viewModel.getInitDataDelivery(1, searchWord?.trim(), startDate, endDate, deliveryStatus = deliveryStatus)
            if (!searchWord.isNullOrEmpty()) {
                binding.titleText.visibility = VISIBLE
                binding.spinnerView.visibility = GONE

                rvInvoicingDeliveryAdapter.setIWordSearched(searchWord.orEmpty())
            } else {
                rvInvoicingDeliveryAdapter.setIWordSearched("")
            }
        }

        // The filter screen's dates and status: a date range replaces the period and reloads;
        // no range shows the period spinner again.
        filterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) {
            // A null filter only clears the local copy; it triggers no reload.
            if (it != null) {
                InvoicingDeliveriesActionHandler(this, 1).invoke(it)
            } else {
                commonFilter = null
            }
        }

    }

    /**
     * Resets the local filter fields, then publishes the reset to the shared view model: a null
     * filter, an empty search word and a badge of 0. It does not reload the list by itself.
     */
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
     * The requested position is mapped through getIndexItem. Reselect is turned on only for this
     * one setSelection call and turned off again right after.
     */
    fun selectPeriodItem(itemPosition: Int) {
        periodSpinner?.setIsEnableReselect(true)
        periodSpinner?.let { it.setSelection(it.getIndexItem(itemPosition)) }
        periodSpinner?.setIsEnableReselect(false)
    }

    /**
     * Showing the spinner also clears the title text. Hiding it leaves the title text as it is.
     */
    fun showPeriodSpinner(isShow: Boolean) {
        if (isShow) {
            binding.titleText.gone()
            binding.spinnerView.visible()
            binding.titleText.text = ""
        } else {
            binding.titleText.visible()
            binding.spinnerView.gone()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        periodSpinner?.loadItems(periodList)
        clearFilters()
        selectPeriodItem(0)
    }

    /**
     * The listener is removed and the view model's search job is canceled before super tears down
     * the view.
     */
    override fun onDestroyView() {
        binding.spinnerView.setOnItemSelectedSpinnerListener(null)
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * Saved filters are not reused. The state is reset the same way as in setupView, and any
     * leftover refresh indicator is stopped first.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        stopRefreshing()
        periodSpinner?.loadItems(periodList)
        clearFilters()
        selectPeriodItem(0)
    }

    /**
     * Also enables the period spinner again, which onRefresh disables.
     */
    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
        periodSpinner?.enable()
    }

    /**
     * A swipe is ignored while a pagination page is loading. Otherwise the filters are cleared and
     * isRefreshing is set before position 0 is selected, so the selection listener takes its
     * refresh branch.
     */
    override fun onRefresh() {
        if (viewModel.getIsPaginationLoading()) return
        periodSpinner?.disable()
        // limpiar todos los filtros
        clearFilters()
        isRefreshing = true
        selectPeriodItem(0)
    }

    /**
     * Turns the chosen period into dates and requests page 1 with an empty adapter. Example: a
     * position whose item has id 5 stores periodId 5, and getRangeOfDates(5) gives the from/to
     * pair sent with the request. The paging fields are reset to 1 and endReached to false.
     */
    override fun onItemSelectedSpinnerListener(
        isInitial: Boolean,
        position: Int,
        view: Spinner
    ) {
        selectionCount++

        val item = periodSpinner?.getItemAtPosition(position) as SpinnerType

        periodId = item.id

        // This local copy shadows the field for the rest of the method.
        val periodId = periodId

        // selectionCount was just incremented, so the first part is true on every call, and the
        // branch depends on position.
        if (selectionCount > 0 && position >= 0) {
            val pair = getRangeOfDates(periodId)
            val startDate: String? = pair.first
            val endDate: String? = pair.second

            this.startDate = startDate
            this.endDate = endDate

            currentPage = 1
            pageIndex = 1
            endReached = false

            // The refresh request sends only the dates. The normal request also sends the trimmed
            // search word and the delivery status.
            if (isRefreshing) {
                isRefreshing = false

                rvInvoicingDeliveryAdapter.setItems(mutableListOf())
                viewModel.getDataDeliveryRefresh(1, from = startDate, to = endDate)
            } else {
                rvInvoicingDeliveryAdapter.setItems(mutableListOf())
                viewModel.getInitDataDelivery(1, searchWord?.trim(), startDate, endDate, deliveryStatus = deliveryStatus)
            }
        }
    }

    /**
     * Compares the value with each of the four EmptySpaceEnum values in turn. A value that matches
     * none of them, including null, leaves the header as it is.
     */
    fun showEmptyState(empty: String?) {
        if (empty == EmptySpaceEnum.EMPTY_ERROR.value) {
            binding.headerLayout.visible()
            binding.secondIcon.changeImageDrawable(R.drawable.ic_empty_module)
            binding.countText.text = getString(R.string.txt_no_deliveries_available)
            binding.subtitleText.text = getString(R.string.txt_you_can_create_a_new_delivery_today)
        } else if (empty == EmptySpaceEnum.NETWORK_ERROR.value) {
            binding.headerLayout.visible()
            binding.secondIcon.changeImageDrawable(R.drawable.ic_network_error)
            binding.countText.text = getString(R.string.txt_there_is_no_internet_connection)
            binding.subtitleText.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)
        } else if (empty == EmptySpaceEnum.SYSTEM_ERROR.value) {
            binding.headerLayout.visible()
            binding.secondIcon.changeImageDrawable(R.drawable.ic_system_error)
            binding.countText.text = getString(R.string.txt_a_system_error_occurred)
            binding.subtitleText.text = getString(R.string.txt_please_try_again)
        } else if (empty == EmptySpaceEnum.NOTHING.value) {
            binding.headerLayout.gone()
        }
    }
}

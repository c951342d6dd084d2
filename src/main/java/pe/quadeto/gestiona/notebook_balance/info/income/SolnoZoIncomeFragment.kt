/*
 * Shows the income entries of the notebook balance as a paged list that can be narrowed by a
 * period or by a filter picked on a separate screen. Every change of period or filter, and every
 * swipe refresh, goes through reloadData. That method stores the current choice, empties the
 * adapter and asks SolnoZoIncomeViewModel for page 1. The view model's LiveData then replace or
 * extend the adapter's list, drive the empty states and toasts, and toggle the refresh and loading
 * indicators. The first load waits for initCallService, which restores the date choice held in the
 * view model, and leaving the screen returns that date choice to the caller.
 */
package pe.quadeto.gestiona.notebook_balance.info.income

import app.adapter2.SolnoZoIncomeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentSolnoZoIncomeBinding
import io.github.muddz.styleabletoast.StyleableToast
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideProgressSmallToSpinner
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showProgressSmallToSpinnerHorizontalLeft
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.navigateToActivity

@AndroidEntryPoint
class SolnoZoIncomeFragment :
    income.balance.load.HiltFragment<FragmentSolnoZoIncomeBinding>(0), SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    val viewModel: SolnoZoIncomeViewModel by viewModels()

    /**
     * Page sent with each request; reloadData sets it back to 1 before every query.
     */
    private var currentPage = 1
    /**
     * Reset to 1 together with currentPage on every reload.
     */
    var callCount = 1
    /**
     * Set in initView, so reloadData and the list observers depend on initView having run first.
     */
    lateinit var rvSolnoZoIncomeMoneyFlowAdapter: SolnoZoIncomeAdapter
    /**
     * Set until the first request: only cleared, in the initCallService observer, which then replays
     * the stored date type and filter (the balance's period, as the outflows screen does).
     */
    var pendingReload = true

    /**
     * Last period and filter passed to reloadData. They are kept so that clearing the filter keeps
     * the period and the filter screen opens prefilled.
     */
    var selectedDateType: DateType? = null
    var selectedFilter: CommonFilter? = null


    /** Reload and refresh **/
    private fun reloadData(
        dateType: DateType?,
        commonFilter: CommonFilter? = null,
        isInitialLoading: Boolean = false,
        isRefresh: Boolean = false
    ) {
        selectedDateType = dateType
        selectedFilter = commonFilter

        // A new query always starts over from the first page.
        callCount = 1
        currentPage = 1

        binding.apply {
            // The clear button shows only while a filter is applied.
            if (commonFilter != null) btnClearFilter.visible() else btnClearFilter.invisible()
            // Empty the list shown by the adapter
            rvSolnoZoIncomeMoneyFlowAdapter.apply {
                // The rows are cleared before the request, so the list stays empty until
                // dataGroupBalanceDetail delivers the new result.
                loadedCount = 0
                groupBalanceDetails.clear()
                groupBalanceDetails.addAll(ArrayList())
                notifyDataSetChanged()
            }

            // Badge count example: a null filter gives 0 through orZero and hides the badge, while
            // a filter counting 2 criteria shows "2".
            val filterCount = commonFilter?.countFilters().orZero()
            tvFilterCount.text = filterCount.toString()
            tvFilterCount.visibility = (filterCount > 0).toVisibility()
        }

        // isLoading and isRefresh are only passed on here; the view model decides how they affect
        // the loading state.
        viewModel.getDataBalanceDetail(
            currentPage,
            dateType,
            commonFilter,
            isLoading = isInitialLoading,
            isRefresh = isRefresh
        )
    }

    override fun onRefresh() {
        // Ignores the swipe while a first load or a page load is still running, so no second
        // request is started on top of it.
        if (viewModel.getIsPaginationLoading() || viewModel.getIsFirstLoading()) return
        binding.apply {
            // A refresh drops any filter: the date component goes back to period mode, and
            // reloadData receives its selected period with no filter.
            componentDateType.resetFilterByPeriod()
            reloadData(dateType = componentDateType.getFilterDateSelected(), isRefresh = true)
        }
    }

    /**
     * Builds the adapter, the scroll listener and every observer; the first request is not started
     * here but from the initCallService observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            srlBalances.setOnRefreshListener(this@SolnoZoIncomeFragment)
            componentDateType.setOnDateSelectedListener(this@SolnoZoIncomeFragment)
            // onBackPressed
            backNavigation { finishWithResult() }

            // Opens the filter screen seeded with the current filter's date choice and range; the
            // answer comes back through activityResultLauncher.
            btnFilter.setOnClickListener {
                activityResultLauncher.launch(
                    Builder()
                        .setDateSelected(selectedFilter?.dateSelected)
                        .setTimeMillisStart(selectedFilter?.timeInMillisStart)
                        .setTimeMillisEnd(selectedFilter?.timeInMillisEnd)
                        .build(requireContext())
                )
            }

            btnClearFilter.setOnClickListener {
                // Keeps the stored period and drops only the filter.
                reloadData(dateType = selectedDateType, commonFilter = null, isRefresh = true)
            }

            // Tickets and invoices open their voucher and control sheets their register, each with
            // its access; a row without access shows the no-permission message.
            rvSolnoZoIncomeMoneyFlowAdapter = SolnoZoIncomeAdapter(
                groupBalanceDetails = arrayListOf(),
                hasReadAccess = viewModel.isHasAccessDetailVoucher(),
                hasWriteAccess = viewModel.isHasAccessDetailRegister(),
                onBalanceClick = { solnoZo -> solnoZo?.relationshipTypeId?.let { onNavigateToDetailVoucher(it) } },
                onDocumentsClick = { solnoZo -> solnoZo?.relationshipTypeId?.let { onNavigateToDetailVoucher(it) } },
                onPaymentTypeClick = { solnoZo -> solnoZo?.relationshipTypeId?.let { onNavigateToDetailRecord(it) } },
                onLoadMoreClick = { viewModel.showErrorMessage(getString(R.string.txt_you_do_not_have_permission_to_view_this_section)) },
                onNoteClick = { finishWithResult() }
            )

            // Configure RecyclerView
            rvBalances.adapter = rvSolnoZoIncomeMoneyFlowAdapter
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            rvBalances.layoutManager = linearLayoutManager
            rvBalances.addOnScrollListener(
                ListPaginationScrollListener(linearLayoutManager, this@SolnoZoIncomeFragment, requireContext(), 10)
            )

            // Error, unauthorized, forbidden and insecure-connection events from the view model
            // are handled by shared helpers, as in the host activity.
            registerErrorObserver(viewModel)
            unauthorizedObserver(viewModel)
            forbiddenObserver(viewModel)
            noSecureConnectionObserver(viewModel)

            viewModel.apply {
                // The filter button stays hidden while the first load is running.
                isFirstLoading.observe(viewLifecycleOwner) { if (it) btnFilter.gone() else btnFilter.visible() }
                // Network messages and generic messages are both shown as error toasts; null
                // values are skipped.
                networkMessage.observe(viewLifecycleOwner) { messageNetwork ->
                    messageNetwork?.also { message ->
                        StyleableToast.makeText(requireActivity(), message, R.style.ErrorToast)
                            .show()
                    }
                }
                genericMessage.observe(viewLifecycleOwner) { messageNetwork ->
                    messageNetwork?.let { message ->
                        StyleableToast.makeText(requireActivity(), message, R.style.ErrorToast)
                            .show()
                    }
                }
                // A total error shows a toast and also replaces the list with the system-error
                // empty state.
                onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
                    message?.also { errorMessage ->
                        StyleableToast.makeText(requireActivity(), errorMessage, R.style.ErrorToast)
                            .show()
                        showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
                    }
                }

                // Any change first ends the swipe spinner, then allows or blocks further swipes.
                isEnableStateRefresh.observe(viewLifecycleOwner) { enable ->
                    stopRefreshing()
                    srlBalances.isEnabled = enable
                }
                // The page-load spinner is drawn next to the filter count.
                isPaginationLoading.observe(viewLifecycleOwner) { isLoading ->
                    if (isLoading) tvFilterCount.showProgressSmallToSpinnerHorizontalLeft(ios = false)
                    else tvFilterCount.hideProgressSmallToSpinner()
                }
                initCallService.observe(viewLifecycleOwner) {
                    // The first load runs only once: pendingReload is cleared on the first
                    // emission, so later emissions of initCallService start no request.
                    if (pendingReload) {
                        pendingReload = false
                        // When the view model holds a date choice, it is copied into the fields
                        // and shown on the date component. Without one, the load runs with a null
                        // period and a null filter.
                        commonDate?.let {
                            selectedDateType = it.dateType
                            selectedFilter = it.commonFilter
                            setFilterDateSelected(it.dateType, it.commonFilter)
                        }
                        // If there is a pending reload, reload the data now
                        reloadData(selectedDateType, selectedFilter, true)
                    }
                }
                // A fresh result replaces the rows; pagination results are appended after them.
                dataGroupBalanceDetail.observe(viewLifecycleOwner) { groupBalanceDetail ->
                    rvSolnoZoIncomeMoneyFlowAdapter.updateList(groupBalanceDetail)
                }
                dataGroupBalanceDetailPagination.observe(viewLifecycleOwner) { groupBalanceDetail ->
                    rvSolnoZoIncomeMoneyFlowAdapter.addToList(groupBalanceDetail)
                }
                // Only a non-null string reaches showEmptyState. Any string other than the three
                // known error values hides the empty view and shows the list again.
                viewError.observe(viewLifecycleOwner) { viewError ->
                    (viewError as String?)?.also(::showEmptyState)
                }
            }
        }
    }

    /** Opens the voucher a row comes from. */
    fun onNavigateToDetailVoucher(operationId: String) {
        // The voucher screen is addressed by class name and receives the row's relationshipTypeId
        // as BUNDLE_VOUCHER_ID.
        navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity") {
            it.putExtra("BUNDLE_VOUCHER_ID", operationId)
        }
    }

    /** Opens the register (sale record) a row comes from. */
    fun onNavigateToDetailRecord(operationId: String) {
        // The register screen is addressed by class name and receives the row's relationshipTypeId
        // as BUNDLE_REGISTER_ID.
        navigateToActivity("pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity") {
            it.putExtra("BUNDLE_REGISTER_ID", operationId)
        }
    }

    private fun stopRefreshing() {
        binding.srlBalances.isRefreshing = false
    }

    private fun finishWithResult() {
        // Used by back navigation and by a note tap: it returns the view model's commonDate under
        // BUNDLE_COMMON_DATE with RESULT_OK, so the caller gets the period kept here. With no
        // attached activity, both calls are skipped.
        val intent = Intent().apply {
            putExtra("BUNDLE_COMMON_DATE", viewModel.commonDate)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    fun setFilterDateSelected(dateType: DateType? = null, commonFilter: CommonFilter? = null) {
        // Only the filter's start and end times reach the date component; a null filter passes
        // null for both.
        binding.componentDateType.setFilterDateSelected(
            dateType,
            commonFilter?.timeInMillisStart,
            commonFilter?.timeInMillisEnd
        )
    }

    override fun onDateSelectedListener(dateTypeSelected: DateType?, isFromClick: Boolean) {
        // A period picked on the date component reloads with that period and no filter;
        // isFromClick is not used.
        reloadData(dateTypeSelected, isInitialLoading = true)
    }

    private fun showEmptyState(type: String) {
        binding.apply {
            // The type is matched against EmptySpaceEnum values. Each error case shows its own
            // image and texts and hides the list, and the empty income case leaves the message
            // blank.
            when (type) {
                EmptySpaceEnum.SYSTEM_ERROR.value -> {
                    clEmpty.visible()
                    ivEmpty.changeImageDrawable(R.drawable.ic_system_error)
                    tvEmptyTitle.text = getString(R.string.txt_a_system_error_occurred)
                    tvEmptyMessage.text = getString(R.string.txt_please_try_again)
                    rvBalances.invisible()
                }
                EmptySpaceEnum.EMPTY_ERROR.value -> {
                    clEmpty.visible()
                    ivEmpty.changeImageDrawable(R.drawable.ic_empty_module)
                    tvEmptyTitle.text = getString(R.string.txt_total_income_not_available_at_the_moment)
                    tvEmptyMessage.text = ""
                    rvBalances.invisible()
                }
                EmptySpaceEnum.NETWORK_ERROR.value -> {
                    clEmpty.visible()
                    ivEmpty.changeImageDrawable(R.drawable.ic_network_error)
                    tvEmptyTitle.text = getString(R.string.txt_there_is_no_internet_connection)
                    tvEmptyMessage.text = getString(R.string.txt_please_check_your_internet_connection_and_try_again)
                    rvBalances.invisible()
                }
                else -> {
                    clEmpty.gone()
                    rvBalances.visible()
                }
            }
        }
    }

    /** Filters **/
    private fun applyFilter(commonFilter: CommonFilter?) {
        binding.apply {
            // A filter with a date choice switches the date component to a custom range and is
            // sent with no period. Without a date choice, the component returns to period mode and
            // the filter is not sent on.
            if (commonFilter?.dateSelected != null) {
                componentDateType.resetFilterByRange(
                    commonFilter.timeInMillisStart,
                    commonFilter.timeInMillisEnd
                )
                reloadData(
                    dateType = null,
                    commonFilter = commonFilter,
                    isInitialLoading = true
                )
            } else {
                componentDateType.resetFilterByPeriod()
                reloadData(
                    dateType = componentDateType.getFilterDateSelected(),
                    isInitialLoading = true
                )
            }
        }
    }

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. A cancelled result, or one without a CommonFilter under BUNDLE_BALANCE_FILTER,
     * leaves the list unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val commonFilter = result.data?.getParcelableExtra<CommonFilter>("BUNDLE_BALANCE_FILTER")
            if (commonFilter is CommonFilter) {
                applyFilter(commonFilter)
            }
        }
    }
}

package pe.quadeto.gestiona.notebook_balance.info.outflows

import adapter.NotebookBalanceOutflowsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import databinding.NotebookBalanceInfoOutflowsFragmentBinding
import pagination.NotebookBalanceOutflowsPaginationScrollListener
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType

@AndroidEntryPoint
class SolnoZoOutflowsFragment :
  income.balance.load.HiltFragment<NotebookBalanceInfoOutflowsFragmentBinding>(9),
  SwipeRefreshLayout.OnRefreshListener,
  ComponentDateType.OnDateSelectedListener {

  val viewModel: SolnoZoOutflowsViewModel by viewModels()

  var dateType: DateType? = null
  var filter: CommonFilter? = null
  /**
   * currentPage is the last page shown. requestedPage is the page it becomes once the pending load
   * succeeds.
   */
  private var currentPage: Int = 1
  var requestedPage: Int = 1
  var hasPendingLoad = false
  lateinit var rvSolnoZoOutflowsMoneyFlowAdapter: NotebookBalanceOutflowsAdapter

  override fun initView(savedInstanceState: Bundle?) {

    binding.srlMoneyFlow.setOnRefreshListener(this)
    binding.fpqDate.setOnDateSelectedListener(this)

    backNavigation { setResultAndFinish() }

    binding.ibBackNavigation.setOnClickListener { setResultAndFinish() }

    binding.btnFilters.setOnClickListener {
      resultLauncher.launch(
        Intent(requireContext(), SolnoZoOutflowsFiltersActivity::class.java)
      )
    }

    rvSolnoZoOutflowsMoneyFlowAdapter = NotebookBalanceOutflowsAdapter(
      arrayListOf(),
      viewModel.isHasAccessDetailCreditNote,
      viewModel.isHasAccessDetailRegister,
      viewModel.isHasAccessModuleExpense,
      viewModel.isHasAccessModulePurchase,
      { _, item -> navigateDetailCreditNote(item) },
      { _, selectedExpense -> navigateDetailExpense(selectedExpense) },
      { type, item -> navigateDetailMovement(type, item) },
      { item -> navigateToRegisterSales(item) },
      { downloadDocument(it) }
    )

    binding.rvBalances.adapter = rvSolnoZoOutflowsMoneyFlowAdapter

    val linearLayoutManager = LinearLayoutManager(requireActivity())
    binding.rvBalances.apply {
      layoutManager = linearLayoutManager
      addOnScrollListener(
        NotebookBalanceOutflowsPaginationScrollListener(
          layoutManager = linearLayoutManager,
          context = this@SolnoZoOutflowsFragment.context as ViewComponentManager.FragmentContextWrapper?,
          action = {
            if (!viewModel.getIsPaginationLoading()
              && !viewModel.getIsFirstLoading()
            ) {
              // The page index comes from the scroll listener. Only the next page is staged in
              // requestedPage, and currentPage moves to it after a successful response.
              currentPage = it
              val defaultRequestedPage = currentPage
              requestedPage = currentPage + 1

              viewModel.getDataBalanceDetail(
                nextPage = currentPage,
                dateType = dateType,
                commonFilter = filter
              )
            }
          }
        )
      )
    }

    registerErrorObserver(viewModel)
    unauthorizedObserver(viewModel)
    forbiddenObserver(viewModel)
    noSecureConnectionObserver(viewModel)

    // During the first load the shimmer replaces both the list and the empty view.
    viewModel.isFirstLoading.observe(viewLifecycleOwner) { loadingState ->
      binding.shimmerSolnoZoOutflowsMessageContainer.visibility = loadingState.toVisibility()
      binding.shimmerSolnoZoOutflowsMoneyFlow.visibility = loadingState.toVisibility()
      if (loadingState) {
        binding.clEmpty.invisible()
        binding.rvBalances.invisible()
      }
    }

    viewModel.networkMessage.observe(viewLifecycleOwner) {
      hideRefreshing()
      showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
    }

    viewModel.genericMessage.observe(viewLifecycleOwner) {
      hideRefreshing()
      showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
    }

    // A totals error only stops the refresh spinner and leaves the list as it is.
    viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
      hideRefreshing()
    }

    viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
      binding.srlMoneyFlow.isEnabled = it
    }

    viewModel.isPaginationLoading.observe(viewLifecycleOwner) {
      hasPendingLoad = it
    }

    viewModel.initCallService.observe(viewLifecycleOwner) {
      requestedPage = currentPage
      reloadBalanceDetail(dateType, filter)
    }

    viewModel.dataGroupBalanceDetail.observe(viewLifecycleOwner) {
      // Paging restarts at 1, and it advances to requestedPage only when the result has movements
      // or credit notes. An empty result stays on page 1.
      currentPage = 1
      hasPendingLoad = false
      rvSolnoZoOutflowsMoneyFlowAdapter.clear()
      hideRefreshing()
      if (!it.viewMovements.isNullOrEmpty() || !it.creditNotes.isNullOrEmpty()) {
        binding.clEmpty.gone()
        binding.rvBalances.visible()
        rvSolnoZoOutflowsMoneyFlowAdapter.addAll(it)
        currentPage = requestedPage
      } else {
        showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
      }
    }

    viewModel.dataGroupBalanceDetailPagination.observe(viewLifecycleOwner) {
      hasPendingLoad = false
      // The page loader is shown only for a response to the page currently shown, so a late
      // response from an older request cannot add a loader row.
      if (it.pageLoading && it.request == currentPage) {
        rvSolnoZoOutflowsMoneyFlowAdapter.pageLoading(it.request)
      }

      if (!it.dataError && it.response != null) {
        rvSolnoZoOutflowsMoneyFlowAdapter.removePageLoading()
        rvSolnoZoOutflowsMoneyFlowAdapter.addAllPaginationList(it.response)
        // Paging advances only when data arrived without error. A failed page leaves currentPage
        // as it was, so the next scroll asks for the same page again.
        currentPage = requestedPage
      }
    }

    viewModel.viewError.observe(viewLifecycleOwner) {
      showEmptyState(it)
    }
  }

  override fun onRefresh() {
    // Refresh is ignored while a first or pagination load is running, so two requests never
    // overlap.
    if (!viewModel.getIsPaginationLoading()
      && !viewModel.getIsFirstLoading()
    ) {
      // Refresh drops any range and any filter and goes back to the default period.
      binding.fpqDate.resetFilterByPeriod()
      reloadBalanceDetail(binding.fpqDate.getFilterDateSelected(), resetCurrentPage = true)
    }
  }

  private val resultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    if (it.resultCode == Activity.RESULT_OK) {
      // applyRangeFilter runs first because its reload overwrites this.dateType, which is then
      // passed to applyDateFilter. With a dated filter that value is null.
      val commonFilter = it.data?.getParcelableExtra<CommonFilter>("BUNDLE_COMMON_FILTER")
      applyRangeFilter(commonFilter)
      applyDateFilter(dateType, commonFilter)
    }
  }

  override fun onDateSelectedListener(dateType: DateType?, isRange: Boolean) {
    // A date picked in the picker replaces the current filter with none, because filter falls back
    // to null.
    reloadBalanceDetail(dateType, hasRange = true)
  }

  private fun hideRefreshing() {
    binding.srlMoneyFlow.isRefreshing = false
  }

  private fun setResultAndFinish() {
    val intent = Intent()
    // The selected date goes back to the calling screen with RESULT_OK, on both system back and
    // the toolbar button.
    intent.putExtra("BUNDLE_COMMON_DATE", viewModel.getCommonDate())

    activity?.setResult(Activity.RESULT_OK, intent)
    activity?.finish()
  }

  private fun reloadBalanceDetail(
    dateType: DateType?,
    filter: CommonFilter? = null,
    hasRange: Boolean = false,
    resetCurrentPage: Boolean = false
  ) {

    this.dateType = dateType
    this.filter = filter
    this.requestedPage = 1
    this.currentPage = 1
    this.binding.btnFilters.invisible()

    // Replace the adapter content with an empty list
    val emptyItems = ArrayList<Any?>()
    // The adapter list is edited in place, so a full notifyDataSetChanged is needed. lastPosition
    // is reset together with the items.
    rvSolnoZoOutflowsMoneyFlowAdapter.apply {
      lastPosition = 0
      items.clear()
      items.addAll(emptyItems)
      notifyDataSetChanged()
    }

    // Apply filter count
    val countFilters = filter?.countFilters().orZero()
    binding.clnSolnoZoOutflowsFiltersCountContainer.text = countFilters.toString()
    binding.clnSolnoZoOutflowsFiltersCountContainer.visibility =
      (countFilters > 0).toVisibility()

    viewModel.getDataBalanceDetail(
      nextPage = currentPage,
      dateType = dateType,
      commonFilter = filter,
      isLoading = !resetCurrentPage,
      isRefresh = resetCurrentPage
    )
  }

  private fun applyDateFilter(dateType: DateType? = null, filter: CommonFilter? = null) {
    binding.fpqDate.setFilterDateSelected(
      dateType,
      filter?.timeInMillisStart,
      filter?.timeInMillisEnd
    )
  }

  private fun applyRangeFilter(filter: CommonFilter?) {
    // A filter with a selected date switches the picker to that range and keeps the filter.
    // Otherwise the picker returns to period mode and the reload drops the filter, so the badge
    // goes to 0.
    if (filter?.dateSelected != null) {
      binding.fpqDate.resetFilterByRange(filter.timeInMillisStart, filter.timeInMillisEnd)
      reloadBalanceDetail(null, filter = filter, hasRange = true)
    } else {
      binding.fpqDate.resetFilterByPeriod()
      reloadBalanceDetail(binding.fpqDate.getFilterDateSelected(), hasRange = true)
    }
  }

  private fun showEmptyState(viewError: String?) {
    when (viewError) {
      EmptySpaceEnum.EMPTY_ERROR.value -> {
        binding.clEmpty.visible()
        binding.ivSolnoZoOutflowsMessage.changeImageDrawable(R.drawable.ic_empty_module)
        binding.tvSolnoZoOutflowsMessageTitle.text = getString(
          R.string.txt_total_income_not_available_at_the_moment
        )
        // The subtitle is cleared so an earlier error subtitle does not stay on screen.
        binding.tvSolnoZoOutflowsMessageSubtitle.text = ""
        binding.rvBalances.invisible()
      }

      EmptySpaceEnum.NETWORK_ERROR.value -> {
        binding.clEmpty.visible()
        binding.ivSolnoZoOutflowsMessage.changeImageDrawable(R.drawable.ic_network_error)
        binding.tvSolnoZoOutflowsMessageTitle.text = getString(
          R.string.txt_there_is_no_internet_connection
        )
        binding.tvSolnoZoOutflowsMessageSubtitle.text = getString(
          R.string.txt_please_check_your_internet_connection_and_try_again
        )
        binding.rvBalances.invisible()
      }

      EmptySpaceEnum.SYSTEM_ERROR.value -> {
        binding.clEmpty.visible()
        binding.ivSolnoZoOutflowsMessage.changeImageDrawable(R.drawable.ic_system_error)
        binding.tvSolnoZoOutflowsMessageTitle.text = getString(
          R.string.txt_a_system_error_occurred
        )
        binding.tvSolnoZoOutflowsMessageSubtitle.text = getString(
          R.string.txt_please_try_again
        )
        binding.rvBalances.invisible()
      }

      else -> {
        binding.clEmpty.gone()
        binding.rvBalances.visible()
      }
    }
  }
}

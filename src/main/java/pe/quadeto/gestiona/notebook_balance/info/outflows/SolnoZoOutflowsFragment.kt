/*
 * Shows a paged list of outflow money-flow records for a chosen period and optional type filter,
 * and reloads it when the period, the filter or a swipe-to-refresh changes. initView wires the
 * listeners, the adapter, the pagination scroll listener and all the view-model observers before
 * any data arrives. Every reload goes through reloadBalanceDetail, which stores dateType and
 * filter, resets both page counters to 1, empties the adapter and asks the view model for page 1.
 * The filter screen's answer comes back through resultLauncher, and back navigation hands the view
 * model's common date to the calling activity.
 */
package pe.quadeto.gestiona.notebook_balance.info.outflows

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter2.RvSolnoZoOutflowsMoneyFlowAdapter
import app.invoicing.notificationlist.ListPaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint
import notebook.balance.outflows.OutflowsClickListener
import notebook.balance.outflows.OutflowsDataObserver
import notebook.balance.outflows.OutflowsPermissionAction
import notebook.balance.outflows.OutflowsResultHandler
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
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentSolnoZoOutflowsBinding

@AndroidEntryPoint
class SolnoZoOutflowsFragment :
  income.balance.load.HiltFragment<FragmentSolnoZoOutflowsBinding>(9),
  SwipeRefreshLayout.OnRefreshListener,
  ComponentDateType.OnDateSelectedListener {

  val viewModel: SolnoZoOutflowsViewModel by viewModels()

  /**
   * Last date type and filter sent to the view model. reloadBalanceDetail overwrites both on each
   * reload, so a reload without a filter argument clears the stored filter.
   */
  var dateType: DateType? = null
  var filter: CommonFilter? = null
  /**
   * Page counters; each reload sets both back to 1 before page 1 is requested.
   */
  var currentPage: Int = 1
  var requestedPage: Int = 1
  var hasPendingLoad = false
  lateinit var rvSolnoZoOutflowsMoneyFlowAdapter: RvSolnoZoOutflowsMoneyFlowAdapter

  override fun initView(savedInstanceState: Bundle?) {

    // The fragment itself handles both the swipe gesture (onRefresh) and period picks
    // (onDateSelectedListener).
    binding.srlBalance.setOnRefreshListener(this)
    binding.cfdPeriod.setOnDateSelectedListener(this)

    // System back sends the common date to the calling activity and finishes it, through
    // setResultAndFinish.
    backNavigation { setResultAndFinish() }

    binding.ivBack.setOnClickListener(OutflowsClickListener(this, 0))

    // Opens the type filter screen with the current filter; its answer comes to resultLauncher.
    binding.clFilterByRange.setOnClickListener(OutflowsClickListener(this, 1))

    // Rows open the credit note, register, expense or purchase they come from, each only with its
    // access; any other row shows the no-permission message.
    rvSolnoZoOutflowsMoneyFlowAdapter = RvSolnoZoOutflowsMoneyFlowAdapter(
      arrayListOf(),
      viewModel.isHasAccessDetailCreditNote,
      viewModel.isHasAccessDetailRegister,
      viewModel.isHasAccessModuleExpense,
      viewModel.isHasAccessModulePurchase,
      OutflowsResultHandler(this, 1),
      OutflowsResultHandler(this, 0),
      OutflowsResultHandler(this, 2),
      OutflowsResultHandler(this, 3),
      OutflowsPermissionAction(this)
    )

    binding.rvBalances.adapter = rvSolnoZoOutflowsMoneyFlowAdapter

    val linearLayoutManager = LinearLayoutManager(requireActivity())
    binding.rvBalances.apply {
      layoutManager = linearLayoutManager
      // Page type 11: the requested page is asked for with the current date type and filter.
      addOnScrollListener(
        ListPaginationScrollListener(linearLayoutManager, this@SolnoZoOutflowsFragment, requireContext(), 11)
      )
    }

    // Common error, unauthorized, forbidden and no-secure-connection handling, registered before
    // the data observers.
    registerErrorObserver(viewModel)
    unauthorizedObserver(viewModel)
    forbiddenObserver(viewModel)
    noSecureConnectionObserver(viewModel)

    viewModel.isFirstLoading.observe(viewLifecycleOwner) { OutflowsResultHandler(this, 4).invoke(it) }
    // Network and generic messages stop the swipe-to-refresh spinner before the message is
    // handled, so the spinner does not stay on after these failures.
    viewModel.networkMessage.observe(viewLifecycleOwner) {
      hideRefreshing()
      OutflowsResultHandler(this, 5).invoke(it)
    }
    viewModel.genericMessage.observe(viewLifecycleOwner) {
      hideRefreshing()
      OutflowsResultHandler(this, 6).invoke(it)
    }
    viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { OutflowsResultHandler(this, 7).invoke(it) }
    viewModel.isEnableRefreshLoading.observe(viewLifecycleOwner) { OutflowsResultHandler(this, 8).invoke(it) }
    viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
      binding.srlBalance.isEnabled = it
    }
    viewModel.isPaginationLoading.observe(viewLifecycleOwner) { OutflowsResultHandler(this, 9).invoke(it) }
    viewModel.initCallService.observe(viewLifecycleOwner, OutflowsDataObserver(this, 0))
    viewModel.dataGroupBalanceDetail.observe(viewLifecycleOwner) { OutflowsResultHandler(this, 10).invoke(it) }
    viewModel.dataGroupBalanceDetailPagination.observe(viewLifecycleOwner) { OutflowsResultHandler(this, 11).invoke(it) }
    // viewError is cast to String?. showEmptyState treats null or any unknown value as no error
    // and shows the list.
    viewModel.viewError.observe(viewLifecycleOwner) {
      showEmptyState(it as String?)
    }
  }

  override fun onRefresh() {
    // A refresh is skipped while the first load or a page load is running, so overlapping requests
    // are not started. Otherwise the period goes back to its default and page 1 is asked for as a
    // refresh (isRefresh true, isLoading false).
    if (!viewModel.getIsPaginationLoading()
      && !viewModel.getIsFirstLoading()
    ) {
      binding.cfdPeriod.resetFilterByPeriod()
      reloadBalanceDetail(binding.cfdPeriod.getFilterDateSelected(), resetCurrentPage = true)
    }
  }

  /**
   * Registered as a property initializer because the Activity Result API requires registration
   * before the fragment is started.
   */
  val resultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    // Results other than RESULT_OK change nothing. On OK the range filter is applied first, which
    // reloads; dateType on the next line is the field that reload has just set: null for a custom
    // range, the default period otherwise.
    if (it.resultCode == Activity.RESULT_OK) {
      val commonFilter = it.data?.getParcelableExtra<CommonFilter>("BUNDLE_BALANCE_FILTER")
      applyRangeFilter(commonFilter)
      applyDateFilter(dateType, commonFilter)
    }
  }

  /**
   * A new period reloads from page 1. No filter argument is passed, so any stored type filter and
   * its badge count are dropped.
   */
  override fun onDateSelectedListener(dateType: DateType?, isRange: Boolean) {
    reloadBalanceDetail(dateType, hasRange = true)
  }

  fun hideRefreshing() {
    binding.srlBalance.isRefreshing = false
  }

  /**
   * The activity is null-checked, so nothing is set or finished when the fragment is detached.
   */
  fun setResultAndFinish() {
    val intent = Intent()
    intent.putExtra("BUNDLE_COMMON_DATE", viewModel.getCommonDate())

    activity?.setResult(Activity.RESULT_OK, intent)
    activity?.finish()
  }

  /**
   * resetCurrentPage picks the loading style: true sends a refresh (isRefresh), false a blocking
   * first load (isLoading). The two flags are always opposite.
   */
  fun reloadBalanceDetail(
    dateType: DateType?,
    filter: CommonFilter? = null,
    hasRange: Boolean = false,
    resetCurrentPage: Boolean = false
  ) {

    this.dateType = dateType
    this.filter = filter
    this.requestedPage = 1
    this.currentPage = 1
    // The filter button is hidden while the new data loads.
    this.binding.clFilterByRange.invisible()

    // Replace the adapter content with an empty list
    // The adapter list is edited in place, so a full notifyDataSetChanged is needed. lastPosition
    // is reset together with the items.
    rvSolnoZoOutflowsMoneyFlowAdapter.apply {
      outflowsCount = 0
      balanceDetails.clear()
      notifyDataSetChanged()
    }

    // Apply filter count
    val countFilters = filter?.countFilters().orZero()
    binding.tvNumber.text = countFilters.toString()
    binding.tvNumber.visibility =
      (countFilters > 0).toVisibility()

    viewModel.getDataBalanceDetail(
      nextPage = currentPage,
      dateType = dateType,
      commonFilter = filter,
      isLoading = !resetCurrentPage,
      isRefresh = resetCurrentPage
    )
  }

  /**
   * Only updates the period component's selection and does not itself call reloadBalanceDetail.
   * Both range bounds are null when filter is null.
   */
  fun applyDateFilter(dateType: DateType? = null, filter: CommonFilter? = null) {
    binding.cfdPeriod.setFilterDateSelected(
      dateType,
      filter?.timeInMillisStart,
      filter?.timeInMillisEnd
    )
  }

  /**
   * A filter with a selected date switches the period component to that custom range and reloads
   * with the filter and no date type. Without one, the period returns to its default and reloads
   * with that period and no filter.
   */
  fun applyRangeFilter(filter: CommonFilter?) {
    if (filter?.dateSelected != null) {
      binding.cfdPeriod.resetFilterByRange(filter.timeInMillisStart, filter.timeInMillisEnd)
      reloadBalanceDetail(null, filter = filter, hasRange = true)
    } else {
      binding.cfdPeriod.resetFilterByPeriod()
      reloadBalanceDetail(binding.cfdPeriod.getFilterDateSelected(), hasRange = true)
    }
  }

  /**
   * Each of the three known error values shows the empty panel with its own image and texts and
   * makes the list invisible, so it keeps its layout space. EMPTY_ERROR leaves the subtitle blank.
   * Any other value, null included, hides the panel and shows the list.
   */
  fun showEmptyState(viewError: String?) {
    when (viewError) {
      EmptySpaceEnum.EMPTY_ERROR.value -> {
        binding.clEmpty.visible()
        binding.ivEmpty.changeImageDrawable(R.drawable.ic_empty_module)
        binding.tvTitleEmpty.text = getString(
          R.string.txt_total_income_not_available_at_the_moment
        )
        binding.tvSubTitleEmpty.text = ""
        binding.rvBalances.invisible()
      }

      EmptySpaceEnum.NETWORK_ERROR.value -> {
        binding.clEmpty.visible()
        binding.ivEmpty.changeImageDrawable(R.drawable.ic_network_error)
        binding.tvTitleEmpty.text = getString(
          R.string.txt_there_is_no_internet_connection
        )
        binding.tvSubTitleEmpty.text = getString(
          R.string.txt_please_check_your_internet_connection_and_try_again
        )
        binding.rvBalances.invisible()
      }

      EmptySpaceEnum.SYSTEM_ERROR.value -> {
        binding.clEmpty.visible()
        binding.ivEmpty.changeImageDrawable(R.drawable.ic_system_error)
        binding.tvTitleEmpty.text = getString(
          R.string.txt_a_system_error_occurred
        )
        binding.tvSubTitleEmpty.text = getString(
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

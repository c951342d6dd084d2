/*
 * Shows a list of sale indicators for a chosen date period, with a date picker and
 * pull-to-refresh. Date selection, pull-to-refresh and the error dialog's retry all go through
 * reloadIndicators. It stores the period in the view model as a CommonDate, empties the list and
 * asks the view model to fetch again. The view model's LiveData then drive the progress overlay,
 * the swipe spinner, the date picker's enabled state and the list rows. A filter sent from the
 * dashboard arrives through the activity-scoped filter view model. A timing event starts on resume
 * and ends on pause.
 */
package pe.quadeto.gestiona.invoicing_indicators

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.hilt.base.HiltFragment

import databinding.InvoicingIndicatorBinding

import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel

import app.listing.SaleIndicatorAdapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class InvoicingIndicatorFragment : HiltFragment<InvoicingIndicatorBinding>(29),
    SwipeRefreshLayout.OnRefreshListener, ComponentDateType.OnDateSelectedListener {

    private val viewModel by viewModels<InvoicingIndicatorViewModel>(ownerProducer = { this })
    /**
     * Scoped to the activity, so the filter pushed from the dashboard reaches this fragment
     * through it.
     */
    internal val filterViewModel by activityViewModels<CommonInvoicingFilterViewModel>()

    /**
     * Set in initView; reloadIndicators touches it, so no reload may run before initView.
     */
    internal lateinit var rvSaleIndicatorAdapter: SaleIndicatorAdapter

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            swipeRefresh.setOnRefreshListener(this@InvoicingIndicatorFragment)
            dateComponent.setOnDateSelectedListener(this@InvoicingIndicatorFragment)

            rvSaleIndicatorAdapter = SaleIndicatorAdapter()
            // Starts as an empty mutable list that is later cleared and refilled in place rather
            // than replaced.
            rvSaleIndicatorAdapter.items = arrayListOf()

            with(recyclerView) {
                adapter = rvSaleIndicatorAdapter
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
        //Fail view error
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Both false and null hide the progress, so setting the flag to null also hides it.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            when(it) {
                true -> showProgress(true)
                else -> showProgress(false)
            }
        }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            // Setting the flag to null first hides the progress through the observer above. Retry
            // passes neither type nor filter, so the stored period is cleared before the fetch.
            if (viewModel.isFirstLoading.value == true || !it.isNullOrBlank()) {
                viewModel.setIsFirstLoading(null)
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.combo_generic_error))
                    .setPositiveButton(getString(R.string.retry)) { _, _ ->
                        reloadIndicators(this@InvoicingIndicatorFragment, withLoading = true, withRefresh = true)
                    }
                    .show()
            }
        }

        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isEnabled = it
        }

        viewModel.isEnableRefreshLoading.observe(viewLifecycleOwner) {
            // While the refresh spinner shows, the date picker is disabled, so a date pick cannot
            // start a second load mid-refresh.
            binding.dateComponent.isEnabled = !it
            binding.swipeRefresh.isRefreshing = it
        }

        viewModel.typeBusiness.observe(viewLifecycleOwner) { symbol ->
            symbol?.let {
                binding.tvTypeBusiness.text = it
            }
        }

        // The trigger carries no value (triggerEvent sets null), so it is not read, as
        // FragmentChangeObserver's case 0 does not.
        viewModel.initCallService.observe(viewLifecycleOwner) {
            // apply returns the non-null date, so the elvis branch below runs only when no date is
            // stored. With a date type, the quick filter is re-applied; without one, the calendar
            // and filter are reset.
            viewModel.commonDate.value?.apply {
                val filterType = viewModel.commonDate.value?.dateType

                filterType?.let { type ->
                    binding.dateComponent.filterDateQuick(type, this.commonFilter)
                }?:kotlin.run {
                    binding.dateComponent.resetCalendar()
                    binding.dateComponent.resetFilterCompras()
                }
            }
                // Without a stored date, the first load for the component's default period, as
                // FragmentChangeObserver's case 0 does (it reads this screen under another binding).
                ?: reloadIndicators(this, type = binding.dateComponent.getFilterDateReset(), withLoading = true)
        }

        viewModel.commonDate.observe(viewLifecycleOwner) { commonDate ->
            commonDate?.let {
                // The value is consumed here by setting it to null. The re-emitted null is skipped
                // by let, and later reads see null unless a new date was set.
                viewModel.setCommonDate(null)
                val filterType: DateType? = it.dateType
                val commonFilter: CommonFilter? = it.commonFilter

                // Only a date with no quick type, such as a custom range, pushes its filter into
                // the date component.
                if (filterType == null) {
                    binding.dateComponent.setCommonFilter(commonFilter)
                }
            }
        }

        viewModel.groupBySummarySaleIndicatorList.observe(viewLifecycleOwner) {
            rvSaleIndicatorAdapter.items.run {
                clear()
                addAll(it)
            }
            rvSaleIndicatorAdapter.notifyDataSetChanged()
        }
        filterViewModel.commonFilterFromDashboard.observe(viewLifecycleOwner) { filterCommonFilter ->
            filterCommonFilter?.run {
                binding.dateComponent.setCommonFilter(this)
            }
        }
    }

    override fun onRefresh() {
        // A pull made while a load is running is ignored.
        if (viewModel.getIsLoading()) {
            return
        }
        viewModel.clearData()
        val latestDateFilter = binding.dateComponent.getFilterDateReset()
        // Reloads with the component's current period, showing the swipe spinner instead of the
        // progress overlay.
        reloadIndicators(this, type = latestDateFilter, withRefresh = true)
    }

    override fun onDateSelectedListener(type: DateType?, reset: Boolean) {
        val commonDate = viewModel.commonDate.value
        val commonFilter = commonDate?.commonFilter
        // Mutates the stored filter's calendar before it is passed on for reuse.
        commonFilter?.resetCalendar()

        reloadIndicators(this@InvoicingIndicatorFragment, type, commonFilter, withLoading = true)
    }

    companion object {
        fun reloadIndicators(
            fragment: InvoicingIndicatorFragment,
            type: DateType? = null,
            commonFilter: CommonFilter? = null,
            withLoading: Boolean = false,
            withRefresh: Boolean = false
        ) {
            with(fragment) {
                viewModel.apply {
                    // Both null stores no date. Otherwise both are wrapped, so a pull-to-refresh
                    // passing only a type stores CommonDate(type, null).
                    if (type == null && commonFilter == null) {
                        setCommonDate(null)
                    } else {
                        setCommonDate(CommonDate(type, commonFilter))
                    }
                    // The list is emptied before the fetch so old rows do not show while loading.
                    rvSaleIndicatorAdapter.run {
                        items.clear()
                        items.addAll(listOf())
                        notifyDataSetChanged()
                    }
                    getDataIndicator(withLoading, withRefresh)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The spinner is stopped before the view goes, and the view model's state is cleared with
        // it.
        binding.swipeRefresh?.also {
            it.isRefreshing = false
        }
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndIndicatorSale()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the end call in onPause and is tagged with the class simple name
        // "InvoicingIndicatorFragment".
        viewModel.fbaStartIndicatorSale(InvoicingIndicatorFragment::class.simpleName.toString())
    }
}

package pe.quadeto.gestiona.fenmevel.paymentHistory

import app.detail.adapter.DetailMultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentPaymentHistoryBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPaymentHistory
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class PaymentHistoryFragment :
    BaseFragment<PaymentHistoryViewModel, FragmentPaymentHistoryBinding>(FragmentPaymentHistoryBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var rvPaymentHistoryAdapter: DetailMultiTypeAdapter
    val viewModel: PaymentHistoryViewModel by viewModels()

    /**
     * The close button and the system back action both lead to backFragment.
     */
    override fun initView(savedInstanceState: Bundle?) {
        backNavigation {
            backFragment()
        }
        binding.closeDetail.setSafeOnClickListener { backFragment() }
        binding.swipeRefresh.setOnRefreshListener(this)
        rvPaymentHistoryAdapter = DetailMultiTypeAdapter(arrayListOf()) { }
        binding.recPayments.apply {
            itemAnimator = null
            adapter = rvPaymentHistoryAdapter
            layoutManager = LinearLayoutManager(requireContext())
            this.addOnScrollListener(
                ListPaginationScrollListener(
                    layoutManager as LinearLayoutManager,
                    requireContext()
                ) {
                    // Asks for the page after the last loaded one, e.g. currentPage 2 requests
                    // page 3; the view model drops this while any load is running.
                    viewModel.getSubscriptionPaymentHistory(
                        nextPage = viewModel.dataPagination.currentPage.plus(1),
                        isPagination = true
                    )
                })
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Only a false value is acted on: the loader and error view are hidden, and a true value
        // changes nothing here.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            if (!it) {
                binding.loader.visibility = View.GONE
                binding.couldNotLoadDataView.visibility = View.GONE
            }
        }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            if (it.isNotSuccess() || it.isError()) {
                binding.couldNotLoadDataView.visibility = View.VISIBLE
            } else {
                binding.couldNotLoadDataView.visibility = View.GONE
            }
        }
        viewModel.isPaginationLoading.observe(viewLifecycleOwner) {
            if (it) {
                rvPaymentHistoryAdapter.addProgressListForPagination()
            } else {
                rvPaymentHistoryAdapter.setupAdapterProgressForPagination()
            }
        }
        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) { isEnableState ->
            binding.swipeRefresh.isEnabled = isEnableState
        }
        viewModel.isEnableRefreshLoading.observe(viewLifecycleOwner) { isEnable ->
            if (!isEnable) {
                // SwipeRefreshLayout starts its own spinner on a pull, so only the stop is handled
                // here.
                binding.swipeRefresh.isRefreshing = false
            }
        }
        viewModel.initCallService.observe(viewLifecycleOwner) {
            // The view model fires this event from its init, so the first page is requested once
            // this observer is attached.
            viewModel.getSubscriptionPaymentHistory(nextPage = 1, isLoading = true)
        }
        viewModel.groupBySubscriptionPaymentHistoryList.observe(viewLifecycleOwner) { data ->
            this.rvPaymentHistoryAdapter.setupAdapterProgressForPagination()
            if (!data.isNullOrEmpty()) {
                // Rows are appended to the existing ones, so each emission adds a page. A null or
                // empty list shows emptyView instead.
                for (value in data) {
                    when (value) {
                        is GroupBySubscriptionPaymentHistory.Item -> {
                            rvPaymentHistoryAdapter.items.add(value)
                        }

                        is GroupBySubscriptionPaymentHistory.Title -> {
                            rvPaymentHistoryAdapter.items.add(value)
                        }
                    }
                }
                // One full refresh after the whole batch is appended, rather than one notification
                // per row.
                rvPaymentHistoryAdapter.notifyDataSetChanged()
            } else {
                rvPaymentHistoryAdapter.emptyView()
            }
        }
    }

    // Reloads from the first page unless a load is already running
    override fun onRefresh() {
        if (!viewModel.getIsFirstLoading() && !viewModel.getIsPaginationLoading()) {
            // Resets the page count and list before asking for page 1. A running refresh is not
            // checked, and the new request cancels the old job.
            viewModel.clearData()
            viewModel.getSubscriptionPaymentHistory(nextPage = 1, isRefresh = true)
        }
    }

    override fun onDestroyView() {
        // The spinner is stopped and the running request cancelled, because the view model
        // outlives this view.
        binding.swipeRefresh.isRefreshing = false
        viewModel.clear()
        super.onDestroyView()
    }
}

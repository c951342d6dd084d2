/*
 * Shows a paged list of subscription payment history, with pull-to-refresh and paging driven by
 * scrolling. initView sets up the views and adapter, then observes the view model: initCallService
 * requests page 1, the loading flags drive the indicators, and each emitted list either fills the
 * adapter or shows its empty view. onRefresh and onDestroyView call back into the view model,
 * whose flags decide whether a refresh may start.
 */
package pe.quadeto.gestiona.fenmevel.paymentHistory

import app.ui.callbacks.UiActionLambda
import app.detail.adapter.DetailMultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.InjectedFragment
import app.paymenthistory.PaymentHistoryFragmentAction
import app.paymenthistory.PaymentHistoryFragmentObserver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentPaymentHistoryBinding
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Acts as its own refresh listener, so swipe gestures on swipeRefresh reach onRefresh below.
 */
@AndroidEntryPoint
class PaymentHistoryFragment :
    InjectedFragment<FragmentPaymentHistoryBinding>(FragmentPaymentHistoryBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var rvPaymentHistoryAdapter: DetailMultiTypeAdapter
    val viewModel: PaymentHistoryViewModel by viewModels()

    /**
     * The close button and the system back action both leave the screen (the screen's action and
     * observer pieces hold those steps); the observers are the app.paymenthistory pieces.
     */
    override fun initView(savedInstanceState: Bundle?) {
        backNavigation(PaymentHistoryFragmentAction(this, 1)::invoke)
        binding.closeDetail.setSafeOnClickListener { PaymentHistoryFragmentObserver(this, 6).invoke(it) }
        binding.swipeRefresh.setOnRefreshListener(this)
        rvPaymentHistoryAdapter = DetailMultiTypeAdapter(arrayListOf(), UiActionLambda(this, 9) as (Any?, Any?) -> Unit)
        binding.recPayments.apply {
            // With no item animator, rows replaced by a refresh or added by a new page appear
            // without change animations.
            itemAnimator = null
            adapter = rvPaymentHistoryAdapter
            layoutManager = LinearLayoutManager(requireContext())
            this.addOnScrollListener(
                ListPaginationScrollListener(
                    layoutManager as LinearLayoutManager,
                    this@PaymentHistoryFragment,
                    requireContext(),
                    7
                )
            )
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The loader follows the first load; an error message stops the refresh indicator.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            PaymentHistoryFragmentObserver(this, 0).invoke(it)
            // Any false value hides the could-not-load view, including the reset done by the view
            // model's clear(); a true value leaves it as it is.
            if (!it) {
                binding.couldNotLoadDataView.visibility = View.GONE
            }
        }
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, PaymentHistoryFragmentObserver(this, 1)::invoke)
        viewModel.isPaginationLoading.observe(viewLifecycleOwner, PaymentHistoryFragmentObserver(this, 2)::invoke)
        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner, PaymentHistoryFragmentObserver(this, 3)::invoke)
        viewModel.isEnableRefreshLoading.observe(viewLifecycleOwner, PaymentHistoryFragmentObserver(this, 4)::invoke)
        // Fires from the view model's init and again from clear() when a load was cut off, and
        // each time it requests page 1 with the first-load flag.
        viewModel.initCallService.observe(viewLifecycleOwner) {
            viewModel.getSubscriptionPaymentHistory(nextPage = 1, isLoading = true)
        }
        viewModel.groupBySubscriptionPaymentHistoryList.observe(viewLifecycleOwner) { data ->
            this.rvPaymentHistoryAdapter.setupAdapterProgressForPagination()
            if (!data.isNullOrEmpty()) {
                // Each emission is diffed against the rows shown. A null or empty list shows
                // emptyView instead.
                PaymentHistoryFragmentObserver(this, 5).invoke(data)
            } else {
                // Also reached right after clearData, which publishes an empty list, so a refresh
                // shows the empty view before the new page arrives.
                rvPaymentHistoryAdapter.emptyView()
            }
        }
    }

    // Reloads from the first page unless a load is already running
    override fun onRefresh() {
        // isEnableRefreshLoading is not checked here, so a second refresh during a refresh goes
        // through and getSubscriptionPaymentHistory cancels the earlier job.
        if (!viewModel.getIsFirstLoading() && !viewModel.getIsPaginationLoading()) {
            viewModel.clearData()
            viewModel.getSubscriptionPaymentHistory(nextPage = 1, isRefresh = true)
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so its request is cancelled and its flags reset each
        // time the view goes away; the next initView then observes those reset flags.
        binding.swipeRefresh.isRefreshing = false
        viewModel.clear()
        super.onDestroyView()
    }
}

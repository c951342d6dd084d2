/*
 * Shows a paged list of invoicing notifications, requesting page 1 on setup, restore and
 * pull-to-refresh, and later pages as the list scrolls. The view model's LiveData drive the
 * screen: a first-page result replaces the adapter rows and resets currentPage and maxPage, while
 * a pagination result appends rows and moves maxPage. Adapter clicks go to a
 * NotificationActionHandler built on this fragment. A reviewed id, or a RefreshData event on
 * eventFlow, makes the fragment request the current page again. The socket and notification
 * listening run only between onResume and onPause, and the view model is cleared in onDestroyView.
 */
package pe.quadeto.gestiona.invoicing_notifications.listNotification

import app.detail.adapter.DetailMultiTypeAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.injection.InjectedFragment
import app.invoicing.notificationlist.NotificationActionHandler
import dagger.hilt.android.AndroidEntryPoint
import screenbinding.ListScreenBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.disable as disableIconImage
import pe.quadeto.gestiona.common.ktx.enable as enableIconImage
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.goToDetailNotification
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InvoicingNotification
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ListInvoicingNotificationsFragment :
    InjectedFragment<ListScreenBinding>(
        ListScreenBinding::inflate
    ),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: ListInvoicingNotificationsViewModel by viewModels()
    var adapter: DetailMultiTypeAdapter? = null

    /** The list adapter, under the name the posted row refresh (AdapterItemChangedRunnable type 0) reads. */
    val rvInvoicingNotificationAdapter: DetailMultiTypeAdapter get() = adapter!!

    /**
     * Pages are 1-based. Each page result sets maxPage to its own page, or one more while the
     * service reports more pages, so isLastPage is true and loadMoreItems does nothing on the last.
     */
    var currentPage = 1
    var maxPage = 1

    /** The page state that NotificationActionHandler's page results (5 and 6) keep. */
    var lastPage = false
    var nextPage = 0

    /**
     * Holds the running eventFlow collector, so the next allNotificationsReviewed emission can
     * cancel it before starting a new one.
     */
    private var eventFlowJob: Job? = null

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.markNotificationsAsSeen()
        viewModel.countNotificationsNotChecking()
        // The dataInvoicingNotification observer sets currentPage and maxPage from this page-1
        // response.
        viewModel.getInitDataNotification(1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)

        backNavigation {
            requireActivity().finishAfterTransition()
        }

        binding.image.setSafeOnClickListener {
            requireActivity().finishAfterTransition()
        }

        binding.title.setSafeOnClickListener {
            requireActivity().finishAfterTransition()
        }

        // The adapter starts with an empty mutable list and is filled only by the observers below.
        adapter = DetailMultiTypeAdapter(listMultiType = mutableListOf(), onVoucherClick = NotificationActionHandler(this, 0))
        binding.recyclerView.adapter = adapter

        binding.recyclerView.setHasFixedSize(true)
        // With no item animator, submitted, added and removed rows change in place with no
        // animation.
        binding.recyclerView.itemAnimator = null

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addOnScrollListener(
            object : ListPaginationScrollListener(
                layoutManager,
                this@ListInvoicingNotificationsFragment.context
            ) {
                override fun loadMoreItems() {
                    // currentPage moves before the response arrives, so isLastPage compares the
                    // page already requested.
                    if (currentPage < maxPage) {
                        // Prefix increment: the request carries the page value after it is
                        // advanced.
                        viewModel.getDataNotificationPagination(++currentPage)
                    }
                }

                override fun getTotalPageCount(): Int {
                    return maxPage
                }

                override fun isLastPage(): Boolean {
                    return currentPage == maxPage
                }

                override fun isLoading(): Boolean {
                    // The listener's loading state is the view model's pagination flag.
                    return viewModel.getIsPaginationLoading()
                }
            }
        )

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // A null value is ignored, and true shows the refresh spinner.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                if (isLoading) binding.refreshLayout.isRefreshing = true
                if (currentPage < maxPage) {
                    hideRefreshing()
                }
            }
        }

        viewModel.isPaginationLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                if (isLoading) binding.refreshLayout.isRefreshing = true
            }
        }

        // Only true stops the spinner; false leaves it as it is.
        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                if (isLoading) binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { }

        viewModel.dataInvoicingNotification.observe(viewLifecycleOwner) { data ->
            // The page carries its rows in listInvoicingNotification.
            val invoicingNotifications = data?.listInvoicingNotification
            // A null or empty list keeps the rows already shown, but the page counters below still
            // update from the result.
            if (!invoicingNotifications.isNullOrEmpty()) {
                adapter?.submitList(invoicingNotifications)
            }
            data?.let {
                currentPage = it.currentPage
                // Example: a result with currentPage 2 that is not the last page gives maxPage 3,
                // so scrolling requests page 3. If page 3 comes back marked last, maxPage stays 3
                // and isLastPage() becomes true.
                maxPage = if (it.isLastPage) it.currentPage else it.currentPage + 1
            }
        }

        viewModel.dataInvoicingNotificationPagination.observe(viewLifecycleOwner) { data ->
            val invoicingNotifications = data?.listInvoicingNotification
            invoicingNotifications?.let {
                // The next page is added below the rows already shown.
                adapter?.addItems(invoicingNotifications)

                // totalNotification counts the unreviewed notices only, so the page result tells
                // whether more pages follow.
                maxPage = if (data.isLastPage) data.currentPage else data.currentPage + 1
            }
        }

        // The header image, whose click finishes the activity, is off while review-all runs.
        // totalNotification also toggles it, so whichever emits last sets its state.
        viewModel.isReviewAllLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                binding.image.isEnabled = !isLoading
            }
        }

        viewModel.notificationReviewedId.observe(viewLifecycleOwner) {
            // The checked notice is marked seen on its row and its detail opens (NotificationActionHandler 8).
            it?.let(NotificationActionHandler(this, 8))
            it?.let { id ->
                adapter?.let { detailAdapter ->
                    if (detailAdapter.isNotEmpty(id.id)) {
                        lifecycleScope.launch {
                            detailAdapter.removeData(id.id)

                            viewModel.getInitDataNotification(currentPage)
                        }
                    }
                }
            }
        }

        viewModel.allNotificationsReviewed.observe(viewLifecycleOwner) {
            // Each emission replaces the previous collector on eventFlow. The collector runs until
            // the next emission or until the fragment's lifecycleScope ends.
            eventFlowJob?.cancel()
            eventFlowJob = lifecycleScope.launch {
                // collect runs until the job is cancelled, so each event is handled by at most one
                // collector.
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is InvoicingViewModelEvent.RefreshData -> {
                            viewModel.getInitDataNotification(currentPage)
                            // The flag is reset after the reload is requested.
                            viewModel.resetAllNotificationsReviewed()
                        }

                        else -> {}
                    }
                }
            }
        }

        viewModel.totalNotification.observe(viewLifecycleOwner) { totalNotification ->
            totalNotification?.let { totalAPI ->
                when {
                    // A total of 0 disables the image, and 1 or more enables it. A negative total
                    // leaves it unchanged.
                    totalAPI == 0 -> {
                        binding.image.disableIconImage()
                    }

                    totalAPI >= 1 -> {
                        binding.image.enableIconImage()
                    }
                }
            }
        }
    }

    fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Hides any spinner still left on, then repeats setupView's three requests. The page-1
     * response resets the page counters.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        hideRefreshing()

        viewModel.markNotificationsAsSeen()
        viewModel.countNotificationsNotChecking()
        viewModel.getInitDataNotification(1)
    }

    override fun onPause() {
        // The socket is shut and listening stops before super.onPause, and onResume restores both.
        // Live notifications therefore arrive only while the fragment is resumed.
        viewModel.disconnectSocket()
        viewModel.offListenNotification()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.connectSocket()
        viewModel.onListenNotification()
        // The event-flow observation starts again on every resume.
        viewModel.startObservingEventFlow()
    }

    override fun onRefresh() {
        // A pull during pagination is ignored. Otherwise page 1 is requested through the view
        // model's refresh call.
        if (!viewModel.getIsPaginationLoading()) {
            viewModel.getDataNotificationRefresh(1)
        }
    }

    override fun onDestroyView() {
        // The view model is cleared before the view is torn down.
        viewModel.clear()
        super.onDestroyView()
    }

    fun openNotificationDetail(notification: InvoicingNotification) {
        val context = requireContext()
        val user = viewModel.getUser()
        val storeId = viewModel.getStoreId()
        val companyId = viewModel.getCompanyId()
        // When goToDetailNotification returns null, no activity is started.
        context.goToDetailNotification(user, companyId, storeId, notification)?.also {
            startActivity(it)
        }
    }
}

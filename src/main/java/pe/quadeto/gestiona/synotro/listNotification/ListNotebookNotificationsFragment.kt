/*
 * Shows notebook notifications as a paged list that can be refreshed by swiping, and passes user
 * actions and socket events through its view model. Setup and restore both load page 1, and a
 * ListPaginationScrollListener is attached to the list's layout manager. LiveData from the view
 * model drives the loading overlay, the refresh spinner and the list contents, mostly through
 * NotificationsActionLambda with an action code. The socket is connected and listened to only
 * between onResume and onPause, and the view model is cleared when the view is destroyed.
 */
package pe.quadeto.gestiona.synotro.listNotification

import app.detail.adapter.DetailMultiTypeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.InjectedFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.bindings2.ListScreenBinding
import synotro.actions.NotificationsActionLambda
import synotro.actions.NotificationsBindingInflater
import synotro.actions.ReviewAllStateLambda
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.ArrayList
import app.invoicing.notificationlist.ListPaginationScrollListener
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.goToDetailNotification
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.NotebookNotification
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class ListNotebookNotificationsFragment :
        InjectedFragment<ListScreenBinding>(NotificationsBindingInflater),
        SwipeRefreshLayout.OnRefreshListener {

    val viewModel: ListNotebookNotificationsViewModel by viewModels()
    /**
     * This adapter is created in initView, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvNotebookNotificationAdapter: DetailMultiTypeAdapter

    /**
     * This is true when the latest total from totalNotification is above zero.
     */
    var hasUnreviewedNotifications = false
    /**
     * Pages are numbered from 1, matching the page-1 requests made in setupView, onRestoreView and
     * onRefresh.
     */
    var currentPage = 1
    var totalPaginationCount = 1

    /** Set from each page: whether it was the last one, and the page to ask for next. */
    var isLoaded = false
    var pageSize = 0

    override fun onRefresh() {
        // The swipe is ignored while a page request is in flight, so page 1 is not fetched
        // alongside a pending page; otherwise the list reloads from page 1.
        if (!viewModel.getIsPaginationLoading()) {
            viewModel.getDataNotificationRefresh(1)
        }
    }

    fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)
        backNavigation {
            findNavController().navigateUp()
        }
        binding.icon.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.title.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvReviewAll.setSafeOnClickListener { viewModel.markAllNotificationsAsReviewed() }
        // The adapter starts with an empty list, and its click callback is a
        // NotificationsActionLambda cast to (Any?) -> Unit, so it accepts an item of any type.
        rvNotebookNotificationAdapter = DetailMultiTypeAdapter(ArrayList(), NotificationsActionLambda(this, 0) as (Any?) -> Unit, 3)
        binding.list.adapter = rvNotebookNotificationAdapter
        binding.list.apply {
            setHasFixedSize(true)
            itemAnimator = null
            val manager = LinearLayoutManager(activity)
            layoutManager = manager
            addOnScrollListener(
                ListPaginationScrollListener(
                    manager,
                    this@ListNotebookNotificationsFragment,
                    this@ListNotebookNotificationsFragment.requireContext(), 19
                )
            )
        }
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The same overlay is also set by the pagination and review-all observers, so whichever
        // LiveData emits last decides whether it is visible.
        viewModel.isFirstLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.clLoadingMain.visibility = View.VISIBLE
            } else {
                binding.clLoadingMain.visibility = View.GONE
            }
        }
        viewModel.isPaginationLoading.observe(viewLifecycleOwner) { isLoadingPage ->
            if (isLoadingPage) {
                binding.clLoadingMain.visibility = View.VISIBLE
            } else {
                binding.clLoadingMain.visibility = View.GONE
            }
        }
        // This enables or disables the swipe gesture itself, not only the spinner.
        viewModel.isEnableStateRefresh.observe(viewLifecycleOwner) {
            binding.refreshLayout.isEnabled = it
        }
        // Any total error stops the pull-to-refresh spinner so it does not keep spinning.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            hideRefreshing()
        }

        // A first-page result replaces the list and records the page state.
        viewModel.dataNotebookNotification.observe(viewLifecycleOwner) { listNotifications ->
            NotificationsActionLambda(this, 5).invoke(listNotifications)
        }
        // Only a page newer than the one shown is appended.
        viewModel.dataNotebookNotificationPagination.observe(viewLifecycleOwner) { listNotifications ->
            NotificationsActionLambda(this, 6).invoke(listNotifications)
        }
        // When review-all finishes, both the overlay and the refresh spinner are hidden.
        viewModel.isReviewAllLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.clLoadingMain.visibility = View.VISIBLE
            } else {
                binding.clLoadingMain.visibility = View.GONE
                hideRefreshing()
            }
        }

        viewModel.notificationReviewedId.observe(viewLifecycleOwner) { notification ->
            NotificationsActionLambda(this, 8).invoke(notification)
        }
        viewModel.allNotificationsReviewed.observe(viewLifecycleOwner) {
            NotificationsActionLambda(this, 9).invoke(it)
        }

        // For example, a total of 3 sets the flag to true and a total of 0 sets it to false, and
        // the same total is then handed to ReviewAllStateLambda.
        viewModel.totalNotification.observe(viewLifecycleOwner) { total ->
            hasUnreviewedNotifications = total > 0
            ReviewAllStateLambda(this).invoke(total)
        }
    }

    /**
     * This follows the same order as setupView (mark as seen, count unreviewed, load page 1) and
     * first clears any refresh spinner left over from before the restore.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        hideRefreshing()
        viewModel.markNotificationsAsSeen()
        viewModel.countNotificationsNotChecking()
        viewModel.getInitDataNotification(1)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.markNotificationsAsSeen()
        viewModel.countNotificationsNotChecking()
        viewModel.getInitDataNotification(1)
    }

    /**
     * Connecting and listening start here and are undone in onPause, so live notification events
     * arrive only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.connectSocket()
        viewModel.onListenNotification()
        viewModel.startObservingEventFlow()
    }

    override fun onPause() {
        // The socket is torn down before super.onPause, the reverse of the order in onResume.
        viewModel.disconnectSocket()
        viewModel.offListenNotification()
        super.onPause()
    }

    override fun onDestroyView() {
        // The view model's state is cleared together with the view, before the base class destroys
        // it.
        viewModel.clear()
        super.onDestroyView()
    }

    fun openNotificationDetail(
        notification: NotebookNotification
    ) {
        // The user, company and store come from the view model, and a null intent means no
        // activity is started.
        val fragmentIntent = requireContext().goToDetailNotification(
            user = viewModel.user,
            companyId = viewModel.companyId,
            storeId = viewModel.storeId,
            mNotification = notification)
        if (fragmentIntent != null) {
            startActivity(fragmentIntent)
        }
    }
}

package pe.quadeto.gestiona.fenmevel.paymentHistory.detail

import app.invoicing.list.MultiViewAdapter
import android.os.Bundle
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.PaymentDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.HiltBaseFragment
import paymentdetail.ui.PaymentDetailInflater
import paymentdetail.ui.PaymentDetailNavigation
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.permissionDownload
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class PaymentDetailFragment : HiltBaseFragment<PaymentDetailBinding>(9), SwipeRefreshLayout.OnRefreshListener {
    /**
     * A pull ignored during the first load leaves that request running; otherwise the list is
     * emptied before the refresh request starts.
     */
    override fun onRefresh() {
        val isFirstLoading = viewModel.getIsFirstLoading()

        if (!isFirstLoading) {
            viewModel.clearData()
            viewModel.getSubscriptionPayDetail(isRefresh = true)
        }
    }

    val viewModel: PaymentDetailViewModel by viewModels()

    private lateinit var adapter: MultiViewAdapter

    private val storagePermissions: Array<String> = permissionDownload

    /**
     * The launcher's result is ignored; only the launch itself matters here.
     */
    private val activityLauncher = registerForActivityResult(
        d1_2<Array<String>>(1)
    ) { }
    /**
     * Listeners and the adapter are set up before the observers are registered.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initNavigation()
        initOnClickListeners()
        initRefreshListener()
        initUI()
        initErrorObserver()
        initObserver()
    }


    override fun onDestroyView() {
        // Stops the spinner before the view goes away so a later view does not start in the
        // refreshing state.
        getBinding().confirmationRefresh.isRefreshing = false
        // Cancels any pending detail request or archive lookup; the ViewModel itself lives on.
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onReceiveDownload(downLoadID: Long?) {
        super.onReceiveDownload(downLoadID)
        // A null id means there is no finished download to report.
        downLoadID?.let {
            showMessageSuccess(title = resources.getString(R.string.txt_complete_download_voucher))
            // The class simple name is the lookup key, so it must match the name the archive was
            // stored under.
            viewModel.getArchiveByIdAndClassName(downLoadID, PaymentDetailFragment::class.simpleName.toString())
        }
    }

    //region Private Functions

    private fun initRefreshListener() {
        getBinding().confirmationRefresh.setOnRefreshListener(this)
    }
    private fun initNavigation() {
        backNavigation { PaymentDetailNavigation().handleNavigationBack(this@PaymentDetailFragment) }
    }

    private fun initOnClickListeners() {
        getBinding().faqs.setSafeOnClickListener { PaymentDetailInflater.handleFaqsClick(this@PaymentDetailFragment) }
    }

    private fun initUI() = getBinding().apply {
        adapter = MultiViewAdapter(
            arrayListOf(),
            { PaymentDetailInflater.handleVoucherClick(this@PaymentDetailFragment, it) },
            { PaymentDetailInflater.handleRetryClick(this@PaymentDetailFragment) }
        )
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // With no item animator, rows swap directly when the list is replaced.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
    }
    private fun initErrorObserver() {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Observers are tied to the view lifecycle, so they detach in onDestroyView and are added
     * again for a new view.
     */
    private fun initObserver() = with(viewModel) {
        with(viewLifecycleOwner) {
            isFirstLoading.observe(this) { PaymentDetailInflater.inflateSkeletonState(binding = getBinding(), isFirstLoading = it) }
            onTotalErrorMessage.observe(this) { PaymentDetailInflater.inflateBindingError(it) }
            isEnableStateRefresh.observe(this) { PaymentDetailInflater.inflateStateRefresh(it) }
            isEnableRefreshLoading.observe(this) { PaymentDetailInflater.inflateRefreshLoading(it) }
            // The first fetch, with isLoading = true, shows the skeleton rather than the refresh
            // spinner.
            initCallService.observe(this) { getSubscriptionPayDetail(isLoading = true) }
            groupBySubscriptionPaymentList.observe(this) { PaymentDetailInflater.inflateList(it) }
            archiveFound.observe(this, ::archiveOpen)
        }
    }

    // endregion

}

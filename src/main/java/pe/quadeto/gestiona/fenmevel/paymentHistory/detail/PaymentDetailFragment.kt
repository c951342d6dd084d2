/*
 * Shows a subscription plan's payment detail as a list with pull-to-refresh and passes the
 * ViewModel's state to the screen. initView wires navigation, the close button, the refresh
 * listener, the list adapter and then the observers, each of which hands its LiveData value to
 * PaymentDetailActions with its own number. The first load starts when the ViewModel's
 * initCallService event arrives. A swipe clears the list and requests the detail again as a
 * refresh. A finished download starts an archive lookup, and leaving the screen for good cancels
 * the ViewModel's pending calls.
 */
package pe.quadeto.gestiona.fenmevel.paymentHistory.detail

import pe.quadeto.gestiona.common.model.GroupBySubscriptionPayment
import app.invoicing.list.MultiViewAdapter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.PaymentDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.HiltBaseFragment
import paymentdetail.ui.PaymentDetailActions
import paymentdetail.ui.PaymentDetailNavigation
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class PaymentDetailFragment : HiltBaseFragment<PaymentDetailBinding>(9), SwipeRefreshLayout.OnRefreshListener {
    /**
     * A swipe during the first load is ignored here, and the ViewModel also ignores a request
     * while a refresh is already running, so at most one load is in flight.
     */
    override fun onRefresh() {
        val isFirstLoading = viewModel.getIsFirstLoading()

        if (!isFirstLoading) {
            // Emptying the list first means the old rows are not shown while the refreshed ones
            // load.
            viewModel.clearData()
            viewModel.getSubscriptionPayDetail(isRefresh = true)
        }
    }

    val viewModel: PaymentDetailViewModel by viewModels()

    lateinit var rvSubscriptionPaymentDetailAdapter: MultiViewAdapter

    /**
     * Filled once, when the fragment instance is constructed.
     */
    val permissions: Array<String> = getPermissionDownload()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; the result callback does nothing.
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }
    override fun initView(savedInstanceState: Bundle?) {

        // initUI must run before initObserver, because the list observer uses the lateinit adapter
        // that initUI assigns.
        initNavigation()
        initOnClickListeners()
        initRefreshListener()
        initUI()
        initErrorObserver()
        initObserver()
    }


    override fun onDestroyView() {
        // Stops the spinner while the binding can still be reached, which is before
        // super.onDestroyView.
        binding.srlPayment.isRefreshing = false
        // Cancels any pending detail request or archive lookup unless the view is only being
        // recreated for a configuration change; the ViewModel itself lives on.
        if (activity?.isChangingConfigurations != true) {
            viewModel.clear()
        }
        super.onDestroyView()
    }

    override fun onReceiveDownload(downLoadID: Long?) {
        super.onReceiveDownload(downLoadID)
        // A null id is ignored; otherwise the lookup key is the download id paired with this
        // class's simple name, "PaymentDetailFragment".
        downLoadID?.let {
            showMessageSuccess(resources.getString(R.string.txt_complete_download_voucher))
            viewModel.getArchiveByIdAndClassName(downLoadID, PaymentDetailFragment::class.simpleName.toString())
        }
    }

    //region Private Functions

    private fun initRefreshListener() {
        binding.srlPayment.setOnRefreshListener(this)
    }
    private fun initNavigation() {
        backNavigation(PaymentDetailNavigation(this, 2)::invoke)
    }

    private fun initOnClickListeners() {
        binding.ivClose.setSafeOnClickListener { PaymentDetailActions(this, 7).invoke(it) }
    }

    private fun initUI() = binding.apply {
        // A row's report link downloads the voucher (or asks for the storage permission first);
        // the error row asks for the detail again.
        rvSubscriptionPaymentDetailAdapter = MultiViewAdapter(
            arrayListOf(),
            PaymentDetailActions(this@PaymentDetailFragment, 0),
            { -> viewModel.getSubscriptionPayDetail(isLoading = true) },
            6
        )
        rvPaymentDetails.adapter = rvSubscriptionPaymentDetailAdapter
        // The rows never resize the RecyclerView itself, and with no item animator, replacing the
        // whole list draws no change animations.
        rvPaymentDetails.setHasFixedSize(true)
        rvPaymentDetails.itemAnimator = null
        rvPaymentDetails.layoutManager = LinearLayoutManager(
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
     * Observers are bound to viewLifecycleOwner, so they are dropped with the view and added again
     * when the view is recreated.
     */
    private fun initObserver() = with(viewModel) {
        with(viewLifecycleOwner) {
            isFirstLoading.observe(this) { PaymentDetailActions(this@PaymentDetailFragment, 1).invoke(it) }
            onTotalErrorMessage.observe(this) { PaymentDetailActions(this@PaymentDetailFragment, 2).invoke(it) }
            isEnableStateRefresh.observe(this) { PaymentDetailActions(this@PaymentDetailFragment, 3).invoke(it) }
            isEnableRefreshLoading.observe(this) { PaymentDetailActions(this@PaymentDetailFragment, 4).invoke(it) }
            // This event is raised only from the ViewModel's init block, so only a newly created
            // ViewModel starts a first load with the loading flag set.
            initCallService.observe(this) { getSubscriptionPayDetail(isLoading = true) }
            groupBySubscriptionPaymentList.observe(this) { PaymentDetailActions(this@PaymentDetailFragment, 5).invoke(it) }
            archiveFound.observe(this) { PaymentDetailActions(this@PaymentDetailFragment, 6).invoke(it) }
        }
    }

    // endregion

}

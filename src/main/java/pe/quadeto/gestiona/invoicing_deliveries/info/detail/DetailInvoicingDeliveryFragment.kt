/*
 * Shows one invoicing delivery's detail as a swipe-to-refresh list and sends the user to related
 * voucher, registration and dashboard screens. On setup or restore the fragment takes the delivery
 * id and two flags from the view model's saved state and asks the view model to load the detail.
 * The view model's LiveData outputs then fill the adapter, set the action button's label and
 * trigger navigations to the voucher screen. Screens opened for a result report back through
 * startForResult: their result code either finishes this activity with the same outcome or reloads
 * the detail and may reopen the voucher screen.
 */
package pe.quadeto.gestiona.invoicing_deliveries.info.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BalanceStatisticAdapter
import app.injection.InjectedFragment
import app.support2.CommonHelpers
import app.ui.binding5.SwipeListBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.*
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InvoicingDelivery
import pe.quadeto.gestiona.common.model.InvoicingDeliveryDetail
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class DetailInvoicingDeliveryFragment : InjectedFragment<SwipeListBinding>(SwipeListBinding::inflate), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Scoped to this fragment; the values it keeps in its SavedStateHandle are what setupView and
     * onRestoreView read back.
     */
    private val viewModel: DetailInvoicingDeliveryViewModel by viewModels()

    private var adapter: BalanceStatisticAdapter? = null
    /**
     * Local copies of the view model's saved-state values, refreshed in setupView and
     * onRestoreView; navigateBackOrDashboard reads the notification flag from the view model, not
     * from fromNotification.
     */
    private var deliveryId: String? = null
    private var userId: String? = null
    private var someOperationsBlocked: Boolean = false
    private var fromNotification: Boolean = false

    /**
     * Maps the view model's loading flag onto the base class's showLoading and hideLoading.
     */
    private val observeLoadingView = androidx.lifecycle.Observer<Boolean> { if (it) showLoading() else hideLoading() }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as registerForActivityResult requires; a result without a data Intent is ignored whatever
     * its code.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                // The child screen's message string; under RESULT_FIRST_USER it is compared with
                // key constants to choose the follow-up.
                val data = it.getStringExtra(BUNDLE_MESSAGE_VALUE)
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // Passes the child's outcome and message on to this activity's caller and
                        // closes it.
                        finishOk(data)
                    }
                    Activity.RESULT_CANCELED -> {
                        finishCanceled(data)
                    }
                    // The child asked this screen to stay open, so the detail is reloaded first so
                    // the list reflects the child's changes.
                    Activity.RESULT_FIRST_USER -> {
                        viewModel.getDeliveryDetail(deliveryId)
                        when(data) {
                            BUNDLE_VOUCHER_ID -> {
                                // Opens the voucher screen only if the view model already holds a
                                // voucher id; otherwise nothing happens beyond the reload.
                                viewModel.voucherId.value?.let { id ->
                                    navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity") {
                                        putCustomExtra(BUNDLE_VOUCHER_ID, id)
                                        putCustomExtra(BUNDLE_DETAIL_TYPE_OPERATION, MovementTypeEnum.INCOME.value)
                                        putCustomBooleanExtra(BUNDLE_CAME_FROM_HISTORY, true)
                                        navigateToRight()
                                    }
                                }
                            }
                            BUNDLE_ONLY_INFO -> {
                                viewModel.getDeliveryDetail(deliveryId)
                            }
                        }
                    }
                    else -> {}
                }

            }
        }

    /**
     * Returns RESULT_CANCELED to this activity's caller, copying the message under
     * "BUNDLE_MESSAGE_VALUE"; a null message gives an Intent with no extra.
     */
    private fun finishCanceled(data: String?) {
        val intent = Intent()
        data?.let{
            intent.putExtra("BUNDLE_MESSAGE_VALUE",it)
        }
        activity?.setResult(Activity.RESULT_CANCELED, intent)
        activity?.finish()
    }

    /**
     * Same as finishCanceled but with RESULT_OK.
     */
    private fun finishOk(data: String?) {
        val intent = Intent()
        data?.let{
            intent.putExtra("BUNDLE_MESSAGE_VALUE",it)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(this)
        binding.iconView.setSafeOnClickListener {
            navigateBackOrDashboard()
        }

        // System back takes the same route as the toolbar icon.
        backNavigation {
            navigateBackOrDashboard()
        }

        binding.actionButton.setSafeOnClickListener {
            // With operations blocked, the carts are deleted first; on success the view model sets
            // voucherId, whose observer below opens the voucher screen.
            if (someOperationsBlocked) {
                viewModel.deleteInvoicingDeliveryCartsAndContinue()
            } else {
                // isCreateDelivery is true when the loaded status equals the DELIVERED alias;
                // while it is still null (nothing loaded yet) a tap does nothing.
                when (viewModel.isCreateDelivery.value) {
                    true -> {
                        // Writes the id into the saved-state handle before leaving for the create
                        // screen.
                        viewModel.saveDeliveryId(deliveryId)
                        navigateToActivity("pe.quadeto.gestiona.invoicing_create.info.create.CreateDeliveryInfoActivity") {
                            navigateToBottom()
                        }

                    }
                    false -> {
                        // Needs a voucher id from the view model; without one the tap is ignored.
                        viewModel.voucherId.value?.let { id ->
                            navigateToActivity("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity") {
                                putCustomBooleanExtra(BUNDLE_FORWARD_CREATE_VOUCHER, true)
                                putCustomExtra(BUNDLE_VOUCHER_ID, id)
                                putCustomExtra(
                                    BUNDLE_VALUE_TYPE_VOUCHER,
                                    VoucherTypeEnum.DELIVERY.voucherCode
                                )
                                navigateToBottom()
                                putCustomBooleanExtra(BUNDLE_IS_QUOTE_ORIGIN, false)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // The checkGoButton callback opens delivery registration; the trailing lambda opens the
        // voucher detail for a delivered item.
        adapter = BalanceStatisticAdapter(
            data = arrayListOf(),
            checkGoButton = {
                goToRegisterDeliveries(it)
            },
        ) {
            goToVoucherDetail(it)
        }

        binding.listView.adapter = adapter

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        // These register the base class's handlers for the error, unauthorized, forbidden and
        // no-secure-connection events the view model publishes.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again with the next view.
        viewModel.isLoading.observe(viewLifecycleOwner, observeLoadingView::onChanged)
        viewModel.listDetailInvoicingDelivery.observe(
            viewLifecycleOwner,
            {
                // A null list leaves the adapter unchanged.
                it?.let {
                    adapter?.setData(it)
                }
            },
        )
        // Only the invoicing-delivery error code is handled here; the alert callback's value is
        // forwarded to the voucher screen as BUNDLE_ONLY_INFO.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { messageError ->
            if (messageError.code == BUNDLE_ERROR_CODE_INVOICING_DELIVERY){
                showCustomAlertMessage(
                    BUNDLE_MESSAGE_INFO,
                    getString(R.string.generic_title_message_info),
                    messageError.message
                ) { onlyInfoAccepted ->
                    viewModel.voucherId.value?.let { id ->
                        navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity") {
                            putCustomExtra(BUNDLE_VOUCHER_ID, id)
                            putCustomExtra(BUNDLE_DETAIL_TYPE_OPERATION, MovementTypeEnum.INCOME.value)
                            putCustomBooleanExtra(BUNDLE_CAME_FROM_HISTORY, true)
                            putCustomExtra(BUNDLE_ONLY_INFO,onlyInfoAccepted)
                            navigateToRightForResult(startForResult)
                        }
                    }
                }
            }
        }
        // After carts are deleted, opens the voucher screen with the returned message; its result
        // comes back through startForResult.
        viewModel.isDeletedInvoicingDelivery.observe(
            viewLifecycleOwner,
            { message ->
                message?.let {
                    viewModel.voucherId.value?.let { voucherId ->
                        navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity") {
                            putCustomExtra(BUNDLE_VOUCHER_ID, voucherId)
                            putCustomExtra(BUNDLE_MESSAGE_VALUE, it)
                            putCustomExtra(
                                BUNDLE_DETAIL_TYPE_OPERATION,
                                MovementTypeEnum.INCOME.value
                            )
                            putCustomBooleanExtra(BUNDLE_CAME_FROM_HISTORY, true)
                            navigateToRightForResult(startForResult)
                        }
                    }
                }
            },
        )
        // Each new voucher id, from an undelivered delivery with pending products or from cart
        // deletion, opens the voucher screen for a result straight away.
        viewModel.voucherId.observe(
            viewLifecycleOwner,
            { id ->
                navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity") {
                    putCustomExtra(BUNDLE_VOUCHER_ID, id)
                    putCustomExtra(BUNDLE_DETAIL_TYPE_OPERATION, MovementTypeEnum.INCOME.value)
                    navigateToRightForResult(startForResult)
                }
            },
        )

        // A DELIVERED status labels the button "add"; any other loaded status labels it "see
        // quote".
        viewModel.isCreateDelivery.observe(
            viewLifecycleOwner,
            { create ->
                when (create) {
                    true -> {
                        binding.actionButton.text = getString(R.string.add)
                    }
                    false -> {
                        binding.actionButton.text = getString(R.string.see_quote)
                    }
                    else -> {}
                }
            },
        )
    }

    /**
     * Uses the refresh variant, which does not call startLoading before fetching.
     */
    override fun onRefresh() {
        viewModel.getDeliveryDetailRefresh(deliveryId)
    }

    /**
     * Requires both a stored user id and a non-null item; if either is missing the tap does
     * nothing.
     */
    private fun goToVoucherDetail(deliveryDetail: InvoicingDeliveryDetail?) {
        viewModel.userId?.let {
            if(deliveryDetail != null){
                navigateToActivity("pe.quadeto.gestiona.invoicing_voucher_detail.InvoicingVoucherDetailActivity") {
                    putCustomExtra(BUNDLE_USER_ID,it)
                    putCustomExtra(BUNDLE_RESERVATION_CODE,deliveryDetail.reservationId)
                    putCustomExtra(BUNDLE_MOVEMENT_CODE,deliveryDetail.movementId)
                    putCustomExtra(BUNDLE_ONLY_INFO,true)
                    navigateToRight()
                }
            }
        }
    }

    /**
     * Registration reports back through startForResult, so RESULT_FIRST_USER from it reloads this
     * detail.
     */
    private fun goToRegisterDeliveries(invoicingDelivery: InvoicingDelivery?) {
        viewModel.userId?.let {
            if(invoicingDelivery != null){
                navigateToActivity("pe.quadeto.gestiona.invoicing_deliveries.create.DeliveryRegisterActivity") {
                    putCustomExtra(BUNDLE_USER_ID,it)
                    putCustomExtra(BUNDLE_SAVED_INVOICING_DELIVERY,invoicingDelivery)
                    putCustomExtra(BUNDLE_DELIVERY_ID,deliveryId)
                    putCustomBooleanExtra(BUNDLE_FIRST_CALL,false)
                    navigateToRightForResult(startForResult)
                }
            }
        }
    }

    // Opened from a notification: go to the deliveries dashboard; otherwise just close this screen
    private fun navigateBackOrDashboard() {
        if (viewModel.getIsFromNotification()) {
            val extras = Bundle()
            extras.putString("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.DELIVERIES.value)
            navigateToActivity("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true, true) {
                navigateToLeft()
                putCustomBundleExtra(extras)
            }
        }else{
            activity?.let {
                // 0 is the value of Activity.RESULT_CANCELED.
                CommonHelpers.setResultCode(it, 0)
            }
            activity?.finish()
        }
    }

    /**
     * After a restore, the values come from the saved-state handle and are not written back,
     * because they are already stored there.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        deliveryId = viewModel.deliveryId
        someOperationsBlocked = viewModel.getIsSomeOperationsAreBlocked()
        fromNotification = viewModel.getIsFromNotification()

        viewModel.getDeliveryDetail(deliveryId)
    }

    /**
     * Reads whatever the handle holds on first setup and writes it back under the same keys, so
     * onRestoreView finds it later; the load starts only after that.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        deliveryId = viewModel.deliveryId
        someOperationsBlocked = viewModel.getIsSomeOperationsAreBlocked()
        fromNotification = viewModel.getIsFromNotification()
        //Save in State Handle
        viewModel.saveDeliveryId(deliveryId)
        viewModel.saveIsSomeOperationsAreBlocked(someOperationsBlocked)
        viewModel.saveIsFromNotification(fromNotification)

        viewModel.getDeliveryDetail(deliveryId)

    }
}

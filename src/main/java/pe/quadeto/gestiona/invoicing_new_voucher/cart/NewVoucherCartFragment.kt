/*
 * Shows the voucher cart: its lines in a list, its total on the generate button, and an empty view
 * when it has no lines, while sending the line count to the activity-wide filter model as a badge.
 * Row edits and confirmations from dialogs, which arrive as fragment results, go to the screen's
 * view model, and the list follows its voucherOrderCartRT. Product and free-product screens are
 * opened for a result, and an OK result reloads the cart and refreshes the toolbar. The continue
 * button and the toolbar's cart icon both start a user-status check.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.cart

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.NavigateExtrasFunction
import dagger.hilt.android.AndroidEntryPoint
import app.ui.bindings2.FragmentNewVoucherCartBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.voucher.cart.NewVoucherCartChangeObserver
import app.voucher.cart.NewVoucherClickHandler
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import app.voucher.cart.NewVoucherCartInvokeLambda
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingVoucherCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.DESTINATION_INVOICING_TOOLTIP
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.invoicing.stock.UpdateStockFragment

@AndroidEntryPoint
class NewVoucherCartFragment : income.balance.load.HiltFragment<FragmentNewVoucherCartBinding>(5) {
    /**
     * Scoped to this screen (NewVoucherCartViewLambda case 3), which the graph's action hands the
     * cart as its arguments.
     */
    val viewModel by viewModels<NewVoucherCartViewModel>()
    /**
     * Shared with the activity, so the toolbar's trash and cart clicks, the badge count and the
     * toolbar refresh pass through it.
     */
    private val filterViewModel by activityViewModels<CommonInvoicingFilterViewModel>()
    // The two view models under the names the cart's provider piece reads (NewVoucherCartViewLambda).
    internal val newVoucherCartViewModel get() = viewModel
    internal val newVoucherFilterViewModel get() = filterViewModel
    /**
     * Kept so that showProductDialog can dismiss the stock dialog already shown before it opens a
     * new one.
     */
    internal var dialog: UpdateStockFragment? = null
    private var summaryDialog: SummaryEstimationV1DialogFragment? = null
    var adapter : RvOrderProductCartV1Adapter? = null
    private var deleteDialog: DeleteInvoicingVoucherCartDialogFragment? = null
    internal var openBoxDialogFragment: InvoicingOpenBoxDialogFragment? = null
    private var estimation: Estimation? = null
    /**
     * The reload started by an OK activity result. Its scope isn't tied to the view, so a new
     * result and onDestroyView both cancel it.
     */
    private var job: Job? = null

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires
     * before the fragment starts; both openProducts destinations report back here.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) { return@registerForActivityResult }
            job?.cancel(null)
            job = CoroutineScope(Main).launch {
                // Reloads the cart after the other screen changed it, then asks the activity to
                // refresh its toolbar.
                viewModel.initLoading()
                filterViewModel.setRefreshToolbar(true)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Back finishes the hosting activity.
        backNavigation { requireActivity().finish() }

        //Listener
        binding.multipleOrder.setSafeOnClickListener(NewVoucherClickHandler(this))
        // Continue only asks the view model for the user's status; the screen reacts through the
        // observers below.
        binding.btnContinue.setSafeOnClickListener { viewModel.getUserStatus() }
        // The search bar opens the products list, the free-product link the free product form,
        // both with this cart and for a result (as NewVoucherCartActionLambda's case 6 and last case).
        binding.clSearch.setSafeOnClickListener { openProducts("pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity", 4) }
        binding.tvAddFreeProduct.setSafeOnClickListener { openProducts("pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity", 5) }
        // Any earlier delete prompt is dismissed first so only one is shown; a
        // BUNDLE_DELETE_CART_OK result, handled below, deletes the cart.
        binding.btnClearCart.setSafeOnClickListener {
            deleteDialog?.dismiss()
            deleteDialog = DeleteInvoicingVoucherCartDialogFragment()
            deleteDialog?.show(parentFragmentManager, DeleteInvoicingVoucherCartDialogFragment::class.simpleName.toString())
        }

        //BUNDLE
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { _, _ ->
            viewModel.deleteSelmeTo()
        }
        // Whether the stock update succeeds or is cancelled, the whole list is redrawn so each row
        // shows the cart's current values again.
        setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK") { _, _ -> adapter?.notifyDataSetChanged() }
        setFragmentResultListener("BUNDLE_UPDATE_STOCK_CANCEL") { _, _ -> adapter?.notifyDataSetChanged() }
        // Once the attempts-limit dialog is acknowledged, the status check runs again.
        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
            viewModel.getUserStatus()
        }

        //RecyclerView
        adapter = RvOrderProductCartV1Adapter(
            arrayListOf(),
            false,
            false,
            viewModel.isHasAccessUpdateStockProduct(),
            // A row opens its line's product detail (NewVoucherCartInvokeLambda 1).
            NewVoucherCartInvokeLambda(this, 1),
            { orderCart, quantity, _ -> viewModel.updateSelmeTo(orderCart.id, quantity) },
            { orderCart, _ -> viewModel.removeOrderProductById(orderCart) },
            { orderCart, desiredQuantity -> showProductDialog(orderCart.id, orderCart.inventoryProduct, desiredQuantity) },
            { showMessageError(resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)) }
        )
        // Rows start empty and the cart observer fills them. A row's quantity change, removal,
        // stock request or permission error goes to updateSelmeTo, removeOrderProductById,
        // showProductDialog or an error message.
        binding.rvCartCreateVoucher.adapter = adapter
        val recyclerView = binding.rvCartCreateVoucher
        // With no item animator, the diff update from each cart emission applies at once.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        //Observable
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Continue stays disabled while the view model is busy, and the list while the cart first
        // loads; null counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.btnContinue.isEnabled = it != true }
        viewModel.isInitLoading.observe(viewLifecycleOwner) { binding.rvCartCreateVoucher.isEnabled = it != true }
        // true also opens the tutorial, as NewVoucherCartActionLambda's case 2 does.
        viewModel.starTooltip.observe(viewLifecycleOwner) {
            // The generate button's selected state follows the tooltip flag, and null counts as
            // false.
            binding.multipleOrder.isSelected = it == true
            if (it == true) navigateToActivity(DESTINATION_INVOICING_TOOLTIP, false)
        }
        // The cart's lines go to the list, and its total to the generate button (none without a
        // cart), as NewVoucherCartActionLambda's case 3 hands them on (its updateTotal).
        viewModel.voucherOrderCartRT.observe(viewLifecycleOwner) {
            // A null cart gives an empty list, so the empty view shows and the badge reads 0.
            adapter?.updateDiffUtil(it?.listOrderProductCart.orEmpty().toMutableList())
            updateCartVisibility(it?.listOrderProductCart.orEmpty())
            updateGenerateButton(it?.total)
        }
        // An open box (the series assigned) closes the prompt and opens the new voucher on this cart
        // for a result (NewVoucherCartChangeObserver 0); a closed box below replaces any shown
        // prompt with a new one carrying the cart.
        viewModel.openBox.observe(viewLifecycleOwner) { openBoxDialogFragment?.dismiss(); NewVoucherCartChangeObserver(this, 0).onChanged(it) }
        viewModel.closedBox.observe(viewLifecycleOwner) {
            openBoxDialogFragment?.dismiss()
            openBoxDialogFragment = InvoicingOpenBoxDialogFragment()
            openBoxDialogFragment?.arguments = buildUserSelmeToArgs()
            openBoxDialogFragment?.show(parentFragmentManager, InvoicingOpenBoxDialogFragment::class.simpleName.toString())
        }
        // Without an assigned series the generate button can't be tapped; null leaves it enabled.
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) { binding.multipleOrder.isEnabled = it != true }

        // The toolbar's trash icon raises the same delete prompt as the clear-cart button.
        filterViewModel.isClickTrash.observe(viewLifecycleOwner) {
            if (it == true) {
                deleteDialog?.dismiss()
                deleteDialog = DeleteInvoicingVoucherCartDialogFragment()
                deleteDialog?.show(parentFragmentManager, DeleteInvoicingVoucherCartDialogFragment::class.simpleName.toString())
            }
        }
        // The toolbar's cart icon runs the same status check as continue.
        filterViewModel.isClickCart.observe(viewLifecycleOwner) { if (it == true) { viewModel.getUserStatus() } }
    }

    override fun onDestroyView() {
        // The reload job is cancelled here with the view, and viewModel.clear runs before the base
        // class's onDestroyView.
        job?.cancel(null)
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the call in onResume, so the view model hears each time the screen leaves
        // the foreground.
        viewModel.fbaEndNewVoucher()
    }

    override fun onRestoreView(savedInstanceState: Bundle){
        // A restored view calls stopInitLoading instead of loading afresh.
        viewModel.stopInitLoading()
    }

    override fun onResume() {
        super.onResume()
        // Passes this class's simple name each time the screen returns to the foreground.
        viewModel.fbaNewVoucher(NewVoucherCartFragment::class.simpleName.toString())
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The cart identity the view model reads is saved back through saveUserSelmeTo, and then
        // the tooltip state is set up.
        val userSelmeTo = viewModel.getUserSelmeTo()
        viewModel.saveUserSelmeTo(userSelmeTo)
        viewModel.initTooltip()
    }

    /**
     * Shows the cart list when it has items, the empty view otherwise, and updates the badge.
     */
    fun updateCartVisibility(list: List<OrderProductCart>) {
        // For example, a cart of 3 lines shows the list and sends 3 to the badge, and an empty one
        // shows the empty view and sends 0.
        val size = list.size
        if (size <= 0) {
            binding.emptyCartCreateVoucher.visible()
            binding.cartCreateVoucher.gone()
        } else {
            binding.emptyCartCreateVoucher.gone()
            binding.cartCreateVoucher.visible()
        }

        filterViewModel.sendBadgeCart(size)
    }

    fun updateGenerateButton(precision: UnitPrecision?){
        val generate = resources.getString(R.string.btn_generate)
        val context = requireContext()
        // The label is the generate text, a space, then the value from divideUnitPrecisionS2
        // formatted by formatSolesPositive.
        binding.multipleOrder.text = generate + " " + formatSolesPositive(context, divideUnitPrecisionS2(precision))
    }

    fun showProductDialog(
        orderCartHash: String,
        principalItem: InventoryProduct?,
        desiredQuantity: Double,
    ){
        val bundle = bundleOf(
            "BUNDLE_ORDER_PRODUCT_CART_ID" to orderCartHash
        )
        // The desired quantity passes through formatToTwoDecimalsV4 before the stock dialog
        // receives it.
        bundle.putDouble("BUNDLE_DESIRED_QUANTITY", formatToTwoDecimalsV4(desiredQuantity))
        bundle.putParcelable("BUNDLE_INVENTORY_PRODUCT", principalItem)
        // Any stock dialog still shown is dismissed, so only one is open at a time.
        dialog?.dismiss()
        dialog = UpdateStockFragment()
            .apply {
                arguments = bundle
            }
        dialog?.show(
            parentFragmentManager,
            UpdateStockFragment::class.simpleName.toString()
        )
    }

    // Not while the cart is being written or loaded.
    private fun openProducts(destination: String, extras: Int) {
        if (!viewModel.isDBLoading() && !viewModel.getIsLoading()) {
            // Extras code 4 or 5 and the cart's arguments go to the destination, and its result
            // arrives in activityResultLauncher.
            navigateToActivity(destination, activityResultLauncher = activityResultLauncher, setup = NavigateExtrasFunction(extras, buildUserSelmeToArgs()))
        }
    }

    fun buildUserSelmeToArgs(): Bundle{
        val bundle = Bundle()
        // The new-voucher screen used the same key and type to hand the cart to this one, and the
        // product, free-product and open-box screens opened from here get it the same way.
        bundle.putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.getUserSelmeTo())
        return bundle
    }
}

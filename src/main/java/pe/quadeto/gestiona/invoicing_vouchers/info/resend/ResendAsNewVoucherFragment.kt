/*
 * Drives a Hilt-injected screen for editing a voucher's product cart before it is sent again as a
 * new voucher. View-model LiveData feeds the handler classes, which call back into this fragment's
 * public members to fill the list, labels and button. Dialog results come back through
 * fragment-result keys and go to ResendVoucherCartHandler cases. Each dialog kind keeps one
 * tracked reference, and a new show dismisses the previous instance first. cartAdapter is assigned
 * in initView before the observers are registered, so those observers can use it.
 */
package pe.quadeto.gestiona.invoicing_vouchers.info.resend

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding4.InvoiceDetailBinding
import app.support2.CommonHelpers
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingVoucherCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.vouchers.dialog.CancelResendAsNewVoucherDialog
import invoicing.resend.coroutines.NewVoucherButtonClickHandler
import invoicing.resend.coroutines.ResendVoucherCartHandler
import invoicing.resend.coroutines.ResendVoucherClickHandler
import invoicing.resend.coroutines.ResendVoucherObserver
import app.invoicing.stock.UpdateStockFragment as UpdateStockDialog

@AndroidEntryPoint
class ResendAsNewVoucherFragment : HiltBaseFragment<InvoiceDetailBinding>(28) {
    /**
     * Created in initView; reading it before then throws UninitializedPropertyAccessException. Its
     * list starts empty and is filled by the cart observer.
     */
    lateinit var cartAdapter: RvOrderProductCartV1Adapter

    /**
     * Each reference is replaced on every show call after the old dialog is dismissed, so these
     * methods track at most one live instance of each kind. The public ones stay reachable from
     * outside the class.
     */
    var updateStockDialog: UpdateStockDialog? = null
    var deleteCartDialog: DeleteInvoicingVoucherCartDialogFragment? = null
    private var resendDialog: CancelResendAsNewVoucherDialog? = null
    var summaryDialog: SummaryEstimationV1DialogFragment? = null
    var employeeDialog: InvoicingOpenBoxDialogFragment? = null
    var estimation: Estimation? = null
    val viewModel: ResendAsNewVoucherViewModel by viewModels()
    /**
     * Registered as a property initializer, which meets the rule that launchers be registered
     * before the fragment reaches STARTED. Its result callback does nothing.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Reads the view model's current cart value and saves the same value back through the view
     * model.
     */
    override fun setupView(bundle: Bundle?) {
        val userSelmeTo = viewModel.getUserSelmeTo()
        viewModel.saveUserSelmeTo(userSelmeTo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The header icons and system back all lead to the same cancel confirmation instead of
        // leaving directly. Leaving happens only on its confirm result,
        // BUNDLE_CANCEL_RESEND_VOUCHER_OK.
        binding.iconOne.setSafeOnClickListener { v ->
            showResendDialog()
        }
        backNavigation {
            showResendDialog()
        }
        binding.iconTwo.setSafeOnClickListener { v ->
            showResendDialog()
        }
        // Generate: the cart's checks, then the box and series status (NewVoucherButtonClickHandler).
        binding.button.setSafeOnClickListener(NewVoucherButtonClickHandler(this))
        // Opens the same dialog that a closed-box response opens below.
        binding.sectionSix.setSafeOnClickListener { v ->
            showEmployeeDialog()
        }
        // labelOne and sectionTwo both open the summary. Only labelOne uses
        // setSafeOnClickListener.
        binding.labelOne.setSafeOnClickListener { v ->
            showSummaryEstimation()
        }
        binding.sectionTwo.setOnClickListener { v -> showSummaryEstimation() }

        // Fragment results (ResendVoucherCartHandler): the cart emptied, a line's quantity set to the
        // stock taken / its row redrawn, sign-up, the cart deleted and the screen left.
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { k, b -> ResendVoucherCartHandler(this, 5)(k, b) }
        setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK") { k, b -> ResendVoucherCartHandler(this, 6)(k, b) }
        setFragmentResultListener("BUNDLE_UPDATE_STOCK_CANCEL") { k, b -> ResendVoucherCartHandler(this, 2)(k, b) }
        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { k, b -> ResendVoucherCartHandler(this, 3)(k, b) }
        setFragmentResultListener("BUNDLE_CANCEL_RESEND_VOUCHER_OK") { k, b -> ResendVoucherCartHandler(this, 4)(k, b) }

        // Starts with an empty list; a line's tap opens its detail and its delete removes it
        // (ResendVoucherCartHandler 1, 0), the item-update callback forwards the item to the view
        // model, and the last callback opens the stock dialog.
        cartAdapter = RvOrderProductCartV1Adapter(ArrayList(),
            false,
            false,
            viewModel.isHasAccessUpdateStockProduct(),
            { item, position -> ResendVoucherCartHandler(this, 1)(item, position) },
            { targetView, item, _ ->
                viewModel.updateSelmeTo(
                    targetView.id, item
                )
            },
            { item, position -> ResendVoucherCartHandler(this, 0)(item, position) },
            { cartProduct, desiredQuantity ->
                cartProduct.inventoryProduct?.let { product -> showUpdateStockDialog(cartProduct.id, product, desiredQuantity) }
            })
        binding.listView.adapter = cartAdapter
        // Without item animations, a redrawn row is swapped in place rather than cross-faded.
        binding.listView.itemAnimator = null
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        // Connects the view model's shared error, unauthorized, forbidden and no-secure-connection
        // signals to this fragment. Registration happens once per view.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Observe
        viewModel.isLoading.observe(viewLifecycleOwner) { ResendVoucherClickHandler(this, 0)(it) }
        viewModel.isInitLoading.observe(viewLifecycleOwner) { ResendVoucherClickHandler(this, 1)(it) }
        // Every cart emission sorts the products into the list and refreshes the empty state, the
        // product-count label and the generate button's total (ResendVoucherClickHandler 2).
        viewModel.voucherOrderCartRT.observe(viewLifecycleOwner) { ResendVoucherClickHandler(this, 2)(it) }
        // An open box goes on to the new voucher with the cart (ResendVoucherObserver 0).
        viewModel.openBox.observe(viewLifecycleOwner, ResendVoucherObserver(this, 0))
        // The response is not read. Any closed-box emission reopens the box dialog so a box can be
        // opened before generating.
        viewModel.closedBox.observe(viewLifecycleOwner) { response ->
            showEmployeeDialog()
        }
        // The series-not-assigned signal is handled by ResendVoucherObserver case 2. isFinished
        // goes to ResendVoucherClickHandler case 3.
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, ResendVoucherObserver(this, 2))
        viewModel.isFinished.observe(viewLifecycleOwner) { ResendVoucherClickHandler(this, 3)(it) }
    }

    /**
     * The view model is scoped to the fragment and outlives its view, so it is cleared before the
     * view goes. A recreated view then starts from its reset state.
     */
    override fun onDestroyView() {
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * Pairs with onResume. Each visible period is bracketed by fbaNewVoucher with the class's
     * simple name and fbaEndNewVoucher.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fbaEndNewVoucher()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaNewVoucher(ResendAsNewVoucherFragment::class.simpleName.toString())
    }

    /**
     * When the view is rebuilt from saved state, the initial-loading flag is stopped.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        viewModel.stopInitLoading()
    }

    /**
     * Wraps the view model's current cart under BUNDLE_USER_INVOICING_CART. It is read fresh on
     * each call, so the bundle reflects the cart at that moment.
     */
    fun buildCartBundle(): Bundle {
        val b = Bundle()
        b.putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.getUserSelmeTo())
        return b
    }

    /**
     * Dismisses any summary still shown, so a repeated tap never stacks two copies.
     */
    private fun showSummaryEstimation() {
        if (summaryDialog != null) summaryDialog!!.dismiss()
        summaryDialog = SummaryEstimationV1DialogFragment()
        summaryDialog!!.arguments = buildCartBundle()
        summaryDialog!!.show(
            parentFragmentManager,
            SummaryEstimationV1DialogFragment::class.java.simpleName
        )
    }

    private fun showEmployeeDialog() {
        if (employeeDialog != null) employeeDialog!!.dismiss()
        employeeDialog = InvoicingOpenBoxDialogFragment()
        employeeDialog!!.show(
            parentFragmentManager,
            InvoicingOpenBoxDialogFragment::class.java.simpleName
        )
    }

    /**
     * Called from the adapter's stock callback with the line's id, its inventory product and the
     * quantity the user wanted. The dialog's answer returns through the BUNDLE_UPDATE_STOCK_OK or
     * BUNDLE_UPDATE_STOCK_CANCEL results.
     */
    fun showUpdateStockDialog(
        cartProductId: String, item: InventoryProduct, desiredQuantity: Double
    ) {
        val bundle: Bundle = CommonHelpers.newStringBundle(
            "BUNDLE_ORDER_PRODUCT_CART_ID",
            cartProductId
        )
        // The desired quantity is rounded with formatToTwoDecimalsV4 before being stored as a
        // Double.
        bundle.putDouble(
            "BUNDLE_DESIRED_QUANTITY",
            desiredQuantity.formatToTwoDecimalsV4()
        )
        bundle.putParcelable("BUNDLE_INVENTORY_PRODUCT", item)
        if (updateStockDialog != null) updateStockDialog!!.dismiss()
        updateStockDialog = UpdateStockDialog()
        updateStockDialog!!.arguments = bundle
        updateStockDialog?.show(
            parentFragmentManager, UpdateStockDialog::class.simpleName.toString()
        )
    }

    /**
     * Sets the button text to the generate string, a space, and the amount formatted by
     * formatSolesPositive after divideUnitPrecisionS2 converts the UnitPrecision value. amountPaid
     * may be null; the nullable-receiver extension receives it as is.
     */
    fun updateGenerateButton(amountPaid: UnitPrecision?) {
        binding.button.setText(resources.getString(R.string.btn_generate) + " " + requireContext().formatSolesPositive(
            (amountPaid.divideUnitPrecisionS2())
        ))
    }

    /**
     * Internal so the handler classes can reuse it. Like the other show methods, it dismisses the
     * tracked instance before showing a new one.
     */
    internal fun showResendDialog() {
        if (resendDialog != null) resendDialog!!.dismiss()
        resendDialog = CancelResendAsNewVoucherDialog()
        resendDialog!!.show(
            parentFragmentManager,
            CancelResendAsNewVoucherDialog::class.simpleName.toString()
        )
    }

    companion object {
        /**
         * The is flag picks txt_singular_product or txt_plural_product, each formatted with the
         * quantity text. labelThree is made visible whenever a label is set.
         */
        private fun showProductCountLabel(
            fragment: ResendAsNewVoucherFragment, totalQuantity: String, `is`: Boolean
        ) {
            var label = ""
            label = if (`is`) {
                fragment.getResources().getString(R.string.txt_singular_product, totalQuantity)
            } else {
                fragment.getResources().getString(R.string.txt_plural_product, totalQuantity)
            }
            fragment.binding.labelThree.visible()
            fragment.binding.labelThree.setText(label)
        }

        /**
         * An empty cart shows sectionThree and hides sectionOne and labelTwo. A non-empty one does
         * the reverse. The count is written to labelTwo either way, and null entries still count.
         * For example, three entries show sectionOne with labelTwo set to 3.
         */
        fun updateCartVisibility(
            fragment: ResendAsNewVoucherFragment, cartItems: Collection<OrderProductCart?>
        ) {
            val cartItemsCount = cartItems.size
            if (cartItemsCount <= 0) {
                fragment.binding.sectionThree.visible()
                fragment.binding.sectionOne.gone()
                fragment.binding.labelTwo.gone()
            } else {
                fragment.binding.sectionThree.gone()
                fragment.binding.sectionOne.visible()
                fragment.binding.labelTwo.visible()
            }
            fragment.binding.labelTwo.setText(cartItemsCount.toString())
        }

        /**
         * Sums every line's quantity, treating a null quantity as 0.0 through orZeroDouble. Only
         * an exact total of 1.0 uses the singular string; every other total, including 0 and
         * fractions, uses the plural. For example, 0.5 + 0.5 gives 1.0 and the singular; 2 and
         * null give 2.0 and the plural.
         */
        fun updateTotalQuantity(
            fragment: ResendAsNewVoucherFragment, products: List<OrderProductCart>
        ) {
            var totalQuantity = 0.0
            for (item in products) {
                totalQuantity += item.quantity.orZeroDouble()
            }
            if (totalQuantity == 1.0) {
                // Singular
                showProductCountLabel(
                    fragment, totalQuantity.formatToTwoDecimalsV3(), true
                )
            } else if (totalQuantity < 1.0) {
                // Plural
                showProductCountLabel(
                    fragment, totalQuantity.formatToTwoDecimalsV3(), false
                )
            } else {
                // Plural
                showProductCountLabel(
                    fragment, totalQuantity.formatToTwoDecimalsV3(), false
                )
            }
        }
    }
}

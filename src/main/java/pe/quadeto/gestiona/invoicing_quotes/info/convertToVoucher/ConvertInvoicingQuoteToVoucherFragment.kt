/*
 * Drives a two-step screen that turns a quote's cart into a voucher: first a product list with
 * scan, edit, quantity, stock and delete actions, then a totals view with a summary. The view
 * model publishes the cart, loading flags, box state and finish state as LiveData, and initView
 * observes each one. Row callbacks and dialog results are handed to helper classes built with this
 * fragment, or straight to the view model. Each dialog shown here is held in a field and is
 * dismissed and replaced before a new copy is shown. Answers come back through fragment result
 * keys. Analytics for the quote start in onResume and end in onPause.
 */
package pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltBaseFragment
import databinding.FragmentConvertQuoteBinding
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.dialog.CancelConversionToVoucherDialogFragment
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingVoucherCartDialogFragment
import pe.quadeto.gestiona.common.dialog.StockInformationDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import results.setResultListener
import app.invoicing.convertquote.CartQuantityUpdater
import app.invoicing.convertquote.ConvertQuoteCallback
import app.invoicing.convertquote.ConvertQuoteClickHandler
import app.invoicing.convertquote.ConvertQuoteObserver
import app.invoicing.convertquote.PermissionDeniedStockAction
import app.invoicing.convertquote.ProductListValidator
import app.invoicing.stock.UpdateStockFragment

/**
 * The base class is given the binding type. This fragment overrides initView, setupView and
 * onRestoreView from it.
 */
class ConvertInvoicingQuoteToVoucherFragment :
    HiltBaseFragment<FragmentConvertQuoteBinding>(29) {

    /**
     * Created in initView. The camera callback and isEmptyCart read it, so using either before
     * initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var rvOrderProductCartV1Adapter: RvOrderProductCartV1Adapter
    var openBoxDialog: InvoicingOpenBoxDialogFragment? = null
    var summaryDialog: SummaryEstimationV1DialogFragment? = null
    /**
     * Never assigned in this file.
     */
    var estimation: Estimation? = null
    var deleteCartDialog: DeleteInvoicingVoucherCartDialogFragment? = null
    private var cancelDialog: CancelConversionToVoucherDialogFragment? = null
    private var stockInfoDialog: StockInformationDialogFragment? = null
    var updateStockDialog: UpdateStockFragment? = null

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    val viewModel: ConvertInvoicingQuoteToVoucherViewModel by viewModels()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment starts. On grant, the scanner gets a copy of the adapter's current rows.
     * On denial, nothing happens.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) viewModel.openScanner(rvOrderProductCartV1Adapter.getItems().toList())
        }

    /** The new voucher opened on this cart (ConvertQuoteObserver 0) reports back here; the result is not read. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Wires clicks, result listeners, the adapter and the observers. It runs again for each new
     * view, so listeners and observers are tied to the current view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Every tap asks for the camera permission. If it is already granted, the launcher reports
        // true at once and the scanner opens.
        binding.btnScan.setSafeOnClickListener {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        // A back press first stops the initial loading. It then leaves directly on an empty cart,
        // or asks for confirmation when rows remain.
        backNavigation {
            viewModel.stopInitLoading()
            if (isEmptyCart()) cancelButtonFunctionality()
            else showCancelDialog()
        }
        // Returns to step one: the list and Next show, and the summary button and totals hide.
        binding.btnProducts.setSafeOnClickListener {
            binding.btnSummary.gone()
            binding.layoutTotal.gone()
            binding.rvProducts.visible()
            binding.btnNext.visible()
        }
        // The products are checked (stock, quantity, total) before the box and series are asked for.
        binding.btnConvert.setSafeOnClickListener { ProductListValidator(this).invoke(it) }
        // Moves to step two only when the adapter holds at least one row. With zero rows it only
        // shows the empty-cart toast.
        binding.btnContinue.setSafeOnClickListener {
            if (isEmptyCart()) Toast.makeText(requireContext(), getString(R.string.txt_empty_cart_conversion_err), Toast.LENGTH_LONG).show()
            else {
                binding.rvProducts.gone()
                binding.btnNext.gone()
                binding.btnSummary.visible()
                binding.layoutTotal.visible()
            }
        }
        // Next reuses Continue through performClick, so both buttons share the empty-cart check.
        binding.btnNext.setSafeOnClickListener { binding.btnContinue.performClick() }
        binding.btnSummary.setOnClickListener {
            showSummaryEstimation()
        }
        // The dialogs send these results with an empty bundle (the request key is the answer), so a
        // missing boolean under the same key reads as true.
        setResultListener("BUNDLE_DELETE_CART_OK") { bundle ->
            if (bundle.getBoolean("BUNDLE_DELETE_CART_OK", true)) {
                // Runs with no cart item, passing only the result bundle.
                ConvertQuoteCallback(this, 4).invoke(null, bundle)
            }
        }
        setResultListener("BUNDLE_CANCEL_CONVERSION_TO_VOUCHER_OK") { bundle ->
            if (bundle.getBoolean("BUNDLE_CANCEL_CONVERSION_TO_VOUCHER_OK", true)) cancelButtonFunctionality()
        }
        // The cart id may be null. Bundle.getDouble returns 0.0 when the quantity key is absent.
        // These keys must match the ones the update-stock dialog writes.
        setResultListener("BUNDLE_UPDATE_STOCK_OK") { bundle ->
            if (bundle.getBoolean("BUNDLE_UPDATE_STOCK_OK", true)) {
                val cartId = bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                val newQuantity = bundle.getDouble("BUNDLE_NEW_QUANTITY")
                // A missing or blank id skips the update.
                if (!cartId.isNullOrBlank()) viewModel.updateSelmeTo(cartId, newQuantity)
            }
        }
        setResultListener("BUNDLE_UPDATE_STOCK_CANCEL") { bundle ->
            if (bundle.getBoolean("BUNDLE_UPDATE_STOCK_CANCEL", true)) {
                // The row redraws with the quantity it had.
                ConvertQuoteCallback(this, 3).invoke(null, bundle)
            }
        }
        // Starts with an empty list. Each row callback goes to a helper built with this fragment,
        // and the integer selects the action: edit uses 1, delete 0 and stock update 6, while
        // quantity changes go through CartQuantityUpdater.
        rvOrderProductCartV1Adapter = RvOrderProductCartV1Adapter(
            listOrderProductCart = arrayListOf(),
            isHasAccessUpdateStock = viewModel.isHasAccessUpdateStockProduct,
            editCallback = { orderProductCart, position -> ConvertQuoteCallback(this, 1).invoke(orderProductCart, position) },
            updateCallback = { orderProductCart, quantity, position ->
                CartQuantityUpdater(0, this).invoke(orderProductCart, quantity, position)
            },
            deleteCallback = { orderProductCart, position -> ConvertQuoteCallback(this, 0).invoke(orderProductCart, position) },
            updateStockCallback = { orderProductCart, quantity -> ConvertQuoteCallback(this, 6).invoke(orderProductCart, quantity) },
            messageNoAccessUpdateStockCallback = PermissionDeniedStockAction(this),
        )
        binding.rvProducts.adapter = rvOrderProductCartV1Adapter
        // With no item animator, a row rebound after a quantity change redraws without a change
        // animation.
        binding.rvProducts.itemAnimator = null
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        // Shared observers for the view model's error states, registered once for each view.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Both loading flags drive the same loader, so the last value emitted wins. A false from
        // isInitLoading hides the loader even while isLoading is still true.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) showLoading()
            else hideLoading()
        }
        viewModel.isInitLoading.observe(viewLifecycleOwner) {
            if (it) showLoading()
            else hideLoading()
        }
        // The cart, sorted, with its estimation; the count texts and the list follow it.
        viewModel.invoicingOrderCartRT.observe(viewLifecycleOwner) { cart ->
            ConvertQuoteClickHandler(2, this).invoke(cart)
        }
        // Box open and series assigned: the new voucher opens on this cart; box closed: it asks to open it.
        viewModel.openBox.observe(viewLifecycleOwner, ConvertQuoteObserver(this, 0))
        viewModel.closedBox.observe(viewLifecycleOwner, ConvertQuoteObserver(this, 1))
        // Leaves the screen on any emission, without a message from this fragment.
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // True closes the screen. False hides the loader, makes the three step buttons clickable
        // again and shows the empty-cart toast.
        viewModel.isFinished.observe(viewLifecycleOwner) {
            if (it) findNavController().navigateUp()
            else {
                hideLoading()
                binding.btnContinue.isClickable = true
                binding.btnConvert.isClickable = true
                binding.btnSummary.isClickable = true
                Toast.makeText(requireContext(), getString(R.string.txt_empty_cart_conversion_err), Toast.LENGTH_LONG).show()
            }
        }
    }

    // Sums the quantities of all cart lines; exactly one unit uses the singular text.
    fun checkFirstStepForm(list: List<OrderProductCart>) {
        // A null quantity counts as zero. Worked sums: rows of 0.5 and 0.5 give 1.0, which is
        // singular; a single 0.5 or a total of 2.5 is plural. Both non-singular branches end up
        // with the plural text.
        var quantity = 0.0
        list.forEach {
            quantity += it.quantity.orZeroDouble()
        }
        if (quantity == 1.0) {
            setProductCountText(quantity.formatToTwoDecimalsV3(), isSingular = true)
        } else if (quantity < 1.0) setProductCountText(quantity.formatToTwoDecimalsV3(), isSingular = false) else setProductCountText(quantity.formatToTwoDecimalsV3())
    }

    /**
     * Fills the singular or plural string resource with the formatted count, and makes the count
     * view visible, since it may start hidden.
     */
    private fun setProductCountText(count: String, isSingular: Boolean = false) {
        val text = if (isSingular) {
            resources.getString(R.string.txt_singular_product, count)
        } else {
            resources.getString(R.string.txt_plural_product, count)
        }
        binding.tvProductCount.visible()
        binding.tvProductCount.text = text
    }

    /**
     * Shows the empty-cart layout at zero rows and the totals otherwise. The count text is always
     * written, so an empty cart still sets it to "0".
     */
    fun checkSecondStepForm(cartList: List<OrderProductCart>) {
        val cartCount: Int = cartList.size
        if (cartCount <= 0) {
            binding.layoutEmptyCart.visible()
            binding.layoutTotal.gone()
            binding.tvCartCount.gone()
        } else {
            binding.layoutEmptyCart.gone()
            binding.layoutTotal.visible()
            binding.tvCartCount.visible()
        }
        binding.tvCartCount.text = cartCount.toString()
    }

    /**
     * Reads the saved user, first-time flag, quote id and quote code, then writes them back. The
     * first-time flag is saved as false before the dialog is shown, so later visits skip the
     * dialog.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        val userSelmeTo = viewModel.userSelmeTo
        val isFirstTimeSaved = viewModel.getIsFirstTimeSaved()
        val quoteIdSaved = viewModel.quoteIdSaved
        val quoteCodeSaved = viewModel.quoteCodeSaved
        viewModel.saveUserSelmeTo(userSelmeTo)
        viewModel.saveIsFirstTime(false)
        viewModel.saveQuoteId(quoteIdSaved)
        viewModel.saveQuoteCode(quoteCodeSaved)
        // The stock information dialog is only shown on the first visit.
        if (isFirstTimeSaved) {
            // The dialog receives the names of both document kinds, lowercased from string
            // resources.
            val bundle = Bundle().apply {
                putString("BUNDLE_CURRENT_DOCUMENT", resources.getString(R.string.txt_quotation).lowercase())
                putString("BUNDLE_NEW_DOCUMENT", resources.getString(R.string.txt_voucher).lowercase())
            }
            // Any earlier copy is dismissed first, so the field holds only the dialog now on
            // screen. The tag is the class's simple name.
            this.stockInfoDialog?.dismiss()
            this.stockInfoDialog = StockInformationDialogFragment().apply {
                this.arguments = bundle
            }
            this.stockInfoDialog?.show(parentFragmentManager, StockInformationDialogFragment::class.simpleName.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so each visible span of the screen starts and ends one analytics
        // record for the saved quote id and code.
        viewModel.fbaStartQuotesOrder(viewModel.quoteIdSaved, quoteCode = viewModel.quoteCodeSaved, screenClass = ConvertInvoicingQuoteToVoucherFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndQuotesOrder(viewModel.quoteIdSaved, viewModel.quoteCodeSaved)
    }

    /**
     * After a view restore, the initial loading is stopped so the loader driven by isInitLoading
     * is not left up.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        viewModel.stopInitLoading()
    }

    /**
     * The summary dialog receives the cart owner as a UserSelmeTo built from the view model's type
     * and id.
     */
    fun createCartArgs(): Bundle {
        return Bundle().apply {
            putParcelable("BUNDLE_USER_INVOICING_CART", UserSelmeTo(viewModel.selmeToType, viewModel.selmeToId))
        }
    }

    // The cart action opens the summary estimation.
    fun onCartActionClick() = showSummaryEstimation()

    /**
     * Replaces any open summary dialog with a new one built from the current cart arguments.
     */
    private fun showSummaryEstimation() {
        this.summaryDialog?.dismiss()
        this.summaryDialog = SummaryEstimationV1DialogFragment().apply {
            this.arguments = createCartArgs()
        }
        this.summaryDialog?.show(parentFragmentManager, SummaryEstimationV1DialogFragment::class.simpleName.toString())
    }

    /**
     * The cart id goes out under the same key that the BUNDLE_UPDATE_STOCK_OK listener reads back.
     * The desired quantity is passed through formatToTwoDecimalsV4 before it is stored.
     */
    fun updateStock(cartItemId: String?, product: InventoryProduct?, desiredQuantity: Double) {
        val bundle = Bundle().apply {
            putString("BUNDLE_ORDER_PRODUCT_CART_ID", cartItemId)
            putDouble("BUNDLE_DESIRED_QUANTITY", desiredQuantity.formatToTwoDecimalsV4())
            putParcelable("BUNDLE_INVENTORY_PRODUCT", product)
        }
        this.updateStockDialog?.dismiss()
        this.updateStockDialog = UpdateStockFragment().apply {
            this.arguments = bundle
        }
        this.updateStockDialog?.show(parentFragmentManager, UpdateStockFragment::class.simpleName.toString())
    }

    /**
     * A null cart item puts a null id into the bundle.
     */
    private fun deleteSelmeTo(cartItem: OrderProductCart?) {
        val cartItemId = cartItem?.id
        val bundle = Bundle().apply {
            putString("BUNDLE_ORDER_PRODUCT_CART_ID", cartItemId)
        }
        this.deleteCartDialog?.dismiss()
        this.deleteCartDialog = DeleteInvoicingVoucherCartDialogFragment().apply {
            this.arguments = bundle
        }
        this.deleteCartDialog?.show(parentFragmentManager, DeleteInvoicingVoucherCartDialogFragment::class.simpleName.toString())
    }

    /**
     * The dialog gets no arguments. Its answer arrives through the
     * BUNDLE_CANCEL_CONVERSION_TO_VOUCHER_OK result key.
     */
    private fun showCancelDialog() {
        this.cancelDialog?.dismiss()
        this.cancelDialog = CancelConversionToVoucherDialogFragment()
        this.cancelDialog?.show(parentFragmentManager, CancelConversionToVoucherDialogFragment::class.simpleName.toString())
    }

    /**
     * Checks the rows the adapter currently holds, not the view model's cart.
     */
    private fun isEmptyCart() = rvOrderProductCartV1Adapter.getItems().isEmpty()

    private fun cancelButtonFunctionality() {
        findNavController().navigateUp()
    }

    private fun hasAccessActionUpdate(code: String?) {
        Toast.makeText(requireContext(), getString(R.string.txt_permission_denied_stock, code), Toast.LENGTH_LONG).show()
    }

}

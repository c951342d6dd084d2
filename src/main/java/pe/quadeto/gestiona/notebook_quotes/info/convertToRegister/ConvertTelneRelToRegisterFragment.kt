/*
 * Drives a screen that turns a saved quote cart into a register. It lists the cart's products and
 * keeps the loading overlay, empty state and product count in step with the view model's live
 * data. It also opens dialogs for deleting the cart, cancelling, the estimation summary, stock
 * information, quantity edits and an open box. User actions go to the view model or to handler
 * objects built with this fragment and a numeric code, and dialog outcomes come back through
 * FragmentResults keys that call those handlers again. onResume and onPause bracket each visit
 * with start and end calls that use the same saved quote id and code.
 */
package pe.quadeto.gestiona.notebook_quotes.info.convertToRegister

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import income.balance.load.HiltFragment

import eldevex.CancelConvertQuoteToRegisterDialogFragment

import app.ui.screens.ListScreenBinding

import java.util.Locale

import app.notebook.openbox.NotebookOpenBoxFragment

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV3Adapter
import pe.quadeto.gestiona.common.dialog.DeleteNotebookCartDialogFragment
import pe.quadeto.gestiona.common.dialog.StockInformationDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV2DialogFragment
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
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

import results.FragmentResults
import app.invoicing.convertquote.CartQuantityUpdater
import app.notebook.convert.ConvertRegisterFragmentAction
import app.notebook.convert.ConvertTelneRelActionHandler
import app.notebook.convert.ConvertTelneRelObserver
import app.notebook.convert.PermissionErrorAction
import app.notebook.convert.ValidateCartOnClick

import app.fragment.factory.NotebookUpdateStockDialogFragment

class ConvertTelneRelToRegisterFragment :
    HiltFragment<ListScreenBinding>(26) {
    /**
     * Assigned in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvOrderProductCartV3Adapter: RvOrderProductCartV3Adapter
    /**
     * Each dialog field keeps the last instance shown, so the next show can dismiss it first and
     * at most one dialog of each kind stays open from this fragment.
     */
    var summaryEstimationDialog: SummaryEstimationV2DialogFragment? = null
    var dialog: NotebookOpenBoxFragment? = null
    var estimation: Estimation? = null
    var deleteCartDialog: DeleteNotebookCartDialogFragment? = null
    private var cancelConversionDialog: CancelConvertQuoteToRegisterDialogFragment? = null
    var quantityDialog: NotebookUpdateStockDialogFragment? = null
    private var stockInformationDialog: StockInformationDialogFragment? = null

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation but not the
     * fragment itself.
     */
    val viewModel: ConvertTelneRelToRegisterViewModel by viewModels()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. Any
     * returned result, whatever its result code, restarts the initial loading.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.startInitLoading()
        }

    /**
     * Ends the start call made in onResume, using the same saved quote id and code.
     */
    override fun onPause() {
        super.onPause()

        viewModel.fbaEndOrderQuote(
            viewModel.getQuoteIdSaved(),
            viewModel.getQuoteCodeSaved()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The start icon, system back and the title all open the cancel confirmation instead of
        // leaving. The screen is left only when BUNDLE_CANCEL_CONVERSION_TO_REGISTER_OK comes
        // back.
        binding.iconStart.setSafeOnClickListener {
            showCancelConversionDialog()
        }

        backNavigation {
            showCancelConversionDialog()
        }

        // The delete dialog gets the cart type and id from createCartBundle, and its confirmation
        // comes back under BUNDLE_DELETE_CART_OK.
        binding.iconEnd.setSafeOnClickListener {
            deleteCartDialog?.dismiss()
            deleteCartDialog = DeleteNotebookCartDialogFragment()
            deleteCartDialog!!.arguments = createCartBundle()
            deleteCartDialog!!.show(
                parentFragmentManager,
                DeleteNotebookCartDialogFragment::class.simpleName.toString()
            )
        }

        with(binding) {
            // A valid cart asks for the box and series status (ValidateCartOnClick).
            actionButton.setSafeOnClickListener {
                ValidateCartOnClick(this@ConvertTelneRelToRegisterFragment).invoke(it)
            }

            // Tapping the overlay while it is shown stops the initial loading, then cancels the
            // box check and the conversion, in that order.
            loadingLayout.setSafeOnClickListener {
                viewModel.stopInitLoading()

                viewModel.cancelVerifyOpenBox()

                viewModel.cancelConversion()
            }

            titleText.setSafeOnClickListener {
                showCancelConversionDialog()
            }

            // This dialog is dismissed again once isFinished emits true.
            iconMiddle.setSafeOnClickListener {
                summaryEstimationDialog?.dismiss()
                summaryEstimationDialog = SummaryEstimationV2DialogFragment()
                summaryEstimationDialog!!.arguments = createCartBundle()
                summaryEstimationDialog!!.show(
                    parentFragmentManager,
                    SummaryEstimationV2DialogFragment::class.simpleName.toString()
                )
            }
        }

        // Each result key reuses the same handler class with its own numeric code, and each
        // handler is built fresh when its result arrives.
        FragmentResults.setResultListener(this, "BUNDLE_DELETE_CART_OK") { key, bundle ->
            ConvertTelneRelActionHandler(this, 4).invoke(key, bundle)
        }

        FragmentResults.setResultListener(this, "BUNDLE_CANCEL_CONVERSION_TO_REGISTER_OK") { _, _ ->
            findNavController().navigateUp()
        }

        FragmentResults.setResultListener(this, "BUNDLE_UPDATE_STOCK_OK") { key, bundle ->
            ConvertTelneRelActionHandler(this, 2).invoke(key, bundle)
        }

        // The quantity edit was cancelled, so that row is rebound without reloading the cart.
        FragmentResults.setResultListener(this, "BUNDLE_UPDATE_STOCK_CANCEL") { key, bundle ->
            ConvertTelneRelActionHandler(this, 3).invoke(key, bundle)
        }

        // Product taps open its detail, quantity changes update the cart, the stock box opens the
        // quantity dialog (ConvertTelneRelActionHandler 1, 0, 6; CartQuantityUpdater 4).
        rvOrderProductCartV3Adapter =
            RvOrderProductCartV3Adapter(
                ArrayList(),
                isHasAccessUpdateStock = viewModel.isHasAccessUpdateStockProduct(),
                editCallback = { orderProduct, position ->
                    ConvertTelneRelActionHandler(this, 1).invoke(orderProduct, position)
                },
                updateCallback = { orderProduct, quantity, position ->
                    CartQuantityUpdater(4, this).invoke(orderProduct, quantity, position)
                },
                deleteCallback = { orderProduct, position ->
                    ConvertTelneRelActionHandler(this, 0).invoke(orderProduct, position)
                },
                updateStockCallback = { orderProduct, quantity ->
                    ConvertTelneRelActionHandler(this, 6).invoke(orderProduct, quantity)
                },
                messageNoAccessUpdateStockCallback = { PermissionErrorAction(this).invoke() }
            )

        with(binding.list) {
            adapter = this@ConvertTelneRelToRegisterFragment.rvOrderProductCartV3Adapter

            // With no item animator, rows change in place without insert, remove or change
            // animations.
            itemAnimator = null

            layoutManager = LinearLayoutManager(requireContext())
        }

        // These four helpers subscribe the fragment to the view model's error, unauthorized,
        // forbidden and insecure-connection events.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.apply {
            // Only the false branch turns nested scrolling back on, so the list scrolls normally
            // once loading ends.
            isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    binding.loadingLayout.visible()
                } else {
                    binding.loadingLayout.gone()

                    binding.list.isNestedScrollingEnabled = true
                }
            }

            // During initial loading the whole list is hidden, not just covered by the overlay.
            isInitLoading.observe(viewLifecycleOwner) {
                if (it) {
                    binding.list.gone()
                } else {
                    binding.list.visible()
                }
            }

            // Each cart emission sorts, counts and shows the products (ConvertRegisterFragmentAction 2).
            notebookOrderCartRT.observe(viewLifecycleOwner) {
                ConvertRegisterFragmentAction(this@ConvertTelneRelToRegisterFragment, 2).invoke(it)
            }

            // An open box goes on to the new register with the cart (ConvertTelneRelObserver 0).
            openBox.observe(viewLifecycleOwner, ConvertTelneRelObserver(this@ConvertTelneRelToRegisterFragment, 0))

            // Each closed-box emission replaces any open-box dialog still showing with a new one.
            closedBox.observe(viewLifecycleOwner) {
                dialog?.dismiss()
                dialog = NotebookOpenBoxFragment()
                dialog!!.show(
                    parentFragmentManager,
                    NotebookOpenBoxFragment::class.simpleName.toString()
                )
            }

            // A missing series only ends the initial loading, and no dialog is opened here.
            userSeriesNotAssigned.observe(viewLifecycleOwner) {
                viewModel.stopInitLoading()
            }

            isFinished.observe(viewLifecycleOwner) {
                if (it) {
                    summaryEstimationDialog?.dismiss()
                }
            }
        }
    }

    /**
     * A restored view stops the initial loading, so the list is not left hidden after recreation.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        viewModel.stopInitLoading()
    }

    override fun onResume() {
        super.onResume()

        // Passes this class's simple name along with the saved quote id and code.
        viewModel.fbaStartOrderQuote(
            viewModel.getQuoteIdSaved(),
            viewModel.getQuoteCodeSaved(),
            ConvertTelneRelToRegisterFragment::class.simpleName.toString()
        )
    }

    /**
     * Reads the saved cart, the first-time flag, the quote id and the quote code before writing
     * any of them back. This order lets the current pass still see the old flag value after false
     * is stored.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        val userNotebookCart = viewModel.getUserNotebookCart()

        val isFirstTimeSaved = viewModel.getIsFirstTimeSaved()

        val quoteIdSaved = viewModel.getQuoteIdSaved()

        val quoteCodeSaved = viewModel.getQuoteCodeSaved()

        viewModel.saveUserNotebookCart(userNotebookCart)

        viewModel.saveIsFirstTime(false)

        viewModel.saveQuoteId(quoteIdSaved)

        viewModel.saveQuoteCode(quoteCodeSaved)

        // Only a first pass shows the stock information dialog, naming the current document as
        // quotation and the new one as register.
        if (isFirstTimeSaved) {
            val bundle =
                bundleOf(
                    "BUNDLE_CURRENT_DOCUMENT" to resources.getString(R.string.txt_quotation)
                        .lowercase(
                            Locale.ROOT
                        ),
                    "BUNDLE_NEW_DOCUMENT" to resources.getString(R.string.txt_register).lowercase(
                        Locale.ROOT
                    )
                )

            stockInformationDialog?.dismiss()
            stockInformationDialog = StockInformationDialogFragment()
            stockInformationDialog!!.arguments = bundle
            stockInformationDialog?.show(
                parentFragmentManager,
                StockInformationDialogFragment::class.simpleName.toString()
            )
        }
    }

    /**
     * Any earlier instance is dismissed first, so repeated taps or back presses never stack
     * confirmations.
     */
    fun showCancelConversionDialog() {
        cancelConversionDialog?.dismiss()
        cancelConversionDialog = CancelConvertQuoteToRegisterDialogFragment()
        cancelConversionDialog!!.show(
            parentFragmentManager,
            CancelConvertQuoteToRegisterDialogFragment::class.simpleName.toString()
        )
    }

    /**
     * Sums every row's quantity, treating a null quantity as zero. Only a total of exactly 1.0
     * uses the singular text. For example, rows of 0.5 and 0.5 give 1.0 and singular, while 0.5
     * alone or 2.5 give plural.
     */
    fun updateTotalProducts(list: List<OrderProductCart>) {
        var count = 0.0

        list.forEach { count += it.quantity.orZeroDouble() }

        if (count == 1.0) {
            showProductCount(count.formatToTwoDecimalsV3(), true)
        } else if (count < 1.0) {
            showProductCount(count.formatToTwoDecimalsV3(), false)
        } else {
            showProductCount(count.formatToTwoDecimalsV3(), false)
        }
    }

    /**
     * Counts rows, not quantities. Zero rows shows the body and hides the header and subtitle, but
     * the subtitle text is still set, for example to "0".
     */
    fun updateEmptyState(list: List<OrderProductCart>) {
        binding.apply {
            val count = list.size

            if (count <= 0) {
                bodyLayout.visible()
                headerLayout.gone()
                subtitleText.gone()
            } else {
                bodyLayout.gone()
                headerLayout.visible()
                subtitleText.visible()
            }

            subtitleText.text = "$count"
        }
    }

    /**
     * Built fresh on each call from the view model's current cart type and id, so each dialog gets
     * the cart as it is when opened.
     */
    fun createCartBundle(): Bundle {
        return bundleOf(
            "BUNDLE_USER_NOTEBOOK_CART" to
                    UserNotebookCart(
                        viewModel.getNotebookCartType(),
                        viewModel.getNotebookCartId()
                    )
        )
    }

    /**
     * Both the cart row id and the product may be null, since bundleOf and putParcelable accept
     * null values. The quantity goes through formatToTwoDecimalsV4 before being stored as a
     * Double.
     */
    fun showQuantityDialog(
        orderProductCartId: String?,
        inventoryProduct: InventoryProduct?,
        quantity: Double
    ) {
        val bundle = bundleOf(
            "BUNDLE_ORDER_PRODUCT_CART_ID" to orderProductCartId
        )

        bundle.putDouble(
            "BUNDLE_DESIRED_QUANTITY",
            quantity.formatToTwoDecimalsV4()
        )

        bundle.putParcelable(
            "BUNDLE_INVENTORY_PRODUCT",
            inventoryProduct
        )

        // Replaces any quantity dialog still open. Its outcome arrives under
        // BUNDLE_UPDATE_STOCK_OK or BUNDLE_UPDATE_STOCK_CANCEL.
        quantityDialog?.dismiss()
        quantityDialog = NotebookUpdateStockDialogFragment()
        quantityDialog!!.arguments = bundle
        quantityDialog?.show(
            parentFragmentManager,
            NotebookUpdateStockDialogFragment::class.simpleName.toString()
        )
    }

    /**
     * Puts the formatted amount into the singular or plural string resource, and makes the total
     * label visible on every call.
     */
    private fun showProductCount(
        amount: String,
        isSingular: Boolean
    ) {
        val completeText =
            if (isSingular) {
                resources.getString(R.string.txt_singular_product, amount)
            } else {
                resources.getString(R.string.txt_plural_product, amount)
            }

        binding.tvTotalProducts.visible()

        binding.tvTotalProducts.text = completeText
    }
}

package pe.quadeto.gestiona.notebook_quotes.info.editQuote

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.d1_2
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import eldevex.CancelEditQuoteDialogFragment
import app.ui.screens.FragmentEditTelneRelBinding
import app.notebook.openbox.NotebookOpenBoxFragment
import app.hilt.base.HiltFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.dialog.DeleteTelneRelCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Screen for editing one notebook quote cart. The cart is identified by the UserNotebookCart held
 * in the view model's saved state, and the list is redrawn from a live database query rather than
 * from the results of each edit.
 */
class EditTelneRelFragment : HiltFragment<FragmentEditTelneRelBinding>(6) {
    val viewModel: EditTelneRelViewModel by viewModels()

    var summaryEstimationDialog: SummaryEstimationV1DialogFragment? = null
    var deleteCartDialog: DeleteTelneRelCartDialogFragment? = null

    var estimation: Estimation? = null

    private var currentDialog: CancelEditQuoteDialogFragment? = null

    private var productCartAdapter: RvOrderProductCartV1Adapter? = null
    private var loadingController: NotebookOpenBoxFragment? = null

    private val activityResultLauncher = registerForActivityResult(
        d1_2(2),
        {
        },
    )

    /**
     * Every exit to another screen first writes the current UserNotebookCart back into saved
     * state. The view model rebuilt on return reads the cart id from there and throws if it is
     * missing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.btnAddProductsV3.setSafeOnClickListener {
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
            findNavController().navigate(R.id.gotoEditTelneRelFragmentToCatalogTelneRelBoxV2Fragment)
        }
        // System back and the return button both open the cancel dialog instead of popping the
        // screen directly.
        backNavigation {
            showDeleteCartDialog()
        }
        binding.btnExtraServices.setSafeOnClickListener {
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
        }
        binding.sectionMainCartV3.setSafeOnClickListener {
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
            findNavController().navigate(R.id.gotoEditTelneRelFragmentToProductCartTelneRelBoxV2Fragment)
        }
        binding.sectionContentContainer.setSafeOnClickListener {
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
        }
        binding.btnReturn.setOnClickListener {
            showDeleteCartDialog()
        }

        binding.scBtnNext.setSafeOnClickListener {
            SummaryEstimationV1DialogFragment.showAlert(
                productList = productCartAdapter?.getProductCartList(),
                estimation = estimation,
                supportFragmentManager = parentFragmentManager,
            ) { action ->
                when (action) {
                    BaseActionDialog.ActionDialog.SAVE -> {
                        // This pops the screen only when the reloaded cart has no products,
                        // categories or extra services. Otherwise the screen stays open.
                        viewModel.deleteQuoteNotebookCartAndExit()
                    }

                    null -> {

                    }
                }
            }
        }

        // These result keys must match the strings the dialogs send on confirm; a mismatch means
        // the listener never fires.
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { requestKey, bundle ->
            viewModel.deleteQuoteNotebookCart()
        }
        setFragmentResultListener("BUNDLE_CANCEL_EDIT_NOTEBOOK_QUOTE_OK") { _, _ ->
            viewModel.saveUserNotebookCart(
                userNotebookCart = viewModel.getUserNotebookCart()
            )
            viewModel.deleteQuoteNotebookCartAndExit()
        }

        // Starts empty and is replaced through setList on each emission of
        // telneRelOrderCartRT.
        val productCartList = arrayListOf<OrderProductCart>()
        productCartAdapter = RvOrderProductCartV1Adapter(
            isHasAccessUpdateStockProduct = viewModel.isHasAccessUpdateStockProduct(),
            productCartList = productCartList,
            onMinusItemClicked = { currentProduct ->
                if (currentProduct.quantity == 1.0) {
                    viewModel.removeOrderProductById(currentProduct)
                } else {
                    viewModel.updateNotebookCart(
                        orderProductCartId = currentProduct.uuid,
                        quantity = currentProduct.quantity.orZeroDouble() - 1.0
                    )
                }
            },
            onPlusItemClicked = {
                viewModel.updateNotebookCart(
                    orderProductCartId = it.uuid,
                    quantity = it.quantity.orZeroDouble() + 1.0
                )
            },
            onRemoveItemClicked = { currentProduct ->
                activity?.let {
                    DeleteProductAlertDialogV3(
                        productCart = currentProduct,
                        onCloseDialog = {},
                        onDelete = {
                            viewModel.removeOrderProductById(currentOrderProductCart = it)
                        }
                    ).show(it.supportFragmentManager, DeleteProductAlertDialogV3::class.simpleName)
                }
            },
            permissionErrorLauncher = {
                activity?.let {
                    ProductAlertDialog.showAlert(
                        activity = it,
                        alertType = AlertType.STOCK_LOCK,
                    )
                }
            },
        )

        binding.rvProductsCart.adapter = productCartAdapter
        // Change animations are off, so each full list replacement from the database redraws
        // without animating.
        binding.rvProductsCart.itemAnimator = null
        binding.rvProductsCart.layoutManager = LinearLayoutManager(requireContext())

        registerErrorObserver(viewModel = viewModel)
        unauthorizedObserver(viewModel = viewModel)
        forbiddenObserver(viewModel = viewModel)
        noSecureConnectionObserver(viewModel = viewModel)
        // Both loading flags drive the same controls, so whichever emits last decides their
        // enabled state.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.scBtnNext.isEnabled = !isLoading
            binding.btnExtraServices.isEnabled = !isLoading
            binding.sectionMainCartV3.isEnabled = !isLoading
            binding.sectionContentContainer.isEnabled = !isLoading
        }
        viewModel.isInitLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.scBtnNext.isEnabled = !isLoading
            binding.btnExtraServices.isEnabled = !isLoading
            binding.sectionMainCartV3.isEnabled = !isLoading
            binding.sectionContentContainer.isEnabled = !isLoading
            // isInitLoading starts true in the view model, so the first observation opens the
            // loading dialog. Its reference is kept so openBox, closedBox and
            // userSeriesNotAssigned can dismiss it.
            if (isLoading) {
                loadingController = NotebookOpenBoxFragment.show(parentFragmentManager)
            } else {
                loadingController?.dismissAlert()
            }
        }
        // Each emission pushes the order and all three lists into OrderCartConfig, refreshes the
        // header and counters, then saves the cart to saved state again.
        viewModel.telneRelOrderCartRT.observe(viewLifecycleOwner) { orderCart ->

            val order = orderCart.getOrderCartFromOrderCartHolder()
            val productCartList = orderCart.getOrderProductCartList()
            val categoryCartList = orderCart.getOrderCategoryCartList()
            val extraServicesCartList = orderCart.getOrderExtraServiceCartList()

            OrderCartConfig.updateOrder(order)
            OrderCartConfig.updateOrderProductCartList(productCartList)
            OrderCartConfig.updateOrderCategoryCartList(categoryCartList)
            OrderCartConfig.updateOrderExtraServiceCartList(extraServicesCartList)
            order?.customer?.let {
                binding.sectionMainCartV3.setCustomer(
                    customer = it.toCustomerView(),
                    tooltipType = OrderCartHelpers.getTooltipType(),
                    billingInfo = it.billingInfo
                )
            } ?: run {
                binding.sectionMainCartV3.setCustomer(
                    customer = LoadCartCustomer(),
                    tooltipType = OrderCartHelpers.getTooltipType()
                )
            }
            order?.let {
                binding.sectionMainCartV3.setOrderType(
                    order = it,
                    orderTypeDetail = BaseOrderV1.getOrderTypeDetailById(it.orderTypeId),
                    isSupplierOrder = false,
                )
            }
            // The section stays hidden only when the product list is null. A non-null empty list
            // shows it together with the no-items section.
            binding.sectionTransactions.isVisible = false
            productCartList?.let {
                binding.sectionTransactions.isVisible = true
                updateCartVisibility(productCartList = it)
                updateProductCount(productCartList = it)
            }
            binding.tvCategoryCounter.text = categoryCartList?.size.orZero().toString()
            binding.tvAdditionalServicesCounter.text = "0"

            productCartAdapter?.setList(productCartList ?: listOf())
            viewModel.saveUserNotebookCart(
                userNotebookCart = viewModel.getUserNotebookCart()
            )
        }
        viewModel.openBox.observe(viewLifecycleOwner) {
            loadingController?.dismissAlert()
        }
        viewModel.closedBox.observe(viewLifecycleOwner) {
            // The alert is shown from the dismiss callback, so it only appears after the loading
            // dialog is gone. Closing the alert leaves the screen.
            loadingController?.dismissAlert {
                UserAlertDialogV1.alertBox<AlertBoxType.Default>(
                    activity = requireActivity(),
                    screenType = AlertBoxType.Default(),
                    text = getString(R.string.txt_header_box),
                    chipDrawable = null,
                    isCancelable = false,
                ) { action ->
                    when (action) {
                        BaseActionDialog.ActionDialog.CLOSED -> findNavController().actionPopBackStackInstantly()
                        else -> {}
                    }
                }
            }
        }
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) {
            loadingController?.dismissAlert {
                UserAlertDialogV1.alertBox<AlertBoxType.SeriesNotAssigned>(
                    activity = requireActivity(),
                    screenType = AlertBoxType.SeriesNotAssigned(),
                    text = null,
                    chipDrawable = null,
                    isCancelable = false,
                ) { action ->
                    when (action) {
                        BaseActionDialog.ActionDialog.CLOSED -> findNavController().actionPopBackStackInstantly()
                        else -> {}
                    }
                }
            }
        }
        // Any emitted value pops the screen; the value itself is not read.
        viewModel.isFinished.observe(viewLifecycleOwner) { isEdited ->
            findNavController().actionPopBackStackInstantly()
        }
    }

    override fun onDestroyView() {
        // Cancels the held box job before the view goes away.
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // On restore the init-loading flag is set to false, so the observer dismisses a held
        // loading dialog instead of opening another.
        viewModel.stopInitLoading()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
    }

    fun showDeleteCartDialog() {
        // Dismisses the previous dialog first, so repeated back presses never stack cancel
        // dialogs.
        currentDialog?.dismiss()
        val dialog = CancelEditQuoteDialogFragment()
        currentDialog = dialog
        dialog.show(
            parentFragmentManager,
            CancelEditQuoteDialogFragment::class.simpleName.toString()
        )
    }

    /**
     * Counts lines, not units: two lines of quantity 3.0 show "2" on the proceed label.
     */
    fun updateCartVisibility(productCartList: List<OrderProductCart>) {
        val size = productCartList.size
        if (size <= 0) {
            binding.sectionNoItemsInPreQuote.visible()
            binding.sectionButtonNext.gone()
            binding.proceedButtonLabel.gone()
        } else {
            binding.sectionNoItemsInPreQuote.gone()
            binding.sectionButtonNext.visible()
            binding.proceedButtonLabel.visible()
        }
        binding.proceedButtonLabel.text = size.toString()
    }

    /**
     * Sums quantities, with null counted as 0. For example, 1.5 + 2.0 = 3.5 uses the plural text.
     * Only a total of exactly 1.0 is singular; 0 and 0.5 are plural.
     */
    fun updateProductCount(productCartList: List<OrderProductCart>) {
        var count = 0.0
        productCartList.forEach { orderProductCart ->
            count += orderProductCart.quantity.orZeroDouble()
        }
        when {
            count == 1.0 -> setProductCountText(
                productsCount = count.formatToTwoDecimalsV3(),
                isSingularText = true
            )
            count < 1.0 -> setProductCountText(
                productsCount = count.formatToTwoDecimalsV3(),
                isSingularText = false
            )
            else -> setProductCountText(
                productsCount = count.formatToTwoDecimalsV3()
            )
        }
    }

    // -----------------------------------------------------------------------------------------
    // Set attrs
    // -----------------------------------------------------------------------------------------
    private fun setProductCountText(
        productsCount: String,
        isSingularText: Boolean = false,
    ) {
        val productsCountText = when {
            isSingularText -> resources.getString(R.string.txt_singular_product, productsCount)
            else -> resources.getString(R.string.txt_plural_product, productsCount)
        }
        binding.tvProductsCount.visible()
        binding.tvProductsCount.text = productsCountText
    }

    companion object {
        /**
         * Must equal the key EditTelneRelViewModel reads and writes in SavedStateHandle.
         */
        private const val BUNDLE_USER_NOTEBOOK_CART = "BUNDLE_USER_NOTEBOOK_CART"
    }
    // -----------------------------------------------------------------------------------------
    // Arguments
    // -----------------------------------------------------------------------------------------
    fun buildArguments(): Bundle {
        // Packs the cart under the key the view model reads at creation.
        val bundle = Bundle()
        bundle.putParcelable(BUNDLE_USER_NOTEBOOK_CART, viewModel.getUserNotebookCart())
        return bundle
    }
}

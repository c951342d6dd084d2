package pe.quadeto.gestiona.notebook_new_register.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.factory.NotebookUpdateStockDialogFragment
import app.hilt.fragment.HiltBaseFragment
import app.notebook.openbox.NotebookOpenBoxFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV3Adapter
import pe.quadeto.gestiona.common.dialog.DeleteNotebookCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV2DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.notebook_new_register.databinding.FragmentNewRegisterCartBinding

@AndroidEntryPoint
class NewRegisterCartFragment : HiltBaseFragment<FragmentNewRegisterCartBinding>(29) {
    private val invoiceViewModel by viewModels<NewRegisterCartViewModel>()
    private val commonNotebookFilterViewModel by activityViewModels<CommonNotebookFilterViewModel>()
    var summaryDialog: SummaryEstimationV2DialogFragment? = null
    var deleteDialog: DeleteNotebookCartDialogFragment? = null
    var updateStockDialog: NotebookUpdateStockDialogFragment? = null
    var estimation: Estimation? = null
    private var job: Job? = null
    var pendingDialog: NotebookOpenBoxFragment? = null

    private var adapter: RvOrderProductCartV3Adapter? = null

    /**
     * Result "1" opens product search and "2" opens scanning, both with the current cart; any
     * other result leaves the screen as it is.
     */
    val resultLauncher = registerForActivityResult(d1_2(2)) {
        when (it) {
            "1" -> findNavController().navigate(
                NewRegisterCartFragmentDirections.navToNewRegisterCartSearch(
                    buildArguments()
                )
            )

            "2" -> findNavController().navigate(
                NewRegisterCartFragmentDirections.navToNewRegisterCartScan(buildArguments())
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        // The empty handler consumes back presses, so the system back button never leaves this
        // cart screen.
        backNavigation {
            // Disable "Back" button
        }

        button.setSafeOnClickListener {
            // When the button is disabled, the only effect is the empty-cart message.
            if (invoiceViewModel.isEnableButton) {
                when {
                    // A missing document series is reported first, through the view model's event.
                    invoiceViewModel.seriesNotAssigned -> invoiceViewModel._userSeriesNotAssigned.postValue(true)
                    invoiceViewModel.existStockNegative.not() -> {
                        val stockLimit = invoiceViewModel.productStockLimitAttempts
                        if (stockLimit.isNotEmpty()) {
                            RequestLimitAttemptsDialog.newInstance(invoiceViewModel.productStockLimitAttempts).show(parentFragmentManager)
                        }
                    }

                    invoiceViewModel.filterCart().isEmpty() -> {
                        resultLauncher.launch(Unit)
                    }
                }
            } else {
                requireContext().showMessageError(getString(R.string.message_cart_is_empty))
            }
        }

        // A confirmed deletion comes back as "BUNDLE_DELETE_CART_OK" and is handled by the
        // listener below.
        binding.container6.setSafeOnClickListener {
            DeleteNotebookCartDialogFragment.showDeleteDialog(
                this@NewRegisterCartFragment,
                invoiceViewModel.getStoreId(),
                invoiceViewModel.storeName,
                invoiceViewModel.getUserId(),
                invoiceViewModel.getUserName(),
                invoiceViewModel.orderProductQuantity,
            )
        }

        binding.title.setSafeOnClickListener {
            invoiceViewModel.initTooltip()
        }

        // These keys must match the ones the dialogs send their results with.
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { _, _ ->
            invoiceViewModel.deleteOrderProductCart()
        }

        setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK") { _, result ->
            val orderProductCartId = result.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
            // getDouble gives 0.0 when the key is absent.
            val desiredQuantity = result.getDouble("BUNDLE_DESIRED_QUANTITY")
            // Results without a cart line id are ignored.
            if (orderProductCartId != null) {
                invoiceViewModel.updateQuantityStockCart(orderProductCartId = orderProductCartId, desiredQuantity = desiredQuantity)
            }
        }

        setFragmentResultListener("BUNDLE_UPDATE_STOCK_CANCEL") { _, result ->
            val orderProductCartId = result.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
            if (orderProductCartId != null) {
                invoiceViewModel.cancelUpdateStock(orderProductCartId = orderProductCartId)
            }
        }

        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _, result ->
            val orderProductCartId = result.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
            if (orderProductCartId != null) {
                invoiceViewModel.processAddLimitAttempts(orderProductCartId = orderProductCartId)
            }
        }

        adapter = RvOrderProductCartV3Adapter(
            orderProductCartList = mutableListOf(),
            isFba = false,
            isShowQuantityStock = invoiceViewModel.isHasAccessUpdateStockProduct(),
            isNewRegisterCart = true,
            onQuantityCallbackSku = {
                if (it.orderProductQuantity > 0.0) {
                    // Only quantities above zero are saved; a zero quantity from the row is not
                    // sent.
                    invoiceViewModel.updateQuantityCart(
                        userNotebookCart = invoiceViewModel.getUserNotebookCart(),
                        orderProductCart = it,
                        quantity = it.orderProductQuantity,
                        isFba = false,
                        isNewRegisterCart = true
                    )
                    // The quantity is saved even when initial stock is zero; the user is only
                    // warned.
                    if (it.isInitStockZero()) {
                        requireContext().showMessageError(getString(R.string.message_notebooks_with_0_stock))
                    }
                }
            },
            onClick = {
                invoiceViewModel.mapOrderProductCart.getOrDefault(it.uuid, null)?.let { orderProductCartRemote ->
                    invoiceViewModel.getUserNotebookCart().addOrderProductCart(orderProductCartRemote)
                }
                adapter?.dataCheck = invoiceViewModel.getUserNotebookCart().filterOrderProductCart()
            },
            onDeleteCallbackSku = {
                invoiceViewModel.getUserNotebookCart().removeOrderProductCart(it)
                invoiceViewModel.removeDeleteOrderProductCart(it)
                adapter?.let { rv ->
                    rv.dataCheck = rv.dataCheck.toMutableList().apply {
                        // The deleted line also leaves the checked list. A new list is assigned so
                        // the adapter's setter runs.
                        remove(it)
                    }
                }
            },
            onClickQuantityStockCallback = {
                it.inventoryModel?.let { product ->
                    showUpdateStockDialog(
                        orderProductId = it.uuid,
                        inventoryProduct = product,
                        desiredQuantity = it.orderProductQuantity
                    )
                }
            },
            onDisableCallback = { orderProductCart, isDisable ->
                invoiceViewModel.disabledOrderProductCart(orderProductCartId = orderProductCart.getAssignedId(), isDisabled = isDisable, isNewRegisterCart = true)
            },
        )
        recyclerView.adapter = adapter

        recyclerView.apply {
            // With no item animator, rows are redrawn in place when quantities change.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(invoiceViewModel)
        unauthorizedObserver(invoiceViewModel)
        forbiddenObserver(invoiceViewModel)
        noSecureConnectionObserver(invoiceViewModel)
        invoiceViewModel.isLoading.observe(viewLifecycleOwner) {
            loaderLayout.shimmerView.container viewIs it
        }
        // true shows the tooltip text; false dismisses it.
        invoiceViewModel.starTooltip.observe(viewLifecycleOwner) {
            if (it) {
                tooltipCearProduct.message = getString(R.string.tooltip_create_product_menu_name)
            } else {
                tooltipCearProduct.dismiss()
            }
        }

        // Every new cart list clears the checked rows, saves the cart, restarts the tooltip, then
        // updates the empty state and badge.
        invoiceViewModel.registerOrderCartRT.observe(viewLifecycleOwner) {
            adapter?.dataCheck = mutableListOf()
            setupView(null)
            updateEmptyState(it)
        }

        invoiceViewModel.openBox.observe(viewLifecycleOwner) {
            // Dropping the reference after the box flow means the next stock update builds a new
            // dialog.
            updateStockDialog = null
            currentNavigationFragment?.handleDynamicLinksFragmentResult(
                personalData = it.personalData,
                responseCode = it.responseCode
            )
        }
        invoiceViewModel.closedBox.observe(viewLifecycleOwner) {
            // Same as for openBox: the next stock update builds a new dialog.
            updateStockDialog = null
        }

        invoiceViewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) {
            if (it == true) {
                DialogBoxInfoFragment.newInstance(
                    DialogHeader(
                        title = getString(R.string.dialog_title_default),
                        subtitle = getString(R.string.dialog_empty_serie_notebook_doc_pending)
                    )
                ).show(parentFragmentManager)
            }
            // Reset to null after handling, so the stored value does not show the dialog again
            // when the observer reattaches.
            invoiceViewModel._userSeriesNotAssigned.value = null
        }

        commonNotebookFilterViewModel.isClickTrash.observe(viewLifecycleOwner) {
            // The delete confirmation opens only when the filtered cart has items.
            if (invoiceViewModel.filterCart().isNotEmpty()) {
                deleteDialog = DeleteNotebookCartDialogFragment.showDeleteDialog(
                    fragment = this@NewRegisterCartFragment,
                    storeId = invoiceViewModel.getStoreId(),
                    storeName = invoiceViewModel.storeName,
                    userId = invoiceViewModel.getUserId(),
                    username = invoiceViewModel.getUserName(),
                    productQuantity = invoiceViewModel.orderProductQuantity,
                )
            }
        }

        commonNotebookFilterViewModel.isClickCart.observe(viewLifecycleOwner) {
            // The view model is told first, then this screen is popped.
            invoiceViewModel.navigateToProduct()
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // Pending work is cancelled before the view is torn down.
        job?.cancel()
        invoiceViewModel.clear()
        super.onDestroyView()
    }

    fun buildArguments(): Bundle {
        return Bundle().apply {
            // The search and scan screens read the cart under this key.
            putParcelable("BUNDLE_USER_NOTEBOOK_CART", invoiceViewModel.getUserNotebookCart())
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Also called with null from the cart observer, so each refresh saves the current cart.
        invoiceViewModel.saveUserNotebookCart(invoiceViewModel.getUserNotebookCart())
        invoiceViewModel.initTooltip()
    }

    override fun onResume() {
        super.onResume()
        // Paired with fbaEndNewRegister in onPause, so each visible period is started and ended
        // once.
        invoiceViewModel.fbaStartNewRegister(screenName = NewRegisterCartFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        invoiceViewModel.fbaEndNewRegister()
    }

    fun updateGenerateButton(unitPrecision: UnitPrecision) {
        val amountTotal = requireContext().formatSolesPositive(unitPrecision.divideUnitPrecisionS2())
        binding.button.text = "${resources.getString(R.string.btn_generate)} $amountTotal"
    }

    fun updateEmptyState(items: List<OrderProductCart>) = with(binding) {
        val size = items.size
        // An empty list shows container3 and hides the cart list in container1. The badge gets the
        // item count, so it is 0 when empty.
        if (size <= 0) {
            container3.visible()
            container1.gone()
        } else {
            container3.gone()
            container1.visible()
        }
        commonNotebookFilterViewModel.sendBadgeCart(size)
    }

    fun showUpdateStockDialog(orderProductId: String, inventoryProduct: InventoryProduct, desiredQuantity: Double) {
        // The quantity is passed formatted to two decimals. The line id comes back with the update
        // or cancel result.
        val bundle = bundleOf("BUNDLE_ORDER_PRODUCT_CART_ID" to orderProductId, "BUNDLE_DESIRED_QUANTITY" to desiredQuantity.formatToTwoDecimalsV4())
        bundle.putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)
        // Any open stock dialog is dismissed first, so at most one is shown and tracked.
        updateStockDialog?.dismiss()
        updateStockDialog = NotebookUpdateStockDialogFragment()
        updateStockDialog?.arguments = bundle
        updateStockDialog?.show(parentFragmentManager, NotebookUpdateStockDialogFragment::class.simpleName.toString())
    }
}

/*
 * Cart screen for a new notebook register. It lists the cart's product lines and keeps the empty
 * state, toolbar badge and generate-button total in step with the cart. initView wires everything
 * for each new view: clicks, result listeners for dialog outcomes, the row adapter, and observers
 * on this screen's view model and on the activity-shared filter view model. Most actions are
 * passed to handler objects built from this fragment and a case number. Dialog references are kept
 * in fields so that an open dialog can be dismissed or forgotten.
 */
package pe.quadeto.gestiona.notebook_new_register.cart

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.callbacks3.CallbackRouter
import app.invoicing.convertquote.CartQuantityUpdater
import notebook.cart.update.NewRegisterCartActions2
import notebook.cart.update.NewRegisterCartCallback
import notebook.cart.update.NewRegisterCartCheckoutClick
import notebook.cart.update.NewRegisterCartFunction
import notebook.cart.update.NewRegisterCartObserver
import notebook.cart.update.NewRegisterCartStockErrorAction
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
    /**
     * Scoped to this fragment and kept across configuration changes, so the cart and the load
     * state survive a rotation.
     */
    val viewModel by viewModels<NewRegisterCartViewModel>()
    /**
     * Shared with the host activity. Toolbar trash and cart clicks arrive through it, and the cart
     * size goes back to it as the badge count.
     */
    val filterViewModel by activityViewModels<CommonNotebookFilterViewModel>()
    var summaryDialog: SummaryEstimationV2DialogFragment? = null
    var deleteDialog: DeleteNotebookCartDialogFragment? = null
    /**
     * Replaced in showUpdateStockDialog and set to null when a box opens or closes.
     */
    var updateStockDialog: NotebookUpdateStockDialogFragment? = null
    var estimation: Estimation? = null
    /**
     * Cancelled in onDestroyView together with the view model's work.
     */
    var job: Job? = null
    var pendingDialog: NotebookOpenBoxFragment? = null

    /**
     * Created in initView. Any access before initView throws UninitializedPropertyAccessException.
     */
    lateinit var rvOrderProductCartV3Adapter: RvOrderProductCartV3Adapter

    // The register generation screen's result (message and type) comes back here.
    val resultLauncher = registerForActivityResult(StartActivityForResult()) { CallbackRouter(this, 10).onActivityResult(it) }

    /**
     * binding is the receiver here, so button, clSearch, tvAddFreeProduct and recyclerView are
     * views of this screen's binding.
     */
    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        // The empty handler consumes back presses, so the system back button never leaves this
        // cart screen.
        // Back is forwarded to the filter view model only while no load is running.
        backNavigation {
            NewRegisterCartFunction(this@NewRegisterCartFragment, 4).invoke()
        }

        // Limit, stock, quantity and total checks, then the user status decides the next step.
        button.setSafeOnClickListener(NewRegisterCartCheckoutClick(this@NewRegisterCartFragment))

        // Uses the same handler and case, 3, as the isClickTrash observer below, passing true, so
        // a tap here acts like a trash click that carries true.
        binding.container6.setSafeOnClickListener {
            NewRegisterCartCallback(this@NewRegisterCartFragment, 3).invoke(true)
        }

        // initTooltip is the same call setupView makes, so tapping the title restarts the tooltip
        // on demand.
        binding.title.setSafeOnClickListener {
            viewModel.initTooltip()
        }

        // The search bar opens the products list, the free-product link the free product form,
        // both with this cart.
        clSearch.setSafeOnClickListener { NewRegisterCartCallback(this@NewRegisterCartFragment, 5).invoke(it) }
        tvAddFreeProduct.setSafeOnClickListener { NewRegisterCartCallback(this@NewRegisterCartFragment, 6).invoke(it) }

        // Registering again for the same key replaces the earlier listener, so running initView on
        // every new view does not stack handlers. A dialog reaches a listener only if it sets its
        // result under the same key string.
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { key, result ->
            NewRegisterCartActions2(this@NewRegisterCartFragment, 2).invoke(key, result)
        }

        // Confirming a stock change and cancelling one (below) go to separate cases, 3 and 4.
        setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK") { key, result ->
            NewRegisterCartActions2(this@NewRegisterCartFragment, 3).invoke(key, result)
        }

        setFragmentResultListener("BUNDLE_UPDATE_STOCK_CANCEL") { key, result ->
            NewRegisterCartActions2(this@NewRegisterCartFragment, 4).invoke(key, result)
        }

        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { key, result ->
            NewRegisterCartActions2(this@NewRegisterCartFragment, 5).invoke(key, result)
        }

        // Row actions: edit opens the product detail, quantity changes are saved, delete removes
        // the line, the stock button opens the stock dialog (or says the permission is missing).
        rvOrderProductCartV3Adapter = RvOrderProductCartV3Adapter(
            mutableListOf(),
            isHasAccessUpdateStock = viewModel.isHasAccessUpdateStockProduct(),
            editCallback = { orderProductCart, position ->
                NewRegisterCartActions2(this@NewRegisterCartFragment, 1).invoke(orderProductCart, position)
            },
            updateCallback = CartQuantityUpdater(9, this@NewRegisterCartFragment),
            deleteCallback = { orderProductCart, position ->
                NewRegisterCartActions2(this@NewRegisterCartFragment, 0).invoke(orderProductCart, position)
            },
            updateStockCallback = { orderProductCart, oldStock ->
                NewRegisterCartActions2(this@NewRegisterCartFragment, 6).invoke(orderProductCart, oldStock)
            },
            messageNoAccessUpdateStockCallback = {
                NewRegisterCartStockErrorAction(this@NewRegisterCartFragment).invoke()
            },
        )
        recyclerView.adapter = rvOrderProductCartV3Adapter

        recyclerView.apply {
            // With no item animator, rows that change (for example after a quantity edit) are
            // redrawn in place with no change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The loading flag goes to handler case 0. The back handler above depends on this state.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            NewRegisterCartCallback(this@NewRegisterCartFragment, 0).invoke(it)
        }
        // true opens the tooltips; false does nothing.
        viewModel.starTooltip.observe(viewLifecycleOwner) {
            NewRegisterCartCallback(this@NewRegisterCartFragment, 1).invoke(it)
        }

        // Every new cart saves the cart and restarts the tooltip, then the list, empty state,
        // badge and generate button are updated.
        viewModel.registerOrderCartRT.observe(viewLifecycleOwner) {
            // setupView runs before the handler, so the cart is saved and the tooltip restarted
            // before the list, badge and total are refreshed.
            setupView(null)
            NewRegisterCartCallback(this@NewRegisterCartFragment, 2).invoke(it)
        }

        viewModel.openBox.observe(viewLifecycleOwner) {
            // Only drops the reference without dismissing it, so the next showUpdateStockDialog
            // will not dismiss that dialog.
            updateStockDialog = null
            NewRegisterCartObserver(this@NewRegisterCartFragment, 0).onChanged(it)
        }
        viewModel.closedBox.observe(viewLifecycleOwner) {
            updateStockDialog = null
            NewRegisterCartObserver(this@NewRegisterCartFragment, 1).onChanged(it)
        }

        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner) {
            // The null check is needed because setting the value to null below fires this same
            // observer again with null, and that second call must do nothing.
            if (it != null) {
                NewRegisterCartObserver(this@NewRegisterCartFragment, 2).onChanged(it)
            }
            // Reset to null after handling, so the stored value does not show the message again
            // when the observer reattaches.
            viewModel._userSeriesNotAssigned.value = null
        }

        filterViewModel.isClickTrash.observe(viewLifecycleOwner) {
            NewRegisterCartCallback(this@NewRegisterCartFragment, 3).invoke(it)
        }

        // The toolbar's cart opens the summary of the estimation (only on true).
        filterViewModel.isClickCart.observe(viewLifecycleOwner) {
            NewRegisterCartCallback(this@NewRegisterCartFragment, 4).invoke(it)
        }
    }

    override fun onDestroyView() {
        // Both are cancelled before super.onDestroyView(), while the view still exists.
        job?.cancel()
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * The cart is read from the view model at call time, so each bundle holds the cart as it is
     * when the bundle is built.
     */
    fun buildArguments(): Bundle {
        return Bundle().apply {
            putParcelable("BUNDLE_USER_NOTEBOOK_CART", viewModel.getUserNotebookCart())
        }
    }

    /**
     * savedInstanceState is ignored, and initView's observer passes null. The cart that was just
     * read is written straight back before the tooltip restarts.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.saveUserNotebookCart(viewModel.getUserNotebookCart())
        viewModel.initTooltip()
    }

    override fun onResume() {
        super.onResume()
        // Paired with fbaEndNewRegister in onPause, so each time the screen is in the foreground
        // it is bracketed by one start and one end call.
        viewModel.fbaStartNewRegister(screenClass = NewRegisterCartFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        viewModel.fbaEndNewRegister()
    }

    fun updateGenerateButton(unitPrecision: UnitPrecision?) {
        // unitPrecision may be null, since divideUnitPrecisionS2 is called as an extension on the
        // nullable value. The button shows the btn_generate label, a space, and then the formatted
        // amount.
        val amountTotal = requireContext().formatSolesPositive(unitPrecision.divideUnitPrecisionS2())
        binding.button.text = "${resources.getString(R.string.btn_generate)} $amountTotal"
    }

    /**
     * An empty list shows container3 and hides container1, and a non-empty list does the reverse.
     * The badge is sent in both cases: 0 items sends 0, and 3 items shows container1 and sends 3.
     */
    fun updateEmptyState(items: List<OrderProductCart>) = with(binding) {
        val size = items.size
        if (size <= 0) {
            container3.visible()
            container1.gone()
        } else {
            container3.gone()
            container1.visible()
        }
        filterViewModel.sendBadgeCart(size)
    }

    /**
     * Any stock dialog held in the field is dismissed first, so this field never refers to two
     * shown dialogs at once. The dialog is shown on parentFragmentManager, the same manager the
     * setFragmentResultListener calls in initView listen on, so its OK and CANCEL results reach
     * this fragment.
     */
    fun showUpdateStockDialog(orderProductId: String, inventoryProduct: InventoryProduct?, desiredQuantity: Double) {
        val bundle = bundleOf("BUNDLE_ORDER_PRODUCT_CART_ID" to orderProductId, "BUNDLE_DESIRED_QUANTITY" to desiredQuantity.formatToTwoDecimalsV4())
        bundle.putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)
        updateStockDialog?.dismiss()
        updateStockDialog = NotebookUpdateStockDialogFragment()
        updateStockDialog?.arguments = bundle
        updateStockDialog?.show(parentFragmentManager, NotebookUpdateStockDialogFragment::class.simpleName.toString())
    }
}

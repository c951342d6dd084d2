package pe.quadeto.gestiona.jalrovo.creation.products

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import app.adapter4.CartAdapter
import app.callbacks2.LambdaDispatcher
import databinding.FragmentNotebookPurchaseProductsBinding
import app.purchase.dialog.DeleteCartDialogFragment
import app.notebook.openbox.NotebookOpenBoxFragment
import pe.quadeto.gestiona.common.component.ClickDispatcher
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.purchases.products.ProductsActionHandler
import app.purchases.products.ProductsNavigationAction
import app.purchases.products.ProductsObserver
import timber.log.Timber

class GarvoNexProductsFragment :
    HiltBaseFragment<FragmentNotebookPurchaseProductsBinding>(4) {

    val viewModel: GarvoNexProductsViewModel by viewModels()

    var garvoNexOrderCartId: String? = null

    private lateinit var notebookOpenBoxFragment: NotebookOpenBoxFragment
    private var frequentPurchaseId: String? = null
    private lateinit var adapter: CartAdapter
    private lateinit var deleteCartDialogFragment: DeleteCartDialogFragment

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation(ProductsNavigationAction.Back)
        binding.btnMenu.setOnClickListener {
            ClickDispatcher.navigateToHome()
        }
        binding.products.setSafeOnClickListener {
            ProductsActionHandler.getGarvoNexOrderCartItems()
        }
        binding.delete.setSafeOnClickListener {
            ProductsActionHandler.showDeleteCartDialogFragment()
        }
        binding.back.setSafeOnClickListener {
            ProductsActionHandler.navigateToBack()
        }
        binding.btnTakePhoto2.setSafeOnClickListener {
            ProductsActionHandler.takePhoto()
        }

        // Fires only for a result posted under this exact key, so the delete dialog must post with
        // the same string.
        setFragmentResultListener(
            "BUNDLE_DELETE_CART_OK",
            LambdaDispatcher.comfirmToDeleteCartCallback()
        )

        binding.apply {
            adapter = CartAdapter(
                items = arrayListOf(),
                actionOpenBox = {
                    ProductsActionHandler.goToOpenBoxSection(it)
                },
                actionTextChanged = { ob: OrderProductPurchaseCart,
                                      qtyBox: Int,
                                      qtyUnit: Int ->
                    ProductsActionHandler.updateLabelBox(ob, qtyBox, qtyUnit)
                },
                actionDelete = {
                    ProductsActionHandler.deleteProductFromList(it)
                })
            rvCart.adapter = adapter
            // Without an item animator, rows change in place with no animation when quantities are
            // edited or items removed.
            rvCart.itemAnimator = null
            rvCart.layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            ProductsActionHandler.showLoading(it)
        }
        // The early return keeps a true value from also reaching stopLoading.
        viewModel.isInitLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                ProductsActionHandler.startLoading()
                return@observe
            }
            ProductsActionHandler.stopLoading()
        }


        viewModel.registerOrderCartRT.observe(viewLifecycleOwner) {
            ProductsActionHandler.showToast()
        }

        viewModel.openBox.observe(viewLifecycleOwner, ProductsObserver.actionObOpenBoxObserver())
        viewModel.closedBox.observe(viewLifecycleOwner, ProductsObserver.actionObOClosedBoxObserver())

    }

    override fun onDestroyView() {
        // The view model state is cleared each time the view is destroyed, before the base class
        // tears it down.
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * On restore, only an existing cart is resumed. No frequent purchase is reloaded, no new cart
     * is created, and the initial loading is stopped directly.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        Timber.tag("RCS-PURCHASE-CART")
        Timber.d("--------onRestoreView--------")
        // Both ids are read back from the view model, not from savedInstanceState.
        frequentPurchaseId = viewModel.frequentPurchaseId
        garvoNexOrderCartId = viewModel.garvoNexOrderCartId
        viewModel.stopInitLoading()
        garvoNexOrderCartId?.let {
            viewModel.updateCurrentCreatePurchaseCartId(it)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        Timber.tag("RCS-PURCHASE-CART")
        Timber.d("--------setupView--------")
        frequentPurchaseId = viewModel.frequentPurchaseId
        // Each id is written back through the view model before a path is chosen, even when it is
        // null.
        viewModel.saveFrequentPurchaseId(frequentPurchaseId)
        garvoNexOrderCartId = viewModel.garvoNexOrderCartId
        viewModel.saveGarvoNexOrderCartId(garvoNexOrderCartId)
        viewModel.initDelay()

        // Resume the current cart, else load the frequent purchase, else start a new cart.
        garvoNexOrderCartId?.let {
            viewModel.updateCurrentCreatePurchaseCartId(it)
        } ?: frequentPurchaseId?.let {
            // The elvis falls through whenever the preceding let yields null, not only when the id
            // is null. The calls inside must return non-null, or a resumed cart could also load a
            // frequent purchase or start a new one.
            viewModel.getFrequentPurchase(it)
        } ?: viewModel.createNewPurchaseCart()
    }
}

/*
 * Shows the lines of the current transfer cart in a list and wires the screen's buttons, with row
 * actions and observers routed through RemissionProductsCallback instances that each carry a kind
 * number. In initView it builds the adapter, attaches the RecyclerView and subscribes to the
 * ViewModel's cart count, line list and loading flags. setupView and onRestoreView then ask the
 * ViewModel to resolve the cart. openProductDialog shows the stock dialog for one line.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.products

import app.ui.adapter.FreeProductsAdapter
import android.os.Bundle
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment2.HiltFragmentBase
import databinding.RemissionProductsBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.invoicing.stock.UpdateStockFragment
import remission.cart.ContinueClickListener
import remission.cart.RemissionProductsCallback

class RemissionProductsFragment :
    HiltFragmentBase<RemissionProductsBinding>(6) {

    /**
     * Holds the same instance as rvInventoryProductsV2Adapter; this reference is the one handed to
     * the RecyclerView.
     */
    private var adapter: FreeProductsAdapter? = null

    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvInventoryProductsV2Adapter: FreeProductsAdapter

    /**
     * Only one stock dialog is kept; openProductDialog dismisses the previous one before storing
     * the new one.
     */
    var productDialog: UpdateStockFragment? = null

    val viewModel: RemissionProductsViewModel by viewModels()

    var isInitialized = false

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation {
            findNavController().popBackStack()
        }

        // The on-screen back button goes through the activity's back dispatcher rather than
        // popping directly, so it reaches the same registered back handling as the system back
        // gesture.
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setSafeOnClickListener(ContinueClickListener(this))
        binding.newProductButton.setSafeOnClickListener(RemissionProductsCallback(this, 6))

        // Tapping a cart line opens the stock dialog for it (piece kind 8); the free-product row
        // opens the free product screen (kind 1), quantity edits update the line (kind 7) and the
        // delete icon removes it (kind 0).
        rvInventoryProductsV2Adapter = FreeProductsAdapter(
            ArrayList<SolsaRexProductCart>(),
            RemissionProductsCallback(this, 1),
            RemissionProductsCallback(this, 7),
            RemissionProductsCallback(this, 0),
            RemissionProductsCallback(this, 8),
        )
        adapter = rvInventoryProductsV2Adapter
        binding.productsRecyclerView.adapter = adapter
        // With no item animator, rows changed by quantity edits are rebound in place without
        // change animations.
        binding.productsRecyclerView.itemAnimator = null
        binding.productsRecyclerView.layoutManager =  LinearLayoutManager(requireContext());

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Both the count and the list are derived from the ViewModel's current cart id, so these
        // observers receive nothing until a cart has been found or created.
        viewModel.quantityOfProductsCart.observe(viewLifecycleOwner, Observer(RemissionProductsCallback(this, 2)))

        viewModel.listRTInventoryProduct.observe(viewLifecycleOwner, Observer(RemissionProductsCallback(this, 3)))

        // The loader is visible only while the flag is true.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loaderIndicatorImageView.isGone = !it
        }
        viewModel.isInitLoading.observe(viewLifecycleOwner) {
            binding.initLoaderIndicatorImageView.isGone = !it
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // The cart lookup runs here as well as in setupView, so the cart id is resolved after a
        // restored view too.
        viewModel.getSolsaRexCartTypeTransferEstablishments()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getSolsaRexCartTypeTransferEstablishments()
    }

    /**
     * Passes only the line id and the product as dialog arguments, not the whole cart line, and
     * uses the class's simple name as the fragment tag.
     */
    fun openProductDialog(
        orderProductCart: SolsaRexProductCart,
        product: InventoryProduct
    ) {
        val bundle = Bundle().apply {
            putString("BUNDLE_ORDER_PRODUCT_CART_ID", orderProductCart.id)
            putParcelable("BUNDLE_INVENTORY_PRODUCT", product)
        }
        // Dismissing first keeps quick repeated taps from stacking several stock dialogs.
        productDialog?.dismiss()
        productDialog = UpdateStockFragment().apply {
            arguments = bundle
        }
        productDialog?.show(parentFragmentManager, UpdateStockFragment::class.simpleName.toString())
    }
}

/*
 * Shows the products of the order cart being built, and routes its clicks, list callbacks and
 * view-model events to numbered handler and observer objects. setupView reads the cart and
 * frequent-purchase ids, saves them and picks where the cart comes from. onRestoreView only reads
 * the ids back, stops the initial loading and resumes the stored cart. Observers are bound to
 * viewLifecycleOwner, so they are dropped with the view, and onDestroyView clears the view model
 * before the base teardown.
 */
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
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.purchases.products.ProductsActionHandler
import app.purchases.products.ProductsNavigationAction
import app.purchases.products.ProductsObserver
import timber.log.Timber

class GarvoNexProductsFragment :
    HiltBaseFragment<FragmentNotebookPurchaseProductsBinding>(4) {

    val viewModel: GarvoNexProductsViewModel by viewModels()

    var garvoNexOrderCartId: String? = null

    var openBoxDialog: NotebookOpenBoxFragment? = null
    private var frequentPurchaseId: String? = null
    lateinit var rvGarvoNexOrderCartAdapter: CartAdapter
    var deleteCartDialog: DeleteCartDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation { ProductsNavigationAction(this, 1).invoke() }
        // Continue asks for the box status first; the openBox and closedBox observers go on from there.
        binding.btnContinue.setSafeOnClickListener {
            ProductsActionHandler(this, 6).invoke(null)
        }
        binding.clSearch.setSafeOnClickListener {
            ProductsActionHandler(this, 7).invoke(null)
        }
        binding.ivTrash.setSafeOnClickListener {
            ProductsActionHandler(this, 5).invoke(null)
        }
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 12))
        binding.tvAddFreeProduct.setSafeOnClickListener {
            ProductsActionHandler(this, 8).invoke(null)
        }

        // The listener runs whenever a fragment result is posted under this key, and it passes
        // both the key and the bundle to the dispatcher.
        setFragmentResultListener(
            "BUNDLE_DELETE_CART_OK"
        ) { requestKey, bundle -> LambdaDispatcher(this, 18).invoke(requestKey, bundle) }

        binding.apply {
            // Taps on a row open its detail, quantity edits update it and the trash icon deletes it by id.
            rvGarvoNexOrderCartAdapter = CartAdapter(
                items = arrayListOf(),
                onSelectionChanged = ProductsActionHandler(this@GarvoNexProductsFragment, 0),
                onItemAction = ProductsActionHandler(this@GarvoNexProductsFragment, 9),
                onQuantityChanged = ProductsActionHandler(this@GarvoNexProductsFragment, 1),
                kind = 1
            )
            rvNotebookCart.adapter = rvGarvoNexOrderCartAdapter
            // With no item animator, row changes such as quantity edits are drawn at once, without
            // change animations.
            rvNotebookCart.itemAnimator = null
            rvNotebookCart.layoutManager = LinearLayoutManager(requireContext())
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            ProductsActionHandler(this, 2).invoke(it)
        }
        viewModel.isInitLoading.observe(viewLifecycleOwner) { loading ->
            ProductsActionHandler(this, 3).invoke(loading)
        }


        viewModel.registerOrderCartRT.observe(viewLifecycleOwner) {
            ProductsActionHandler(this, 4).invoke(it)
        }

        // An open box goes on to data step one; a closed box asks to open it first.
        viewModel.openBox.observe(viewLifecycleOwner, ProductsObserver(this, 0))
        viewModel.closedBox.observe(viewLifecycleOwner, ProductsObserver(this, 1))

    }

    override fun onDestroyView() {
        // Clearing comes before super.onDestroyView, so it runs ahead of the base class teardown.
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Timber.tag sets the tag for only the next log call, so it must stay directly before
        // Timber.d.
        Timber.tag("RCS-PURCHASE-CART")
        Timber.d("--------onRestoreView--------")
        // Unlike setupView, this path neither saves the ids nor loads a frequent purchase or
        // creates a new cart, so restoring does not start a cart here.
        frequentPurchaseId = viewModel.getFrequentPurchaseId()
        garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()
        // Initial loading is stopped directly here, whereas setupView calls initDelay instead.
        viewModel.stopInitLoading()
        garvoNexOrderCartId?.let {
            viewModel.updateCurrentCreatePurchaseCartId(it)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        Timber.tag("RCS-PURCHASE-CART")
        Timber.d("--------setupView--------")
        frequentPurchaseId = viewModel.getFrequentPurchaseId()
        // Each id is saved back right after it is read, even when it is null, before initDelay and
        // the source choice below.
        viewModel.saveFrequentPurchaseId(frequentPurchaseId)
        garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()
        viewModel.saveGarvoNexOrderCartId(garvoNexOrderCartId)
        viewModel.initDelay()

        // Resume the current cart, else load the frequent purchase, else start a new cart.
        garvoNexOrderCartId?.let {
            viewModel.updateCurrentCreatePurchaseCartId(it)
        } ?: frequentPurchaseId?.let {
            viewModel.getFrequentPurchase(it)
        } ?: viewModel.createNewPurchaseCart()
    }
}

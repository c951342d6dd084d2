/*
 * Drives the product selection step of a delivery cart. The cart id is read from the view model's
 * saved state, written back, and pushed as the current id, which makes the view model's switchMap
 * stream the stored cart into this screen. Button taps and back navigation push that id again, and
 * the action button starts validateProducts. Loading, continue and cart events from the view model
 * go to numbered InvoicingDeliverySelectProductsObserver cases. The adapter is built in initView,
 * and those cases reach it through the public getters below.
 */
package pe.quadeto.gestiona.invoicing_deliveries.creation.products

import app.invoicing.list.MultiViewAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import income.balance.load.HiltFragment
import invoicing.deliveries.selection.InvoicingDeliverySelectProductsObserver
import databinding.FragmentInvoicingDeliverySelectProductsBinding
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart

class InvoicingDeliverySelectProductsFragment : HiltFragment<FragmentInvoicingDeliverySelectProductsBinding>(22) {

    /**
     * Null until initView builds it, so the getter below throws if it is read earlier.
     */
    private var adapter: MultiViewAdapter? = null
    private var cartId: String? = null

    // The cart's pieces read the adapter and the delivery cart id under these names.
    val rvInvoicingDeliverySelectProductsAdapter: MultiViewAdapter get() = adapter!!
    val deliveryId: String? get() = cartId

    override fun setupView(savedInstanceState: Bundle?) {
        // Stores the id back into saved state so it outlives process death; a null id also skips
        // the push below.
        cartId = viewModel.invoicingDeliveryCartId
        viewModel.saveInvoicingDeliveryCartId(cartId)
        // Marks init loading and restarts the view model's single init job.
        viewModel.initDelay()
        cartId?.let { viewModel.updateCurrentInvoicingDeliveryCartId(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.secondIcon.setOnClickListener {
            // A null id is sent as an empty string here, unlike setupView, which skips null.
            viewModel.updateCurrentInvoicingDeliveryCartId(cartId ?: "")
        }

        backNavigation {
            viewModel.updateCurrentInvoicingDeliveryCartId(cartId ?: "")
        }
        binding.actionButton.setOnClickListener {
            viewModel.validateProducts(cartId ?: "")
        }
        // List 0 of the adapter: the delivery's products; a selection change writes the row's
        // product cart. Typed as Function<*> so the general constructor is taken, not list 5's.
        adapter = MultiViewAdapter(arrayListOf(),
            InvoicingDeliverySelectProductsObserver(this, 5) as Function<*>,
            InvoicingDeliverySelectProductsObserver(this, 4) as Function<*>,
            0)
        binding.listView.adapter = adapter
        binding.listView.apply {
            // With no item animator, list changes are applied without change animations.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Null values are dropped before they reach the observer case.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                InvoicingDeliverySelectProductsObserver(this, 0).invoke(it)
            }
        }

        viewModel.isInitLoading.observe(viewLifecycleOwner) {
            it?.let {
                InvoicingDeliverySelectProductsObserver(this, 1).invoke(it)
            }
        }

        // After validation succeeds, clear both loading states, re-emit the id to refresh the
        // cart source and go on to the delivery's place and date.
        viewModel.isContinue.observe(viewLifecycleOwner) {
            if(it) {
                viewModel.stopLoading()
                viewModel.updateCurrentInvoicingDeliveryCartId(cartId ?: "")
                viewModel.stopInitLoading()
                InvoicingDeliverySelectProductsObserver(this, 2).invoke(it)
            }
        }

        // An empty cart only ends the button's loading; init loading and navigation stay as they
        // are.
        viewModel.isEmptyCart.observe(viewLifecycleOwner) {
            if(it) {
                viewModel.stopLoading()
            }
        }

        // The cart's products: selected count, cart badge and the list, diffed.
        viewModel.registerOrderCartRT.observe(viewLifecycleOwner) {
            it?.let {
                InvoicingDeliverySelectProductsObserver(this, 3).invoke(it)
            }
        }
    }

    /**
     * On restore, init loading is turned off rather than restarted through initDelay, and the id
     * is pushed again so the cart source is attached anew.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        cartId = viewModel.invoicingDeliveryCartId
        viewModel.stopInitLoading()
        cartId?.let { viewModel.updateCurrentInvoicingDeliveryCartId(it) }
    }

    /**
     * Created lazily on first access, so it is ready by the time the lifecycle methods above use
     * it.
     */
    val viewModel by viewModels<InvoicingDeliverySelectProductsViewModel>()
}

/*
 * Shows one quote cart: a product list or an empty state, plus an action button that carries the
 * cart total. initView builds the adapter and hands each click, dialog result and LiveData change
 * to small handler objects built from this fragment and an index. Those handlers call back into
 * the public members here, such as updateTotal, updateProducts, the dialog fields and
 * resultLauncher. The cart view model belongs to this fragment and keeps the cart user in saved
 * state. The filter view model belongs to the activity and carries the toolbar's trash and cart
 * clicks and the badge count.
 */
package pe.quadeto.gestiona.invoicing_new_quote.cart

import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.callbacks3.CallbackRouter
import app.hilt.fragment2.HiltFragmentBase
import app.invoicing.convertquote.CartQuantityUpdater

import bindings2.ListPanelBinding

import dagger.hilt.android.AndroidEntryPoint

import invoicing.cart.lambda.CartActionHandler
import invoicing.cart.lambda.CartFragmentAccessor
import invoicing.cart.lambda.CartObserver
import invoicing.cart.lambda.CartUpdateHandler
import invoicing.cart.lambda.OnNewQuoteButtonClick
import invoicing.cart.lambda.ShowNoStockPermissionError

import results.setResultListener

import kotlinx.coroutines.Job

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingQuoteCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.share.CommonInvoicingFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class TalmeVexCartFragment :
    HiltFragmentBase<ListPanelBinding>(5) {

    /**
     * Assigned in initView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var rvOrderProductCartV1Adapter: RvOrderProductCartV1Adapter

    /**
     * All four start null and nothing in this class assigns them, so whichever code shows the
     * dialogs or computes the estimation sets them.
     */
    var deleteDialog: DeleteInvoicingQuoteCartDialogFragment? = null
    var estimation: Estimation? = null
    /**
     * onDestroyView cancels it so work tied to the view stops with it. A null job is skipped by
     * the safe call.
     */
    var job: Job? = null
    var summaryDialog: SummaryEstimationV1DialogFragment? = null

    /**
     * Scoped to this fragment. With viewModels() the fragment's arguments seed the
     * SavedStateHandle, which is where the cart user under BUNDLE_USER_INVOICING_CART is read.
     */
    val viewModel: TalmeVexCartViewModel by viewModels()
    // The cart's pieces read it as the cart view model.
    val cartViewModel: TalmeVexCartViewModel get() = viewModel

    /**
     * activityViewModels() returns the activity's instance, so toolbar clicks and the cart badge
     * are shared with the screens around this fragment.
     */
    private val filterViewModel: CommonInvoicingFilterViewModel by activityViewModels()
    // The same activity-scoped view model under the names the cart's pieces read: back press,
    // trash button and totals.
    val sharedViewModel: CommonInvoicingFilterViewModel get() = filterViewModel
    val totalsViewModel: CommonInvoicingFilterViewModel get() = filterViewModel

    // The new quote screen's result comes back here (message, then the footer shown again).
    val resultLauncher = registerForActivityResult(StartActivityForResult()) { CallbackRouter(this, 14).onActivityResult(it) }

    /**
     * Builds a new Bundle on every read from the current cart user. It throws if no cart user is
     * saved.
     */
    val navigationBundle: Bundle get() = createUserCartBundle()

    /**
     * Writes the saved cart user back under the same key. It throws right here if the arguments
     * carried no cart user.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.saveUserSelmeTo(viewModel.userSelmeTo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation(CartFragmentAccessor(this, 4)::invoke)
        binding.actionButton.setSafeOnClickListener(OnNewQuoteButtonClick(this))

        // The search row opens the product list; the empty text opens the free product screen.
        binding.topLayout.setSafeOnClickListener { CartUpdateHandler(this, 4).invoke(null) }
        binding.emptyText.setSafeOnClickListener { CartUpdateHandler(this, 5).invoke(null) }

        // Each result is matched by its key string. The handler gets null for both arguments
        // because only the key matters.
        setResultListener("BUNDLE_DELETE_CART_OK") { _ ->
            CartActionHandler(this, 2).invoke(null, null)
        }

        setResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _ ->
            CartActionHandler(this, 3).invoke(null, null)
        }

        // The list starts empty and is filled from the live cart. The stock permission is read
        // once, so a permission change shows only after the view is rebuilt.
        rvOrderProductCartV1Adapter = RvOrderProductCartV1Adapter(
            listOrderProductCart = arrayListOf(),
            isHasAccessUpdateStock = viewModel.isHasAccessUpdateStockProduct,
            editCallback = { orderProductCart, position -> CartActionHandler(this, 1).invoke(orderProductCart, position) },
            updateCallback = { orderProductCart, quantity, position ->
                CartQuantityUpdater(10, this).invoke(orderProductCart, quantity, position)
            },
            deleteCallback = { orderProductCart, position -> CartActionHandler(this, 0).invoke(orderProductCart, position) },
            messageNoAccessUpdateStockCallback = ShowNoStockPermissionError(this),
        )
        binding.recyclerView.adapter = rvOrderProductCartV1Adapter
        // With no item animator, rows rebind at once after a quantity change or a delete.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Error, unauthorized, forbidden and no-secure-connection reactions are bound to the cart
        // view model and to this view's lifecycle.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // True means loading: the loading layout shows.
        viewModel.isLoading.observe(viewLifecycleOwner) { CartUpdateHandler(this, 0).invoke(it) }

        // The live cart: sorted, totals, list and badge; a null cart resets them.
        viewModel.invoicingQuoteOrderCartRT.observe(viewLifecycleOwner) { CartUpdateHandler(this, 1).invoke(it) }

        // The toolbar's trash asks before deleting; its cart button opens the summary.
        filterViewModel.isClickTrash.observe(viewLifecycleOwner) { CartUpdateHandler(this, 2).invoke(it) }

        filterViewModel.isClickCart.observe(viewLifecycleOwner) { CartUpdateHandler(this, 3).invoke(it) }

        // Both are one-shot events fired by getUserSeriesAssigned.
        viewModel.userSeriesAssigned.observe(viewLifecycleOwner, CartObserver(this, 0))

        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, CartObserver(this, 1))
    }

    override fun onDestroyView() {
        // The job is cancelled and the view model's search cleared before super tears the view
        // down.
        job?.cancel()
        viewModel.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with fbaStartNewQuote in onResume, so each visible period starts one analytics
        // screen view.
        viewModel.fbaEndNewQuote()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartNewQuote(screenClass = TalmeVexCartFragment::class.simpleName.toString())
    }

    // Shows "<quote label> <total in soles>" on the action button. The button keeps its previous
    // text when the cart has no total.
    fun updateTotal(precision: UnitPrecision?) {
        if (precision == null) return
        val quoteText = resources.getString(R.string.btn_quote)
        binding.actionButton.text =
            quoteText + " " + requireContext().formatSolesPositive(precision.divideUnitPrecisionS2())
    }

    // Toggles between the empty state and the cart content, then updates the cart badge.
    fun updateProducts(orderProductList: List<OrderProductCart>) {
        // An empty list shows leftLayout, hides the list and sets the badge to 0. Three products
        // show the list and set the badge to 3. The adapter's rows are not touched here.
        val size = orderProductList.size
        if (size <= 0) {
            binding.leftLayout.visible()
            binding.recyclerView.gone()
        } else {
            binding.leftLayout.gone()
            binding.recyclerView.visible()
        }
        filterViewModel.sendBadgeCart(size)
    }

    /**
     * The key matches the one the view model reads from saved state, so the next screen gets the
     * same cart user.
     */
    private fun createUserCartBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.userSelmeTo)
        return bundle
    }
}

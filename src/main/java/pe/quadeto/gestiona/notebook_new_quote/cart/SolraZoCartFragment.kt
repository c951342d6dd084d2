/*
 * Shows the quote cart as a list and passes its taps, observer events and back press to handler
 * objects. Each handler is built with this fragment and, for most of them, an integer selector.
 * Quantity changes are the exception: they go straight to the view model. initView wires the
 * adapter, clicks, the delete-confirmation result and the observers. updateQuoteButton and
 * updateCartVisibility set the button's total and switch between the list and the empty state.
 * cartViewModel is scoped to this fragment, holds the cart and is cleared whenever the view is
 * destroyed. filterViewModel is scoped to the activity: trash and cart taps arrive through it, and
 * the item count leaves through it as the badge.
 */
package pe.quadeto.gestiona.notebook_new_quote.cart

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import pe.quadeto.gestiona.common.dialog.DeleteNotebookCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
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
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.notebook_new_quote.databinding.FragmentSolraZoCartBinding
import solrazo.cart.CartActionHandler
import solrazo.cart.CartAutoNavigateCoroutine
import solrazo.cart.CartCheckoutClickHandler
import solrazo.cart.CartNavigationObserver
import solrazo.cart.CartStateHandler
import solrazo.cart.CartViewModelOwnerProvider
import solrazo.cart.FragmentSolraZoCartBindingInflater
import solrazo.cart.StockPermissionErrorAction

/**
 * The notebook quote cart: lists the products of the user's quote cart, opens the product
 * screens, and starts the quote (SolraZoActivity) once the user has a series assigned.
 * Its callbacks live in solrazo.cart.
 */
@AndroidEntryPoint
class SolraZoCartFragment : income.balance.load.HiltFragment<FragmentSolraZoCartBinding>(25) {
    val cartViewModel by viewModels<SolraZoCartViewModel>()
    /**
     * Second name for cartViewModel; both read the same fragment-scoped instance, so state set
     * through either one is seen by the other.
     */
    val viewModel: SolraZoCartViewModel get() = cartViewModel
    /**
     * Scoped to the hosting activity, so any other fragment of that activity gets this same
     * instance; the trash and cart taps observed below and the badge count sent out all pass
     * through it.
     */
    val filterViewModel by activityViewModels<CommonNotebookFilterViewModel>()

    /**
     * Assigned in initView; any read before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvOrderProductCartV1Adapter: RvOrderProductCartV1Adapter
    /**
     * These three start null and are not written anywhere in this class.
     */
    var estimation: Estimation? = null
    var summaryDialog: SummaryEstimationV1DialogFragment? = null
    var deleteCartDialog: DeleteNotebookCartDialogFragment? = null

    // A quote generated in SolraZoActivity comes back as RESULT_OK and closes this cart.
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer, which runs during construction, before the
        // fragment is created, as the result API requires. Any other result code, a cancel
        // included, does nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            // Runs in lifecycleScope, so the coroutine is cancelled if the fragment is destroyed
            // before it finishes.
            lifecycleScope.launch { CartAutoNavigateCoroutine(this@SolraZoCartFragment) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        backNavigation { CartViewModelOwnerProvider(this@SolraZoCartFragment, 4)() }

        // Starts with an empty list, so no rows show until items are handed to the adapter. The
        // stock-edit permission is read once here, so a change to it reaches the adapter only when
        // the view is rebuilt. Quantity changes skip the handlers and go to updateNotebookCart
        // with the item's id, and the callback's third argument is ignored.
        rvOrderProductCartV1Adapter = RvOrderProductCartV1Adapter(
            listOrderProductCart = mutableListOf(),
            isHasAccessUpdateStock = cartViewModel.isHasAccessUpdateStockProduct(),
            editCallback = { orderProductCart, position -> CartActionHandler(this@SolraZoCartFragment, 1)(orderProductCart, position) },
            updateCallback = { orderProductCart, quantity, _ -> cartViewModel.updateNotebookCart(orderProductCart.id, quantity) },
            deleteCallback = { orderProductCart, position -> CartActionHandler(this@SolraZoCartFragment, 0)(orderProductCart, position) },
            messageNoAccessUpdateStockCallback = { StockPermissionErrorAction(this@SolraZoCartFragment)() }
        )
        rvNotebookCart.adapter = rvOrderProductCartV1Adapter
        // No item animator, so a row whose quantity changes is redrawn in place without the
        // default change animation.
        rvNotebookCart.itemAnimator = null
        rvNotebookCart.layoutManager = LinearLayoutManager(requireContext())

        // Each of the three clickable views hands the clicked view to its handler. clSearch and
        // tvAddFreeProduct share CartStateHandler and differ only by selector, 4 and 5.
        btnQuote.setSafeOnClickListener { CartCheckoutClickHandler(this@SolraZoCartFragment)(it) }
        clSearch.setSafeOnClickListener { CartStateHandler(this@SolraZoCartFragment, 4)(it) }
        tvAddFreeProduct.setSafeOnClickListener { CartStateHandler(this@SolraZoCartFragment, 5)(it) }

        // The bundle and key are ignored, and the handler gets nulls for both item and position.
        // Registering again on a rebuilt view replaces the earlier listener for the same key.
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { _, _ ->
            CartActionHandler(this@SolraZoCartFragment, 2)(null, null)
        }

        registerErrorObserver(cartViewModel)
        unauthorizedObserver(cartViewModel)
        forbiddenObserver(cartViewModel)
        noSecureConnectionObserver(cartViewModel)
        // Observed with viewLifecycleOwner, so each observer detaches when the view is destroyed
        // and a rebuilt view does not collect duplicates. LiveData replays its latest value to the
        // new observer.
        cartViewModel.isLoading.observe(viewLifecycleOwner) { CartStateHandler(this@SolraZoCartFragment, 0)(it) }
        cartViewModel.telneRelOrderCartRT.observe(viewLifecycleOwner) { CartStateHandler(this@SolraZoCartFragment, 1)(it) }
        // Series assigned and not assigned go to CartNavigationObserver with selectors 0 and 1,
        // passed as Observer objects rather than lambdas.
        cartViewModel.userSeriesAssigned.observe(viewLifecycleOwner, CartNavigationObserver(this@SolraZoCartFragment, 0))
        cartViewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, CartNavigationObserver(this@SolraZoCartFragment, 1))
        // These two values come from the activity-scoped model, so anything else holding it can
        // post them, not only this fragment's views.
        filterViewModel.isClickTrash.observe(viewLifecycleOwner) { CartStateHandler(this@SolraZoCartFragment, 2)(it) }
        filterViewModel.isClickCart.observe(viewLifecycleOwner) { CartStateHandler(this@SolraZoCartFragment, 3)(it) }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Reads the stored cart and saves it straight back, handing the view model its own current
        // cart each time setupView runs.
        cartViewModel.saveUserNotebookCart(cartViewModel.getUserNotebookCart())
    }

    override fun onResume() {
        super.onResume()
        // Paired with fbaEndNewQuote in onPause, so each start is closed when the fragment leaves
        // the foreground. The tag is the class's simple name, SolraZoCartFragment.
        cartViewModel.fbaStartNewQuote(SolraZoCartFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        cartViewModel.fbaEndNewQuote()
    }

    override fun onDestroyView() {
        // The view model is scoped to the fragment and outlives the view, so it is cleared here. A
        // view rebuilt from the back stack therefore starts from cleared state rather than the old
        // cart.
        cartViewModel.clear()
        super.onDestroyView()
    }

    fun createUserNotebookCartBundle(): Bundle = Bundle().apply {
        // The cart is read fresh from the view model on each call and stored as a Parcelable.
        putParcelable("BUNDLE_USER_NOTEBOOK_CART", cartViewModel.getUserNotebookCart())
    }

    fun updateQuoteButton(total: UnitPrecision?) {
        // A null total is passed on to divideUnitPrecisionS2, whose receiver accepts null. The
        // text is the button label, a space, then the formatted amount: a label Quote and a
        // formatted amount A give "Quote A".
        val amountTotal = requireContext().formatSolesPositive(total.divideUnitPrecisionS2())
        binding.btnQuote.text = "${resources.getString(R.string.btn_quote)} $amountTotal"
    }

    fun updateCartVisibility(items: List<OrderProductCart>) = with(binding) {
        // An empty list shows clEmpty and hides the list, and a non-empty one does the reverse.
        // The badge always gets the size, so an empty cart sends 0 and three items send 3.
        if (items.isEmpty()) {
            clEmpty.visible()
            rvNotebookCart.gone()
        } else {
            clEmpty.gone()
            rvNotebookCart.visible()
        }
        filterViewModel.sendBadgeCart(items.size)
    }
}

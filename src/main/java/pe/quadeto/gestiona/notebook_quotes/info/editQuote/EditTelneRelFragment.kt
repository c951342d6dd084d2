/*
 * Lets the user edit a quote's product cart by turning taps, fragment results and ViewModel
 * emissions into calls on EditTelneRelViewModel or on helper classes that receive this fragment.
 * The cart object lives in the ViewModel's SavedStateHandle under BUNDLE_USER_NOTEBOOK_CART. It is
 * written back there on most taps and on each cart emission, and it is passed on as a navigation
 * argument. Live cart data arrives through telneRelOrderCartRT, and updateCartVisibility and
 * updateProductCount redraw the empty state and counters from a product list. Back and the return
 * button open a confirmation dialog instead of leaving.
 */
package pe.quadeto.gestiona.notebook_quotes.info.editQuote

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import eldevex.CancelEditQuoteDialogFragment
import app.ui.screens.FragmentEditTelneRelBinding
import app.notebook.openbox.NotebookOpenBoxFragment
import app.invoicing.convertquote.CartQuantityUpdater
import app.telnerel.edit.EditQuoteActionHandler
import app.telnerel.edit.EditQuoteActionLambda
import app.telnerel.edit.EditQuoteObserver
import app.telnerel.edit.StockPermissionErrorLambda
import app.telnerel.edit.ValidateCartLambda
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

class EditTelneRelFragment : HiltFragment<FragmentEditTelneRelBinding>(6) {
    /**
     * Scoped to this fragment by viewModels(), so it outlives the view; its SavedStateHandle is
     * seeded from this fragment's arguments, which must hold the cart or the ViewModel constructor
     * throws.
     */
    val viewModel: EditTelneRelViewModel by viewModels()

    var summaryEstimationDialog: SummaryEstimationV1DialogFragment? = null
    var deleteCartDialog: DeleteTelneRelCartDialogFragment? = null

    var estimation: Estimation? = null

    /**
     * Keeps the last confirmation dialog shown, so showDeleteCartDialog can dismiss it before
     * showing a new one and two dialogs never stack up.
     */
    private var currentDialog: CancelEditQuoteDialogFragment? = null

    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvOrderProductCartV1Adapter: RvOrderProductCartV1Adapter
    var openBoxDialog: NotebookOpenBoxFragment? = null

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        {
        },
    )

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnAddProductsV3.setSafeOnClickListener {
            // Stores the current cart in saved state before the lambda runs, so the latest cart is
            // persisted ahead of any navigation; getUserNotebookCart throws if no cart is stored.
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
            // Opens the product list with the cart, unless a load is running
            // (EditQuoteActionLambda 6).
            EditQuoteActionLambda(this, 6).invoke(it)
        }
        // Back is intercepted: instead of popping the screen, it asks for confirmation through the
        // same dialog as the return button.
        backNavigation {
            showDeleteCartDialog()
        }
        // Only persists the cart; no navigation or other action is attached to this button here.
        binding.btnExtraServices.setSafeOnClickListener {
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
        }
        binding.sectionMainCartV3.setSafeOnClickListener {
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
            // The destination receives the cart as a Parcelable under BUNDLE_USER_NOTEBOOK_CART,
            // built by buildArguments.
            findNavController().navigate(R.id.gotoEditTelneRelFragmentToProductCartTelneRelBoxV2Fragment, buildArguments())
        }
        binding.sectionContentContainer.setSafeOnClickListener {
            viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
        }
        binding.btnReturn.setOnClickListener {
            showDeleteCartDialog()
        }

        // A valid cart asks for the box and series status (ValidateCartLambda).
        binding.scBtnNext.setSafeOnClickListener(ValidateCartLambda(this))

        // Calls deleteQuoteNotebookCart when a result arrives under this key; the ViewModel drops
        // the call while a DB operation is already running.
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { requestKey, bundle ->
            viewModel.deleteQuoteNotebookCart()
        }
        // Saves the cart first and then starts deleteQuoteNotebookCartAndExit; if a DB operation
        // is running, the exit is skipped but the save still happens.
        setFragmentResultListener("BUNDLE_CANCEL_EDIT_NOTEBOOK_QUOTE_OK") { _, _ ->
            viewModel.saveUserNotebookCart(
                userNotebookCart = viewModel.getUserNotebookCart()
            )
            viewModel.deleteQuoteNotebookCartAndExit()
        }

        // Starts empty and is replaced on each emission of telneRelOrderCartRT. A tapped product
        // opens its detail, minus/plus change the quantity, remove deletes it
        // (EditQuoteActionHandler 1 and 0, CartQuantityUpdater 6, StockPermissionErrorLambda).
        val productCartList = arrayListOf<OrderProductCart>()
        // isHasAccessUpdateStock is read once here, so a permission change takes effect only when
        // the view is rebuilt.
        rvOrderProductCartV1Adapter = RvOrderProductCartV1Adapter(
            productCartList,
            isHasAccessUpdateStock = viewModel.isHasAccessUpdateStockProduct(),
            editCallback = { orderProduct, position ->
                EditQuoteActionHandler(this, 1).invoke(orderProduct, position)
            },
            updateCallback = { orderProduct, quantity, position ->
                CartQuantityUpdater(6, this).invoke(orderProduct, quantity, position)
            },
            deleteCallback = { orderProduct, position ->
                EditQuoteActionHandler(this, 0).invoke(orderProduct, position)
            },
            messageNoAccessUpdateStockCallback = { StockPermissionErrorLambda(this).invoke() },
        )

        binding.rvProductsCart.adapter = rvOrderProductCartV1Adapter
        // With no animator, no item animations run when the list is replaced on each cart
        // emission.
        binding.rvProductsCart.itemAnimator = null
        binding.rvProductsCart.layoutManager = LinearLayoutManager(requireContext())

        registerErrorObserver(viewModel = viewModel)
        unauthorizedObserver(viewModel = viewModel)
        forbiddenObserver(viewModel = viewModel)
        noSecureConnectionObserver(viewModel = viewModel)
        // isLoading and isInitLoading drive the same four controls, so the last emission of either
        // one wins: isInitLoading true followed by isLoading false leaves the controls enabled.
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
            // The progress bar follows the initial load (EditQuoteActionLambda 1).
            EditQuoteActionLambda(this, 1).invoke(isLoading)
        }
        // Each emission sorts and filters the products, rebuilds the estimation and redraws the
        // list and counters (EditQuoteActionLambda 2), then saves the cart to saved state again.
        viewModel.telneRelOrderCartRT.observe(viewLifecycleOwner) { orderCart ->
            EditQuoteActionLambda(this, 2).invoke(orderCart)
            viewModel.saveUserNotebookCart(
                userNotebookCart = viewModel.getUserNotebookCart()
            )
        }
        // An open box goes on to the quote with this cart; a closed box asks to open it; a user
        // without series sees the message (EditQuoteObserver 0, 1 and 2).
        viewModel.openBox.observe(viewLifecycleOwner, EditQuoteObserver(this, 0))
        viewModel.closedBox.observe(viewLifecycleOwner, EditQuoteObserver(this, 1))
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, EditQuoteObserver(this, 2))
        // A finished edit leaves the screen (EditQuoteActionLambda 3).
        viewModel.isFinished.observe(viewLifecycleOwner) { isEdited ->
            EditQuoteActionLambda(this, 3).invoke(isEdited)
        }
    }

    /**
     * Cancels the box-status job and ends loading before the view goes, because the ViewModel and
     * its coroutines outlive the view.
     */
    override fun onDestroyView() {
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * After a restore, isInitLoading is set to false, which re-enables the four controls and
     * passes false to EditQuoteActionLambda 1.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        viewModel.stopInitLoading()
    }

    /**
     * Writes the stored cart back under its key at setup; this throws if neither the arguments nor
     * the saved state held a cart.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.saveUserNotebookCart(userNotebookCart = viewModel.getUserNotebookCart())
    }

    fun showDeleteCartDialog() {
        currentDialog?.dismiss()
        val dialog = CancelEditQuoteDialogFragment()
        currentDialog = dialog
        dialog.show(
            parentFragmentManager,
            CancelEditQuoteDialogFragment::class.simpleName.toString()
        )
    }

    /**
     * An empty list shows the no-items section and hides the next button and its label; a
     * non-empty list does the reverse. The label always gets the number of lines, not the summed
     * quantities: three lines give "3".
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
     * Sums the quantities, counting null as 0, and picks the singular text only for an exact total
     * of 1.0. Quantities 0.25 and 0.75 give 1.0 and the singular text; 0.5 alone or 2.5 give
     * plural, since the under-one branch and the else branch both end in txt_plural_product.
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
        // Both strings take the formatted count as their format argument; the count view is made
        // visible on every call, so it stays shown even for a total of 0 from an empty list.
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
        // Throws if no cart is stored, so a navigation using these arguments fails instead of
        // passing a bundle without the cart.
        val bundle = Bundle()
        bundle.putParcelable(BUNDLE_USER_NOTEBOOK_CART, viewModel.getUserNotebookCart())
        return bundle
    }
}

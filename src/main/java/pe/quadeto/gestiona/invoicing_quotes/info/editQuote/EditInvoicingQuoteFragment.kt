/*
 * Runs the screen for editing a quote's cart. It renders the cart rows that the view model streams
 * from the database, with an empty state and two counters, and routes taps to dialogs and to
 * handlers built around this fragment. The delete and cancel confirmations come back as fragment
 * results, which start view model deletes; the view model's isFinished event then picks how far to
 * navigate back. A re-run of the box and user-series check emits one of three single events, and
 * each is shown as a dialog or handled by an observer. The view model needs the cart in its saved
 * state, or reading it throws.
 */
package pe.quadeto.gestiona.invoicing_quotes.info.editQuote

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.invoicing.resources.InvoicingOpenBoxDialogFragment

import binding.EditInvoicingQuoteBinding

import dialog.CancelEditDialogFragment

import app.invoicing.convertquote.CartQuantityUpdater
import invoicing.quotes.edit.EditInvoicingQuoteLambda
import invoicing.quotes.edit.EditQuoteActionHandler
import invoicing.quotes.edit.EditQuoteObserver
import invoicing.quotes.edit.ShowStockPermissionErrorLambda
import invoicing.quotes.edit.ValidateCartItemsLambda

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvOrderProductCartV1Adapter
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingQuoteCartDialogFragment
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class EditInvoicingQuoteFragment :
    income.balance.load.HiltFragment<EditInvoicingQuoteBinding>(13) {

    val viewModel: EditInvoicingQuoteViewModel by viewModels()
    /**
     * At most one cancel dialog is kept, because showProgressDialog dismisses the previous
     * instance before showing a new one.
     */
    private var progressDialog: CancelEditDialogFragment? = null
    lateinit var cartAdapter: RvOrderProductCartV1Adapter

    var deleteCartDialog: DeleteInvoicingQuoteCartDialogFragment? = null
    var summaryEstimationDialog: SummaryEstimationV1DialogFragment? = null
    var estimation: Estimation? = null
    var openBoxDialog: InvoicingOpenBoxDialogFragment? = null

    /**
     * Registered as a property initializer because the Activity Result API must be registered
     * before the fragment is created. Only RESULT_OK re-runs the box and series check, and any
     * other result leaves the screen as it is.
     */
    val activityResultLauncher
        = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getUserStatus()
        }
    }

    /**
     * Instance shortcut for the companion helper, so other code can call it without passing the
     * fragment.
     */
    internal fun showProgressDialog() = showProgressDialog(this)

    companion object {
        // Counts rows, not units: a cart with 3 rows holding 2.0 units each shows "3" here, while
        // updateProductCount shows 6.0.
        fun updateListVisibility(body: EditInvoicingQuoteFragment, listJson: List<OrderProductCart>) {
            val productCount = listJson.size

            // A list size is never negative, so this branch is taken only for an empty cart.
            if (productCount <= 0) {
                body.binding.layoutEmptyCart.visible()
                body.binding.layoutCart.gone()
                body.binding.tvProductCount.gone()
            } else {
                body.binding.layoutEmptyCart.gone()
                body.binding.layoutCart.visible()
                body.binding.tvProductCount.visible()
            }
            body.binding.tvProductCount.text = productCount.toString()
        }

        // Sums the row quantities, with a missing quantity counted as zero. Only an exact total of
        // 1.0 uses the singular text: rows of 0.5 and 0.5 give singular, 0.5 alone gives plural,
        // and 2.5 gives plural. The last two branches make the same call.
        fun updateProductCount(body: EditInvoicingQuoteFragment, listJson: List<OrderProductCart>) {

            val productCount = listJson.sumOf {
                it.quantity.orZeroDouble()
            }

            if (productCount == 1.0) {
                setProductCountText(body, productCount.formatToTwoDecimalsV3(), isSingular = true)
            } else if (productCount < 1.0) {
                setProductCountText(body, productCount.formatToTwoDecimalsV3(), isSingular = false)
            } else {
                setProductCountText(body, productCount.formatToTwoDecimalsV3(), isSingular = false)
            }
        }

        // Formats the already-rounded count into the singular or plural string resource. It makes
        // tvTotalQuantity visible on every call, and nothing here hides it again.
        private fun setProductCountText(
            body: EditInvoicingQuoteFragment,
            productCount: String,
            isSingular: Boolean
        ) {
            val productCountText = if (isSingular) {
                body.resources.getString(R.string.txt_singular_product, productCount)
            } else {
                body.resources.getString(R.string.txt_plural_product, productCount)
            }
            body.binding.tvTotalQuantity.visible()
            body.binding.tvTotalQuantity.text = productCountText
        }

        // Dismisses any earlier cancel dialog before creating a new one, so repeated taps never
        // stack dialogs on the parent fragment manager.
        fun showProgressDialog(body: EditInvoicingQuoteFragment) {
            body.progressDialog?.dismiss()
            body.progressDialog = CancelEditDialogFragment().apply {
                show(body.parentFragmentManager, CancelEditDialogFragment::class.simpleName.toString())
            }
        }
    }

    /**
     * Writes the cart under the same key that the view model's saved state reads, so a screen
     * receiving this bundle can rebuild the same cart.
     */
    fun buildArguments(): Bundle =
        Bundle().apply {
            putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.userSelmeTo)
        }

    override fun setupView(savedInstanceState: Bundle?) {
        // Reading userSelmeTo throws when no cart was passed in, so setup fails at once
        // instead of later.
        viewModel.saveUserSelmeTo(userSelmeTo = viewModel.userSelmeTo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Close returns to the quotes list and keeps that screen on the stack, while system back
        // (below) only goes up one step.
        binding.btnClose.setSafeOnClickListener {
            findNavController().popBackStack(R.id.invoicingQuotesV1Fragment, /*inclusive=*/ false)
        }

        backNavigation {
            findNavController().navigateUp()
        }

        binding.btnCancelEdit.setSafeOnClickListener {
            showProgressDialog(body = this@EditInvoicingQuoteFragment)
        }

        binding.btnContinue.setSafeOnClickListener(ValidateCartItemsLambda(this))

        // The summary dialog replaces any earlier instance instead of stacking on top of it.
        binding.btnSummary.setSafeOnClickListener {
            summaryEstimationDialog?.dismiss()
            summaryEstimationDialog = SummaryEstimationV1DialogFragment().also {
                it.show(parentFragmentManager, SummaryEstimationV1DialogFragment::class.java.simpleName)
            }
        }

        // The product list opens for the cart unless a load is running.
        binding.btnAddProducts.setSafeOnClickListener { EditInvoicingQuoteLambda(this, 6)(it) }

        // Opens the delete confirmation; confirming arrives as the BUNDLE_DELETE_CART_OK result
        // handled below.
        binding.btnDeleteCart.setOnClickListener {
            showDeleteDialog()
        }

        // Deletes the whole cart and, if any rows were removed, pops back to the quotes list
        // through isFinished = true.
        setFragmentResultListener("BUNDLE_DELETE_CART_OK") { _, _ ->
            viewModel.deleteQuoteSelmeToAndExit()
        }

        // Deletes the cart and, if any rows were removed, goes up one screen through isFinished =
        // false.
        setFragmentResultListener("BUNDLE_CANCEL_EDIT_INVOICING_QUOTE_OK") { _, _ ->
            viewModel.deleteQuoteSelmeTo()
        }

        // Row actions: the detail opens on edit, quantities are written to the cart, a delete
        // removes the product, and without the stock permission only an error shows.
        cartAdapter = RvOrderProductCartV1Adapter(
            listOrderProductCart = mutableListOf(),
            isHasAccessUpdateStock = viewModel.isHasAccessUpdateStockProduct,
            editCallback = { orderProductCart, position -> EditQuoteActionHandler(this, 1).invoke(orderProductCart, position) },
            updateCallback = { orderProductCart, quantity, position ->
                CartQuantityUpdater(2, this).invoke(orderProductCart, quantity, position)
            },
            deleteCallback = { orderProductCart, position -> EditQuoteActionHandler(this, 0).invoke(orderProductCart, position) },
            messageNoAccessUpdateStockCallback = ShowStockPermissionErrorLambda(this),
        )
        binding.rvProducts.adapter = cartAdapter
        // With no item animator, replacing the whole list on each database emission shows no
        // change animations.
        binding.rvProducts.itemAnimator = null
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())

        // Hooks up the shared handlers for the view model's error, unauthorized, forbidden and
        // no-secure-connection events.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) binding.loadingView.visible() else binding.loadingView.gone()
        }

        // The initial overlay starts visible from the view model's init and is hidden only through
        // stopInitLoading.
        viewModel.isInitLoading.observe(viewLifecycleOwner) {
            if (it) binding.initLoadingView.visible() else binding.initLoadingView.gone()
        }

        // Each emission of the database query redraws the counters and replaces the adapter's
        // list, so edits made through the row callbacks show up here.
        viewModel.invoicingQuoteOrderCartRT.observe(viewLifecycleOwner) { listJson ->

            updateListVisibility(body = this@EditInvoicingQuoteFragment, listJson = listJson)

            updateProductCount(body = this@EditInvoicingQuoteFragment, listJson = listJson)

            cartAdapter.update(listJson.toMutableList())
            // After each refresh the list jumps back to its first row.
            binding.rvProducts.scrollToPosition(0)
        }

        // The cart travels to the new quote screen as an argument; its result comes back to the
        // launcher.
        viewModel.openBox.observe(viewLifecycleOwner) { if (isAdded) EditQuoteObserver(this, 0).onChanged(it) }

        // A closed box shows the open-box dialog. The isAdded check keeps parentFragmentManager
        // from being used after the fragment is detached, where it would throw.
        viewModel.closedBox.observe(viewLifecycleOwner, Observer {
            if(isAdded) {
                openBoxDialog?.dismiss()
                openBoxDialog = InvoicingOpenBoxDialogFragment().also {
                    it.show(parentFragmentManager, InvoicingOpenBoxDialogFragment::class.java.simpleName)
                }
            }
        })

        // Shown when the box is open but the user has no series assigned; the dialog only offers a
        // close button.
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, Observer {
            if(isAdded) {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.txt_user_series_not_assigned)
                    .setPositiveButton(R.string.btn_close, null)
                    .show()
            }
        })

        // True comes from delete-and-exit and returns to the quotes list; false comes from
        // cancel-edit and only goes up one screen.
        viewModel.isFinished.observe(viewLifecycleOwner) { exitInvoicingQuote ->
            if(exitInvoicingQuote) {
                findNavController().popBackStack(
                    destinationId = R.id.invoicingQuotesV1Fragment,
                    inclusive = false
                )
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Hides the initial loading overlay when the view is rebuilt from saved state.
        viewModel.stopInitLoading()
    }

    override fun onDestroyView() {
        // Cancels a running box check and clears the loading flag before the view goes away, so a
        // pending check emits no event afterwards.
        viewModel.boxClear()
        super.onDestroyView()
    }

    private fun showStockPermissionErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_edit_stock_permission_error_dialog)
            .setMessage(R.string.subtitle_edit_stock_permission_error_dialog)
            .setPositiveButton(R.string.btn_close, null)
            .show()
    }
    private fun showDeleteDialog() {
        // Replaces any delete dialog that is already showing.
        deleteCartDialog?.dismiss()
        deleteCartDialog = DeleteInvoicingQuoteCartDialogFragment().also {
            it.show(parentFragmentManager, DeleteInvoicingQuoteCartDialogFragment::class.java.simpleName)
        }
    }
}

/*
 * Shows one inventory product and lets the user go back, delete it or its image, edit it and
 * change its stock. setupView reads the product id from the view model's saved state and loads it;
 * without an id the screen closes at once. Clicks, back presses, fragment results and LiveData
 * changes are each passed to a callbacks class built with this fragment and a number. Those
 * classes reach the fragment's public fields (the dialogs, refreshList, activityResultLauncher)
 * and the view model through it.
 */
package pe.quadeto.gestiona.notebook_products.summary.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import income.balance.load.HiltFragment

import androidx.fragment.app.setFragmentResultListener

import app.stock.changestock.NotebookChangeStockFragment

import databinding.FragmentDetailSummaryProductBinding

import detailsummary.callbacks.DetailFragmentSupplier
import detailsummary.callbacks.DetailSummaryHandler
import detailsummary.callbacks.ImageRemovedHandler
import detailsummary.callbacks.OptionResultHandler
import detailsummary.callbacks.ProductEliminatedHandler

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DeleteNotebookProductDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

import app.gallero.ui.ProductImageDialogFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Detail screen for one inventory product. It always closes its host activity with RESULT_OK, and
 * the result carries BUNDLE_REFRESH_LIST so the caller knows whether to reload its list. Its clicks,
 * observers and result listeners run in the detailsummary.callbacks pieces.
 */
class DetailSummaryProductFragment :
    HiltFragment<FragmentDetailSummaryProductBinding>(10),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Public and nullable. Nothing in this class assigns these three, so any value comes from code
     * that holds the fragment.
     */
    var dialogHelper: NotebookChangeStockFragment? = null
    var deleteProductDialog: DeleteNotebookProductDialogFragment? = null
    var fragmentCallback: ProductImageDialogFragment? = null
    /**
     * Becomes true when the launched activity returns RESULT_OK; finishWithResult copies it into
     * BUNDLE_REFRESH_LIST.
     */
    var refreshList = false

    /**
     * The view model is scoped to this fragment and created on first access. Its SavedStateHandle
     * starts from the fragment arguments, which is where BUNDLE_INVENTORY_PRODUCT_ID is read from.
     */
    val viewModel: DetailSummaryProductViewModel by viewModels()

    companion object {
        /** Shown when the user lacks the permission an action needs. */
        fun showNoPermissionMessage(fragment: DetailSummaryProductFragment) {
            fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permission_to_view_this_section))
        }
    }

    /**
     * Hides both containers, then reloads through the refresh variant, which skips startLoading,
     * so the swipe indicator is the only progress shown.
     */
    override fun onRefresh() {
        binding.contentContainer.gone()
        binding.actionsContainer.gone()

        viewModel.detailInventoryProductRefresh(viewModel.inventoryProductId)
    }

    /**
     * Every observer here uses viewLifecycleOwner, so a recreated view registers fresh observers
     * instead of stacking them on the old ones.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            swipeRefresh.setOnRefreshListener(this@DetailSummaryProductFragment)
            // Back, delete, edit, information and change stock: each needs its permission.
            backButton.setSafeOnClickListener { DetailSummaryHandler(this@DetailSummaryProductFragment, 3).invoke(null) }
            deleteButton.setSafeOnClickListener { DetailSummaryHandler(this@DetailSummaryProductFragment, 4).invoke(null) }
            editButton.setSafeOnClickListener { DetailSummaryHandler(this@DetailSummaryProductFragment, 5).invoke(null) }
            infoButton.setSafeOnClickListener { DetailSummaryHandler(this@DetailSummaryProductFragment, 6).invoke(null) }
            changeStockButton.setSafeOnClickListener { DetailSummaryHandler(this@DetailSummaryProductFragment, 7).invoke(null) }
        }
        // The system back press goes through the same callbacks class as the on-screen buttons.
        backNavigation {
            DetailFragmentSupplier(this, 1).invoke()
        }

        // The delete dialogs report the confirmed option (delete the product or its image).
        setFragmentResultListener("BUNDLE_DELETE_INVENTORY_PRODUCT_OK") { requestKey, bundle ->
            OptionResultHandler(this, 0).invoke(requestKey, bundle)
        }

        // After a stock change, the list is marked for refresh and the detail reloaded.
        setFragmentResultListener("BUNDLE_UPDATE_STOCK_OK") { requestKey, bundle ->
            OptionResultHandler(this, 1).invoke(requestKey, bundle)
        }

        // These base-class observers react to the error, unauthorized, forbidden and
        // no-secure-connection states of the shared BaseViewModel.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            DetailSummaryHandler(this, 0).invoke(it)
        }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { message ->
            DetailSummaryHandler(this, 1).invoke(message)
        }

        // The product is saved and its data shown; a null product hides the content.
        viewModel.inventoryProduct.observe(viewLifecycleOwner) { inventoryProduct ->
            DetailSummaryHandler(this, 2).invoke(inventoryProduct)
        }

        // Both deletion results are SingleLiveEvents, so a recreated view does not get an old
        // result again.
        viewModel.isDeletedInventoryProduct.observe(viewLifecycleOwner) { message ->
            ProductEliminatedHandler(this).invoke(message)
        }

        viewModel.isDeletedImageInventoryProduct.observe(viewLifecycleOwner) { isImageDeleted ->
            ImageRemovedHandler(this).invoke(isImageDeleted)
        }
    }

    /**
     * Reloads with the loading state, using the id kept in the SavedStateHandle, so it still works
     * after process death.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val productId = viewModel.inventoryProductId
        viewModel.detailInventoryProduct(productId)
    }

    /**
     * Ignores its argument and reloads the same way as onRestoreView.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun callDetailProduct(valueString: String) {
        val productId = viewModel.inventoryProductId
        viewModel.detailInventoryProduct(productId)
    }

    /**
     * A null, empty or blank id (for example "  ") closes the screen with no message. Otherwise
     * the id is written back to saved state and the detail is loaded with the loading state.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        val productId = viewModel.inventoryProductId
        if (!productId.isNullOrBlank()) {
            viewModel.saveInventoryProductId(productId)
            viewModel.detailInventoryProduct(productId)
        } else {
            finishWithResult(null)
        }
    }

    /**
     * If the fragment is no longer attached, activity is null and neither setResult nor finish
     * runs.
     */
    fun finishWithResult(message: String?) {
        val intent = Intent()
        intent.putExtra("BUNDLE_REFRESH_LIST", refreshList)
        message?.let {
            intent.putExtra("BUNDLE_MESSAGE_VALUE", it)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires. Results other than
     * RESULT_OK are ignored. The reload uses the id of the saved product; if none is saved the id
     * is null and becomes "" in the view model.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            refreshList = true
            viewModel.saveIdInventoryProductUpdated(true)
            viewModel.detailInventoryProductRefresh(viewModel.getInventoryProductSaved()?.id)
        }
    }
}

/*
 * Shows one inventory product read-only, caching the loaded product in the view model's saved
 * state so a recreated view can rebind without fetching again. setupView and onRestoreView read
 * the product id and either bind the cached product or ask the view model to load it. The
 * inventoryProduct observer binds the result, caches it and reveals the edit, delete and image
 * actions. Deleting goes through a confirmation dialog whose fragment result starts the view
 * model's delete; the deletion event hands the id back to the previous screen and navigates up.
 * Swipe-to-refresh hides the image and delete buttons and reloads without the loading indicator.
 */
package pe.quadeto.gestiona.notebook_products.information.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDetailInventoryProductBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DeleteNotebookProductDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.lockSelectionV2
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class DetailInventoryProductFragment :
    app.hilt.fragment2.HiltFragmentBase<FragmentDetailInventoryProductBinding>(0),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: DetailInventoryProductViewModel by viewModels()

    /**
     * A new dialog is assigned on every delete click, and the field is read only right after that
     * assignment.
     */
    lateinit var deleteProductDialog: DeleteNotebookProductDialogFragment

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Runs the same cached-or-load choice as setupView but has no blank-id check. A null id
     * reaches detailInventoryProduct, which turns it into an empty string.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val inventoryProductId = viewModel.getInventoryProductId()
        viewModel.getInventoryProductSaved()?.let {
            bindInventoryProduct(it)
        } ?: run {
            viewModel.detailInventoryProduct(inventoryProductId)
        }
    }

    /**
     * The two buttons hidden here come back only when inventoryProduct emits. The refresh variant
     * skips startLoading, so the swipe spinner is the only progress shown, and the
     * inventoryProduct observer stops it.
     */
    override fun onRefresh() {
        binding.imageButton.gone()
        binding.deleteButton.gone()
        val inventoryProductId = viewModel.getInventoryProductId()
        viewModel.detailInventoryProductRefresh(inventoryProductId)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        val inventoryProductId = viewModel.getInventoryProductId()
        // A null, empty or whitespace-only id means there is nothing to show. The screen leaves at
        // once through navigateBack, which still reports the updated flag if it is set.
        if (inventoryProductId.isNullOrBlank()) {
            navigateBack()
            return
        }

        val inventoryProductName = viewModel.getInventoryProductName()

        // Writes the id and name back under the same SavedStateHandle keys the getters read from.
        viewModel.saveInventoryProductId(inventoryProductId)
        viewModel.saveInventoryProductName(inventoryProductName)

        // A product cached earlier in this view model is bound directly. Otherwise a full load
        // starts, with the loading indicator shown.
        viewModel.getInventoryProductSaved()?.let {
            bindInventoryProduct(it)
        } ?: run {
            viewModel.detailInventoryProduct(inventoryProductId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Edit and delete stay hidden until a product is in saved state. This is decided here and
        // again each time the product arrives.
        updateActionVisibility()

        binding.swipeRefresh.setOnRefreshListener(this)

        // Name
        binding.nameBox.edtBox.lockInput()
        // All nine boxes get the same lockInput and lockSelectionV2 pair, and their text is set
        // only by bindInventoryProduct.
        binding.nameBox.edtBox.lockSelectionV2()

        // Brand
        binding.brandBox.edtBox.lockInput()
        binding.brandBox.edtBox.lockSelectionV2()

        // Unit
        binding.unitBox.edtBox.lockInput()
        binding.unitBox.edtBox.lockSelectionV2()

        // Category
        binding.categoryBox.edtBox.lockInput()
        binding.categoryBox.edtBox.lockSelectionV2()

        // Stock
        binding.stockBox.edtBox.lockInput()
        binding.stockBox.edtBox.lockSelectionV2()

        // Purchase
        binding.buyPriceBox.edtBox.lockInput()
        binding.buyPriceBox.edtBox.lockSelectionV2()

        // Sale
        binding.salePriceBox.edtBox.lockInput()
        binding.salePriceBox.edtBox.lockSelectionV2()

        // Measurement
        binding.measurementBox.edtBox.lockInput()
        binding.measurementBox.edtBox.lockSelectionV2()

        // Weight
        binding.grossWeightBox.edtBox.lockInput()
        binding.grossWeightBox.edtBox.lockSelectionV2()

        binding.editButton.setSafeOnClickListener {
            findNavController().navigate(
                DetailInventoryProductFragmentDirections.actionDetailProductFragmentToEditInventoryProductFragment()
            )
        }

        // System back follows the same path as the early exit in setupView, so the updated flag is
        // reported the same way.
        backNavigation {
            navigateBack()
        }

        binding.deleteButton.setSafeOnClickListener {
            // The dialog is shown on parentFragmentManager, tagged with its class's simple name.
            deleteProductDialog = DeleteNotebookProductDialogFragment()

            deleteProductDialog.show(
                parentFragmentManager,
                DeleteNotebookProductDialogFragment::class.simpleName.toString()
            )
        }

        binding.imageButton.setSafeOnClickListener {
        }

        // The delete dialog's confirmation arrives under this key. It deletes whatever id is in
        // saved state at that moment, not an id captured when the button was clicked.
        setFragmentResultListener(
            "BUNDLE_DELETE_INVENTORY_PRODUCT_OK"
        ) { _, _ ->
            viewModel.deleteInventoryProduct(viewModel.getInventoryProductId())
        }

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }

        // This dialog replaces the screen's content: pressing OK leaves the screen with
        // navigateUp.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setMessage(it)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    findNavController().navigateUp()
                }
                .show()
        }

        // The order matters. saveInventoryProduct must run before updateActionVisibility, because
        // that method checks for a cached product; swapped, the edit and delete layouts would stay
        // hidden after the first load. The last steps undo what onRefresh hid and stop the swipe
        // spinner.
        viewModel.inventoryProduct.observe(viewLifecycleOwner) {
            bindInventoryProduct(it)
            viewModel.saveInventoryProduct(it)
            updateActionVisibility()
            binding.imageButton.visibility = View.VISIBLE
            binding.deleteButton.visibility = View.VISIBLE
            binding.swipeRefresh.isRefreshing = false
        }

        // Marks the product as updated, then returns the deleted id under its own key and calls
        // navigateUp directly, so BUNDLE_IS_DATA_UPDATED is not sent on this path.
        viewModel.isDeletedInventoryProduct.observe(viewLifecycleOwner) {
            viewModel.saveIdInventoryProductUpdated(true)
            setNavigationResult("BUNDLE_DELETE_PRODUCT_ID_OK", it)
            findNavController().navigateUp()
        }
    }

    /**
     * Logs a screen-start analytics event with the current id, name and this class's simple name
     * every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        val inventoryProductId = viewModel.getInventoryProductId()
        val inventoryProductName = viewModel.getInventoryProductName()
        viewModel.fbaStartDetailProduct(
            inventoryProductId,
            inventoryProductName,
            DetailInventoryProductFragment::class.simpleName.toString()
        )
    }

    override fun onPause() {
        super.onPause()
        val inventoryProductId = viewModel.getInventoryProductId()
        val inventoryProductName = viewModel.getInventoryProductName()
        viewModel.fbaEndDetailProduct(inventoryProductId, inventoryProductName)
    }

    /**
     * A null product is ignored and the boxes keep their text. The name box joins name and
     * measurement with a space, so "Rice" and "1kg" show as "Rice 1kg". A missing unit, category
     * or brand shows as empty. Stock shows the unlimited text, or the validated stock followed by
     * the unit abbreviation.
     */
    fun bindInventoryProduct(inventoryProduct: InventoryProduct?) {
        if (inventoryProduct == null) return
        val productCodeValue = "${inventoryProduct.name} ${inventoryProduct.measurement}"
        val unitValue = inventoryProduct.unitProduct?.name ?: ""
        val categoryValue = inventoryProduct.category?.name ?: ""
        val brandValue = inventoryProduct.brand?.name ?: ""
        val stockValue = if (inventoryProduct.isUnlimitedStock) {
            resources.getString(R.string.txt_unlimited)
        } else {
            "${inventoryProduct.stock.stockValidated()} ${resources.getString(R.string.txt_unit_abbreviated)}"
        }
        val buyPriceValue = inventoryProduct.buyPrice.divideUnitPrecisionS2()
        val salePriceValue = inventoryProduct.salePrice.divideUnitPrecisionS2()

        binding.nameBox.setText(productCodeValue)
        binding.brandBox.setText(brandValue)
        binding.unitBox.setText(unitValue)
        binding.categoryBox.setText(categoryValue)
        binding.stockBox.setText(stockValue)
        binding.buyPriceBox.setText(requireContext().formatSolesPositive(buyPriceValue))
        binding.salePriceBox.setText(requireContext().formatSolesPositive(salePriceValue))
        binding.measurementBox.setText(inventoryProduct.measurement)
        // A null or blank weight shows as "0" plus the txt_kg text; any other value is shown as
        // stored, for example "2.5" followed by the txt_kg text.
        val weightValue = if (inventoryProduct.grossWeight.isNullOrBlank()) "0 ${
            requireContext().getString(
                R.string.txt_kg
            )
        }" else "${inventoryProduct.grossWeight} ${
            requireContext().getString(
                R.string.txt_kg
            )
        }"
        binding.grossWeightBox.setText(weightValue)
    }

    /**
     * BUNDLE_IS_DATA_UPDATED is set to true only when the view model's flag is set; otherwise no
     * result is set before navigating up.
     */
    fun navigateBack() {
        if (viewModel.getIsInventoryProductUpdated()) {
            setNavigationResult("BUNDLE_IS_DATA_UPDATED", true)
        }
        findNavController().navigateUp()
    }

    /**
     * Before a product is cached, both layouts are gone whatever the permissions. Afterwards, each
     * layout's visibility follows its own permission check.
     */
    fun updateActionVisibility() {
        if (viewModel.getInventoryProductSaved() != null) {
            binding.editProductLayout.visibility = viewModel.isHasAccessEditProduct().toVisibility()
            binding.deleteProductLayout.visibility = viewModel.isHasAccessDeleteProduct().toVisibility()
        } else {
            binding.editProductLayout.gone()
            binding.deleteProductLayout.gone()
        }
    }

}

/*
 * Dispatches on caseIndex with one argument. Any index outside 0..6 and cases 4 to 6 are button
 * actions gated by view-model permission flags, case 2 renders a loaded product, case 1 stops the
 * refresh spinner and case 3 closes the screen. Case 0 is reached only by the final else, which
 * passes a nullable flag to applyVisibility for the loading view. Case 2 hands each product to
 * saveInventoryProduct, and the actions read one back through getInventoryProductSaved. Each
 * dialog is kept in a fragment field, and the old instance is dismissed before a new one is shown.
 */
package detailsummary.callbacks

import android.os.Bundle
import app.base.NavigateExtrasFunction
import app.gallero.ui.ProductImageDialogFragment
import app.stock.changestock.NotebookChangeStockFragment
import app.support2.CommonHelpers
import views.ViewVisibility
import databinding.FragmentDetailSummaryProductBinding
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.DeleteNotebookProductDialogFragment
import pe.quadeto.gestiona.common.ktx.calculateStockInfo
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.loadGlideV7
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment

/**
 * Observers and click handlers of the product detail screen; [caseIndex] selects the action.
 */
class DetailSummaryHandler(
    val fragment: DetailSummaryProductFragment, val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // The out-of-range test is checked before the literal cases, so any index below 0 or
            // above 6 lands here. With update-stock access, it opens the stock-change dialog with
            // the saved product.
            !in 0..6 -> if (fragment.viewModel.isHasAccessUpdateStock) {
                val inventoryProduct = fragment.viewModel.getInventoryProductSaved()
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)
                }
                // Dismissing the previous dialog in dialogHelper before replacing the reference
                // keeps repeated taps from leaving an orphaned dialog on screen.
                fragment.dialogHelper?.dismiss()
                fragment.dialogHelper = NotebookChangeStockFragment().apply {
                    arguments = bundle
                }
                fragment.dialogHelper?.show(
                    fragment.parentFragmentManager,
                    NotebookChangeStockFragment::class.simpleName.toString()
                )
            } else {
                // Without permission, a message is shown instead of any dialog.
                DetailSummaryProductFragment.showNoPermissionMessage(fragment)
            }

            // Case 6 opens the information screen with the saved product under
            // BUNDLE_INVENTORY_PRODUCT; if no product is saved yet, the tap does nothing.
            6 -> {
                val inventoryProduct = fragment.viewModel.getInventoryProductSaved()
                if (inventoryProduct != null) {
                    val bundle = Bundle().apply {
                        putParcelable("BUNDLE_INVENTORY_PRODUCT", inventoryProduct)
                    }
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_products.information.InformationProductActivity",
                        false,
                        setup = NavigateExtrasFunction(17, bundle)
                    )
                }
            }

            // Case 5 needs edit access and opens the register screen with only the product id. It
            // passes the fragment's activityResultLauncher so that screen can report back.
            5 -> if (fragment.viewModel.isHasAccessEditProduct) {
                // This call comes before the id check, so it runs even when no id is available and
                // no navigation follows.
                fragment.viewModel.deleteProductRegistrationData()
                val inventoryProductId = fragment.viewModel.inventoryProductId
                if (inventoryProductId != null) {
                    val bundle =
                        CommonHelpers.newStringBundle("BUNDLE_INVENTORY_PRODUCT_ID", inventoryProductId)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_products.register.RegisterProductActivity",
                        false,
                        setup = NavigateExtrasFunction(16, bundle),
                        activityResultLauncher = fragment.activityResultLauncher
                    )
                }
            } else {
                DetailSummaryProductFragment.showNoPermissionMessage(fragment)
            }

            // Case 4 needs delete access, and the saved product's image chooses the dialog; a
            // missing product counts as having no image because image is then null.
            4 -> if (fragment.viewModel.isHasAccessDeleteProduct) {
                val inventoryProduct = fragment.viewModel.getInventoryProductSaved()
                val image = inventoryProduct?.image
                // With a null or blank image, the product-delete dialog opens with
                // BUNDLE_IS_VALID_IMAGE false; otherwise ProductImageDialogFragment opens with it
                // true.
                if (image == null || image.isBlank()) {
                    val bundle = Bundle().apply {
                        putBoolean("BUNDLE_IS_VALID_IMAGE", false)
                    }
                    fragment.deleteProductDialog?.dismiss()
                    fragment.deleteProductDialog = DeleteNotebookProductDialogFragment().apply {
                        arguments = bundle
                    }
                    fragment.deleteProductDialog?.show(
                        fragment.parentFragmentManager,
                        DeleteNotebookProductDialogFragment::class.simpleName.toString()
                    )
                } else {
                    val bundle2 = Bundle().apply {
                        putBoolean("BUNDLE_IS_VALID_IMAGE", true)
                    }
                    // The image dialog is tracked in fragmentCallback, separate from
                    // deleteProductDialog, so each kind replaces only its own earlier instance.
                    fragment.fragmentCallback?.dismiss()
                    fragment.fragmentCallback = ProductImageDialogFragment().apply {
                        arguments = bundle2
                    }
                    fragment.fragmentCallback?.show(
                        fragment.parentFragmentManager,
                        ProductImageDialogFragment::class.simpleName.toString()
                    )
                }
            } else {
                DetailSummaryProductFragment.showNoPermissionMessage(fragment)
            }

            // Case 3 closes the screen with no message.
            3 -> fragment.finishWithResult(null)

            // Case 2 receives the loaded product or null, and the swipe-refresh spinner stops
            // either way.
            2 -> {
                val inventoryProduct = p1 as InventoryProduct?
                (fragment.binding as FragmentDetailSummaryProductBinding).swipeRefresh.isRefreshing = false
                // Stays false when the product is null, so both containers are hidden below
                // instead of showing the previous product's values.
                var hasInventoryProduct = false
                if (inventoryProduct != null) {
                    (fragment.binding as FragmentDetailSummaryProductBinding).contentContainer.visible()
                    (fragment.binding as FragmentDetailSummaryProductBinding).actionsContainer.visible()
                    // Saved before rendering so the button actions can later read this product.
                    fragment.viewModel.saveInventoryProduct(inventoryProduct)
                    val productName = inventoryProduct.name
                    val unitProduct = inventoryProduct.unitProduct
                    // A missing unit, category or brand shows as empty text rather than failing.
                    val unitProductName = unitProduct?.name ?: ""
                    val category = inventoryProduct.category
                    val categoryName = category?.name ?: ""
                    val brand = inventoryProduct.brand
                    val brandName = brand?.name ?: ""
                    // Prices go through divideUnitPrecisionS2 here and through formatSolesPositive
                    // when bound.
                    val buyPrice = divideUnitPrecisionS2(inventoryProduct.buyPrice)
                    val salePrice = divideUnitPrecisionS2(inventoryProduct.salePrice)

                    val grossWeight = inventoryProduct.grossWeight
                    // A null or blank gross weight shows as 0 plus the kg string; otherwise the
                    // raw value is used, so "2.5" shows as 2.5, a space, then the kg string.
                    val weightText = if (grossWeight != null && !grossWeight.isBlank()) {
                        "${inventoryProduct.grossWeight} ${
                            fragment.requireContext().getString(R.string.txt_kg)
                        }"
                    } else {
                        "0 ${fragment.requireContext().getString(R.string.txt_kg)}"
                    }
                    val image = inventoryProduct.image
                    // A blank image string falls back to the default product drawable; otherwise
                    // the image loads through loadGlideV7, sized by the 112dp width and height
                    // dimensions.
                    if (image.isBlank()) {
                        val imageView = (fragment.binding as FragmentDetailSummaryProductBinding).productImage
                        imageView.changeImageDrawable(
                            R.drawable.ic_product_default
                        )
                    } else {
                        (fragment.binding as FragmentDetailSummaryProductBinding).productImage.loadGlideV7(
                            image,
                            fragment.resources.getDimension(R.dimen.dim_width_logo_112dp),
                            fragment.resources.getDimension(R.dimen.dim_height_logo_112dp)
                        )
                    }
                    // Stock, fake stock and total stock are each turned into a text and color
                    // pair. The third argument flags a figure at or below limitOfStock: with a
                    // limit of 5, a stock of 5 is flagged and 6 is not.
                    val data0 = fragment.requireContext().calculateStockInfo(
                        inventoryProduct.stock,
                        inventoryProduct.isUnlimitedStock,
                        inventoryProduct.stock <= inventoryProduct.limitOfStock
                    )
                    val stockText0 = data0.first
                    val stockColor0 = data0.second
                    val data1 = fragment.requireContext().calculateStockInfo(
                        inventoryProduct.stockFake,
                        inventoryProduct.isUnlimitedStock,
                        inventoryProduct.stockFake <= inventoryProduct.limitOfStock
                    )
                    val stockText1 = data1.first
                    val stockColor1 = data1.second
                    val data2 = fragment.requireContext().calculateStockInfo(
                        inventoryProduct.stockTotal,
                        inventoryProduct.isUnlimitedStock,
                        inventoryProduct.stockTotal <= inventoryProduct.limitOfStock
                    )
                    val stockText2 = data2.first
                    val stockColor2 = data2.second
                    with(fragment.binding as FragmentDetailSummaryProductBinding) {
                        nameText.text = productName
                        buyPriceText.text = fragment.requireContext().formatSolesPositive(buyPrice)
                        salePriceText.text = fragment.requireContext().formatSolesPositive(salePrice)
                        categoryText.text = categoryName
                        brandText.text = brandName
                        this.weightText.text = weightText
                        // Unlimited-stock products hide the whole stock block, though the three
                        // stock texts are still filled in.
                        stockContainer.visibility = (!inventoryProduct.isUnlimitedStock).toVisibility()
                        unitText.text = unitProductName.capitalized()
                        stockText.text = stockText0
                        stockFakeText.text = stockText1
                        stockTotalText.text = stockText2
                        stockText.setTextColor(stockColor0)
                        stockFakeText.setTextColor(stockColor1)
                        stockTotalText.setTextColor(stockColor2)
                    }
                    hasInventoryProduct = true
                }
                if (!hasInventoryProduct) {
                    (fragment.binding as FragmentDetailSummaryProductBinding).contentContainer.gone()
                    (fragment.binding as FragmentDetailSummaryProductBinding).actionsContainer.gone()
                }
            }

            // Case 1 receives a nullable message string and only stops the refresh spinner.
            1 -> {
                val errorMessage = p1 as String?
                (fragment.binding as FragmentDetailSummaryProductBinding).swipeRefresh.isRefreshing = false
            }

            else -> ViewVisibility.applyVisibility(
                p1 as Boolean?, false, 1, null,
                (fragment.binding as FragmentDetailSummaryProductBinding).loadingView
            )
        }
        // Every case returns Unit, matching the function type's Any? result.
        return Unit
    }
}

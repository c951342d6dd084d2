/*
 * Two-argument fragment-result callback that takes a request key and a result bundle. Case 0 reads
 * BUNDLE_OPTION and, for the delete-product or delete-image option, starts that deletion on the
 * saved product; unknown options and a missing product are ignored. Every other case treats the
 * result as a change to the product: it hides the content, flags the list for refresh and reloads
 * the detail.
 */
package detailsummary.callbacks

import android.os.Bundle
import app.support2.CommonHelpers
import databinding.FragmentDetailSummaryProductBinding
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment

/**
 * Fragment result listeners of the product detail screen; [caseIndex] selects the listener.
 */
class OptionResultHandler(
    val fragment: DetailSummaryProductFragment, val caseIndex: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val requestKey = p1 as String
                // getString yields null when the key is absent, which matches neither option.
                val result = (p2 as Bundle).getString("BUNDLE_OPTION")
                when (result) {
                    "OPTION_DELETE_PRODUCT" -> {
                        val inventoryProduct = fragment.viewModel.getInventoryProductSaved()
                        if (inventoryProduct != null) {
                            // The button-click event is logged with origin PRODUCT_DETAIL before
                            // the deletion is requested.
                            fragment.viewModel.fbaDeleteProductBtnClick(
                                NotebookOriginOptionsEnum.PRODUCT_DETAIL.value,
                                inventoryProduct.id,
                                inventoryProduct.name
                            )
                            fragment.viewModel.deleteInventoryProduct(inventoryProduct.id)
                        }
                    }

                    "OPTION_DELETE_IMAGE" -> {
                        val inventoryProduct2 = fragment.viewModel.getInventoryProductSaved()
                        if (inventoryProduct2 != null) {
                            fragment.viewModel.deleteImageInventoryProduct(inventoryProduct2.id)
                        }
                    }
                }
            }

            else -> {
                // Any result that reaches this branch triggers the reload, whatever the bundle
                // holds.
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                (fragment.binding as FragmentDetailSummaryProductBinding).contentContainer.gone()
                (fragment.binding as FragmentDetailSummaryProductBinding).actionsContainer.gone()
                fragment.refreshList = true
                val inventoryProductId = fragment.viewModel.inventoryProductId
                fragment.viewModel.detailInventoryProductRefresh(inventoryProductId)
            }
        }
        return Unit
    }
}

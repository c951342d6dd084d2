/*
 * Reacts to the outcome of an image deletion. A true flag shows a success message, marks the list
 * for refresh, hides the content and action areas and reloads the product detail; false or null
 * does nothing.
 */
package detailsummary.callbacks

import databinding.FragmentDetailSummaryProductBinding
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment

class ImageRemovedHandler(
    val fragment: DetailSummaryProductFragment
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val isSuccess = p1 as Boolean?
        if (isSuccess == true) {
            fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_product_image_successfully_removed))
            fragment.refreshList = true
            (fragment.binding as FragmentDetailSummaryProductBinding).contentContainer.gone()
            (fragment.binding as FragmentDetailSummaryProductBinding).actionsContainer.gone()
            // Hiding the containers before the reload keeps the old image and values off screen
            // while the detail is fetched again.
            val inventoryProductId = fragment.viewModel.inventoryProductId
            fragment.viewModel.detailInventoryProductRefresh(inventoryProductId)
        }
        return Unit
    }
}

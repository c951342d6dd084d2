/*
 * Closes the detail screen after a product deletion, passing back the given message or, when it is
 * null or blank, the standard eliminated-product string; it flags the list for refresh first.
 */
package detailsummary.callbacks

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.summary.detail.DetailSummaryProductFragment

class ProductEliminatedHandler(
    val fragment: DetailSummaryProductFragment
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val errorMessage = p1 as String?
        val message = if (errorMessage == null || errorMessage.isBlank()) {
            fragment.resources.getString(R.string.txt_eliminated_product_inventory)
        } else {
            errorMessage
        }
        fragment.refreshList = true
        fragment.finishWithResult(message)
        return Unit
    }
}

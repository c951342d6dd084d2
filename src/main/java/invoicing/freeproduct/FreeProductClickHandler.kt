/*
 * Handles two buttons of the free-product screen, chosen by kind: 0 closes the screen, and any
 * other value submits the entered product.
 */
package invoicing.freeproduct

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import invoicingfreeproduct.cbgProductName
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity

class FreeProductClickHandler(
    val activity: InvoicingFreeProductActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val q = activity
        when (kind) {
            0 -> {
                // Closing is ignored while a database operation is running; otherwise the screen
                // finishes with RESULT_CANCELED.
                if (!q.viewModel.isDBLoadingNow()) {
                    val resultIntent = Intent()
                    q.setResult(Activity.RESULT_CANCELED, resultIntent)
                    q.finish()
                }
            }
            else -> {
                if (!q.hasInvalidInput()) {
                    val activities = q.binding.cbgProductName.text
                    // A null or blank name, after trimming, is replaced by the
                    // DEFAULT_PRODUCT_NAME supplier's value.
                    val boxDiscount = activities?.toString()?.trim()
                        .ifNullOrBlank(ConstantStringSupplier.DEFAULT_PRODUCT_NAME)
                    val buyPrice = q.getBuyPrice().convertToDouble().formatToTwoDecimalsV4()
                    val salePrice = q.getSalePrice().convertToDouble().formatToTwoDecimalsV4()
                    val quantity = q.getQuantity().convertToDouble().formatToTwoDecimalsV4()
                    // The same name, prices and quantity, each run through convertToDouble and
                    // formatToTwoDecimalsV4, go to both view-model calls in this order.
                    q.viewModel.fbaCreateFreeProductBtnClick(boxDiscount, buyPrice, salePrice, quantity)
                    q.viewModel.updateSelmeToWithOrderProductFree(boxDiscount, buyPrice, salePrice, quantity)
                }
            }
        }
    }
}

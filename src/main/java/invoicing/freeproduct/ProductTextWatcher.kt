/*
 * Keeps the activity's copy of one input box in sync with its text and revalidates that box after
 * every change. Each instance is bound to one box by kind: 0 the product name, 1 the buy price, 2
 * the sale price, and anything else the quantity.
 */
package invoicing.freeproduct

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity

class ProductTextWatcher(
    val activity: InvoicingFreeProductActivity,
    val kind: Int
) : BaseTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // Text is trimmed, and a null or blank result falls back to the kind's default
                // supplier; for example " 12.5 " is stored as "12.5".
                val activities = editable?.toString()?.trim()
                val productName = activities.ifNullOrBlank(ConstantStringSupplier.DEFAULT_NAME)
                val q = activity
                q.productName = productName
                val boxes = q.getBinding().cbgProductName
                InvoicingFreeProductActivity.validateField(q, boxes)
            }
            1 -> {
                val activities = editable?.toString()?.trim()
                val buyPrice = activities.ifNullOrBlank(ConstantStringSupplier.DEFAULT_BUY_PRICE)
                val q = activity
                // The local named quantity holds the buy-price box, which is the box validated in
                // this branch.
                q.buyPrice = buyPrice
                val quantity = q.getBinding().cbgBuyPrice
                InvoicingFreeProductActivity.validateField(q, quantity)
            }
            2 -> {
                val activities = editable?.toString()?.trim()
                val salePrice = activities.ifNullOrBlank(ConstantStringSupplier.DEFAULT_SALE_PRICE)
                val q = activity
                q.salePrice = salePrice
                val boxes = q.getBinding().cbgSalePrice
                InvoicingFreeProductActivity.validateField(q, boxes)
            }
            else -> {
                val activities = editable?.toString()?.trim()
                val quantity = activities.ifNullOrBlank(ConstantStringSupplier.DEFAULT_QUANTITY)
                val q = activity
                q.quantity = quantity
                // The local named salePrice holds the quantity box.
                val salePrice = q.getBinding().cbgQuantity
                InvoicingFreeProductActivity.validateField(q, salePrice)
            }
        }
    }
}

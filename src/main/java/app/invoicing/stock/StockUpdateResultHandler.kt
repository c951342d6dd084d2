/*
 * Takes the product returned by a stock update and checks dialog.stock against the product's new
 * stock. It then shows an information or success message. Last, it returns the outcome to the
 * caller as the OK fragment result before dismissing. A null product still produces a result: the
 * validated helpers supply the numbers and the parcelable entry is null.
 */
package app.invoicing.stock

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.model.InventoryProduct
import results.FragmentResults

class StockUpdateResultHandler(
    private val dialog: UpdateStockFragment,
) : (InventoryProduct?) -> Unit {
    override fun invoke(product: InventoryProduct?) {
        // The validate helpers are applied to values that may be null, because product itself may
        // be null.
        val newStock = product?.stock.stockValidated()
        val newIsUnlimitedStock = product?.isUnlimitedStock.unlimitedStockValidated()
        // This flag picks the message and decides which quantity goes back as BUNDLE_NEW_QUANTITY.
        val hasStock: Boolean = isHasStock(
            dialog.stock, newStock, newIsUnlimitedStock
        )
        val message: String
        val adjustedStock: Double
        if (!hasStock) {
            // Shortfall between the dialog's stock and the new stock. For example, 10 against 7
            // gives 3, which is the message's first argument, with 10 as the second.
            val insufficientAmount = dialog.stock - newStock
            val formattedStock = dialog.stock.formatToTwoDecimalsV3()
            val formattedInsufficient = insufficientAmount.formatToTwoDecimalsV3()
            message = dialog.resources.getString(
                R.string.txt_product_stock_updated_but_you_need_to_increase_the_quantity_of_n1_to_the_stock_the_required_quantity_is_n2,
                formattedInsufficient, formattedStock
            )
            dialog.showMessageInformation(message)
            // When short, the returned quantity is lowered to the new stock, which is 7 in the
            // example above.
            adjustedStock = newStock
        } else {
            message = dialog.resources.getString(R.string.txt_product_stock_updated_successfully)
            dialog.showMessageSuccess(message)
            // With enough stock, the dialog's own quantity is sent back unchanged.
            adjustedStock = dialog.stock
        }

        val foodLocationBundle = Bundle()
        foodLocationBundle.putString(
            "BUNDLE_ORDER_PRODUCT_CART_ID", dialog.orderProductCartId
        )
        foodLocationBundle.putParcelable(
            "BUNDLE_NEW_INVENTORY_PRODUCT", product
        )
        foodLocationBundle.putDouble(
            "BUNDLE_NEW_QUANTITY", adjustedStock
        )
        // The product's new stock and buy price, under the keys the invoicing detail screen reads.
        foodLocationBundle.putDouble(UpdateStockFragment.STOCK_VALUE_EXTRA, newStock)
        // The buy price goes through divideUnitPrecisionS2 before storing, even when product is
        // null.
        foodLocationBundle.putDouble(UpdateStockFragment.BUY_PRICE, product?.buyPrice.divideUnitPrecisionS2())
        // The OK key separates this outcome from the cancel results that DialogActionHandler posts
        // for the same cart id.
        FragmentResults.setFragmentResult(
            foodLocationBundle, dialog, "BUNDLE_UPDATE_STOCK_OK"
        )
        dialog.dismiss()
    }
}

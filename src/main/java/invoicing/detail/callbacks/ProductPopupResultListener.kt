/*
 * Receives fragment results for the detail-product activity and applies them according to the
 * action code. Code 0 reads a cart id, a quantity and an inventory product from the bundle. If the
 * product or the cart id is missing, it cancels the activity. Otherwise it copies the values onto
 * the activity and asks the view model to update the view for that cart. Any other code rewrites
 * the quantity box with the activity's current quantity, formatted to two decimals.
 */
package invoicing.detail.callbacks

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.extras.newInventoryProduct
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity

class ProductPopupResultListener(
    private val activity: InvoicingDetailProductActivity,
    private val action: Int
) : FragmentResultListener {

    override fun onFragmentResult(resultKey: String, bundle: Bundle) {
        when (action) {
            0 -> {
                val cartId = bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                // Bundle.getDouble returns 0.0 when the key is absent, so a missing quantity is
                // not caught by the check below.
                val newQuantity = bundle.getDouble("BUNDLE_NEW_QUANTITY")
                // On Android 13 (TIRAMISU) and later the product is read through
                // newInventoryProduct. Older versions use the deprecated untyped getParcelable
                // with a safe cast, so a value of another type becomes null.
                val newInventoryProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.newInventoryProduct() as InventoryProduct?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_NEW_INVENTORY_PRODUCT") as? InventoryProduct
                }
                if (newInventoryProduct == null ||
                    cartId.isNullOrEmpty() ||
                    cartId.isBlank()
                ) {
                    activity.finishWithCancel()
                } else {
                    with(activity) {
                        inputEnabled = false

                        // Set data from popup
                        this.newQuantity = newQuantity
                        inventoryProduct = newInventoryProduct
                        stock = stockValidated(newInventoryProduct.stock)
                        unlimitedStock = newInventoryProduct.isUnlimitedStock.unlimitedStockValidated()

                        with(viewModel()) {
                            updateViewFromPopupStock(cartId)
                        }
                    }
                }
            }

            else -> {
                with(activity) {
                    binding.cbgQuantity.setText(
                        formatToTwoDecimalsV3(
                            convertToDouble(quantity)
                        )
                    )
                    binding.cbgQuantity.setEditSelection()
                }
            }
        }
    }
}

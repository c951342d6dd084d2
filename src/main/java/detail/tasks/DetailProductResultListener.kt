/*
 * Receives a fragment result and applies it to the product detail activity. The close option reads
 * a cart ID, a product and a quantity from the bundle. If the product or ID is missing it finishes
 * without a result; otherwise it stores the new values on the activity and has the view model
 * refresh the view. Any other option rewrites the quantity field from the activity's own quantity.
 */
package detail.tasks

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity

class DetailProductResultListener(
  private val activity: NotebookDetailProductActivity,
  private val option: Int
) : FragmentResultListener {

  companion object {
    const val BTN_CLOSE: Int = 0
  }

  override fun onFragmentResult(
    requestKey: String,
    bundle: Bundle
  ) {
    with(activity) {
      when (option) {
        BTN_CLOSE -> {
          val id = bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
          // On API 33 and up the typed extractor is used; older versions use the deprecated
          // getParcelable, and the safe cast yields null for a missing or wrong-typed entry.
          val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleExtractors.extractNewInventoryProduct(bundle) as InventoryProduct?
          } else {
            @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>("BUNDLE_NEW_INVENTORY_PRODUCT") as? InventoryProduct)
          }
          // getDouble returns 0.0 when the key is absent.
          val quantity = bundle.getDouble("BUNDLE_NEW_QUANTITY")
          // A blank or missing ID ends the screen the same way as a missing product.
          if (product == null || id == null || id.isBlank()) {
            finishWithoutResult()
          } else {
            // These fields are set before updateViewFromPopupStock, so anything that call reads
            // from the activity already sees the new product, stock limit and quantity.
            isReady = false
            newQuantity = quantity
            inventoryProduct = product
            stockTotal = product.stockTotal.stockValidated()
            unlimitedStock = product.isUnlimitedStock.unlimitedStockValidated()
            viewModel.updateViewFromPopupStock(id)
          }
        }

        else -> {
          // Here quantity is the activity's value, not the bundle's, because the local one exists
          // only in the close branch; it is converted to Double and shown with two decimals.
          binding.cbgQuantity.setText(formatToTwoDecimalsV3(quantity.convertToDouble()))
          binding.cbgQuantity.setEditSelection()
        }
      }
    }
  }
}

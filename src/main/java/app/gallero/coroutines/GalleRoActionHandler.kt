/*
 * Handles two-argument callbacks for a GalleRoFragment. Kind 0 opens the product summary for a
 * clicked InventoryProduct, and kind 1 switches the list filter to a clicked Type. Any other kind
 * reads an option from a Bundle. Each branch casts its arguments first, so an argument of the
 * wrong type throws ClassCastException before any side effect.
 */
package app.gallero.coroutines

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

// Item clicks of the lists and the option chosen in the product options dialog; kind selects the action
@Suppress("UNCHECKED_CAST") // the launchers are registered with StartActivityForResult, whose input is an Intent
class GalleRoActionHandler(
    val fragment: GalleRoFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val product = first as InventoryProduct
                second as Int
                val bundle = Bundle()
                // The summary screen receives only the product id, under
                // BUNDLE_INVENTORY_PRODUCT_ID, and its result goes to fifthResultLauncher.
                bundle.putString("BUNDLE_INVENTORY_PRODUCT_ID", product.id)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_products.summary.SummaryProductActivity",
                    false,
                    activityResultLauncher = fragment.fifthResultLauncher as ActivityResultLauncher<Intent>,
                    setup = {
                        it.putExtras(bundle)
                    },
                )
            }
            1 -> {
                val type = first as Type
                second as Int
                // Clicking the type that is already selected does nothing, so there is no needless
                // clear and reload. Otherwise the new id is stored before clearData, so the reload
                // that follows uses it.
                if (type.id != fragment.viewModel.selectedFilterTypeId) {
                    fragment.viewModel.setFilterListType(type.id)
                    fragment.viewModel.clearData()
                    fragment.viewModel.getInventoryProducts(1, isRefresh = true)
                }
            }
            else -> {
                first as String
                val bundle = second as Bundle
                val option = bundle.getString("BUNDLE_OPTION")
                // Any other option value is ignored. For OPTION_ADD_PRODUCT, stored registration
                // data is deleted before the register screen opens, and its result goes to
                // fourthResultLauncher.
                if (option == "OPTION_ADD_PRODUCT") {
                    fragment.viewModel.fbaCreateProductBtnClick()
                    fragment.viewModel.deleteProductRegistrationData()
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_products.register.RegisterProductActivity",
                        false,
                        activityResultLauncher = fragment.fourthResultLauncher as ActivityResultLauncher<Intent>,
                    )
                }
            }
        }
    }
}

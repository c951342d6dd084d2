/*
 * One callback class for the free-product screen, where the variant picks the action. Variant 0
 * takes a nullable Boolean and pops back only on true. Variant 1 pops back on a click. Variants 2
 * and 3 format the quantity and hide the keyboard. Any other variant formats the quantity, clears
 * focus from the edit boxes and opens the unit autocomplete activity through the fragment's result
 * launcher.
 */
package app.freeproduct

import android.view.View
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment
import app.binding2.FreeProductBinding
import androidx.navigation.fragment.findNavController

class FreeProductClickHandler(
    private val fragment: FreeProductFragment,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // A null or false result leaves the screen open. Only an explicit true navigates
                // back.
                val success = arg as Boolean?
                if (success == true) {
                    fragment.findNavController().popBackStack()
                }
            }
            1 -> {
                // The cast result is unused and serves only as a type check: an argument that is
                // not a View throws ClassCastException before navigation.
                arg as View
                fragment.findNavController().popBackStack()
            }
            2 -> {
                arg as View
                // The typed quantity is formatted before the keyboard is hidden.
                fragment.formatQuantity()
                fragment.hideKeyboard(true)
            }
            3 -> {
                arg as View
                fragment.formatQuantity()
                fragment.hideKeyboard(true)
            }
            else -> {
                arg as View
                // Quantity is formatted and focus leaves the three edit boxes before the unit
                // activity opens. The casts throw if binding is not a FreeProductBinding.
                fragment.formatQuantity()
                (fragment.binding as FreeProductBinding).cbgProductName.edtBox?.clearFocus()
                (fragment.binding as FreeProductBinding).cbgProductQuantity.edtBox?.clearFocus()
                (fragment.binding as FreeProductBinding).cbgProductWeight.edtBox?.clearFocus()
                // Only the activity, launcher and shared view are given; the other options keep their defaults.
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity",
                    activityResultLauncher = fragment.activityResultLauncher,
                    view = (fragment.binding as FreeProductBinding).cbgUnitProduct
                )
            }
        }
    }
}

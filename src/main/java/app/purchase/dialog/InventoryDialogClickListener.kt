/*
 * Turns a click on one of the inventory dialog's views into a result for its
 * ProductToInventoryDialogFragment: the type fixed at construction picks the action, and both
 * answer branches post an empty Bundle under their own key before dismissing.
 */
package app.purchase.dialog

import android.os.Bundle
import android.view.View

import results.FragmentResults

// type 0 closes the dialog, 1 answers yes, any other value answers no
class InventoryDialogClickListener(
    private val fragment: ProductToInventoryDialogFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {

       when(type) {

           0 -> fragment.dismiss()

           1 -> {
               FragmentResults.setFragmentResult(Bundle(), fragment, "BUNDLE_PRODUCT_INVENTORY_YES")
               fragment.dismiss()
           }

           else -> {
               FragmentResults.setFragmentResult(Bundle(), fragment, "BUNDLE_PRODUCT_INVENTORY_NO")
               fragment.dismiss()
           }
       }
    }
}

/*
 * Turns a tap in the delete-inventory dialog into a result for the caller, chosen by the action
 * code.
 */
package app.gallero.ui

import android.os.Bundle
import android.view.View
import fragmentresult.FragmentResults

class DeleteInventoryDialogClickListener(
    private val fragment: DeleteInventoryDialogFragment,
    private val action: Int
) :
View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Code 0 posts an empty bundle under the inventory-delete OK key, then dismisses; any
            // other code dismisses without a result.
            0 -> {
                //  Aceptar
                val bundle = Bundle()
                FragmentResults.setFragmentResult(
                    bundle,
                    fragment,
                    "BUNDLE_DELETE_INVENTORY_PRODUCTS_OK"
                )
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

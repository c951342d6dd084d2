/*
 * Reports which delete option was picked in the product image dialog and then closes it.
 */
package app.gallero.ui

import android.os.Bundle
import android.view.View
import fragmentresult.FragmentResults

class DeleteInventoryProductClickListener(
    private val fragment: ProductImageDialogFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                //  Eliminar Imagén...
                val bundle = Bundle()
                // Codes 0 and 1 share one result key, so the receiver tells image deletion from
                // product deletion only by the BUNDLE_OPTION string.
                bundle.putString("BUNDLE_OPTION", "OPTION_DELETE_IMAGE")

                FragmentResults.setFragmentResult(
                    bundle,
                    fragment,
                    "BUNDLE_DELETE_INVENTORY_PRODUCT_OK"
                )
                fragment.dismiss()
            }
            1 -> {
                //  Eliminar Producto...
                val bundle = Bundle()
                bundle.putString("BUNDLE_OPTION", "OPTION_DELETE_PRODUCT")

                FragmentResults.setFragmentResult(
                    bundle,
                    fragment,
                    "BUNDLE_DELETE_INVENTORY_PRODUCT_OK"
                )
                fragment.dismiss()
            }
            else -> {
                // Any other code closes the dialog without posting a result.
                fragment.dismiss()
            }
        }
    }
}

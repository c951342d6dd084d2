/*
 * Handles taps on the confirm-delete-image dialog, choosing what to do by the action code given at
 * construction.
 */
package app.gallero.ui

import android.os.Bundle
import android.view.View
import fragmentresult.FragmentResults

class ConfirmDeleteImageClickListener(private val fragment: ConfirmDeleteImageFragment,
                                      private val action: Int) :
View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                //  Cancelar
                fragment.dismiss()
            }
            // Only code 1 sends a result, an empty bundle under the delete-image OK key; code 0
            // and any other value just dismiss.
            1 -> {
                //  Aceptar
                val bundle = Bundle()
                FragmentResults.setFragmentResult(
                    bundle,
                    fragment,
                    "BUNDLE_DELETE_IMAGE_PRODUCT_OK"
                )
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }

}

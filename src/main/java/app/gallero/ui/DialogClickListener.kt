package app.gallero.ui

import android.os.Bundle
import android.view.View
import results.FragmentResults

class DialogClickListener(
    private val fragment: ProductOptionDialogFragment,
    private val type: Int
) : View.OnClickListener {

    // Types 0 and 1 only close the dialog; any other type reports the add-product option first.
    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.dismiss()
            1 -> fragment.dismiss()
            else -> {
                val bundle = Bundle()
                // The result goes out before dismiss, so listeners receive the add-product option
                // ahead of the close result sent from onDismiss.
                bundle.putString("BUNDLE_OPTION", "OPTION_ADD_PRODUCT")
                FragmentResults.sendResult(bundle, fragment, "BUNDLE_OPEN_OPTION_OK")
                fragment.dismiss()
            }
        }
    }

}

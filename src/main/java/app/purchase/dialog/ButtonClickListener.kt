package app.purchase.dialog

import android.os.Bundle
import android.view.View
import fragmentresult.FragmentResults

// id 0 (delete) reports BUNDLE_DELETE_CART_OK and closes the dialog; any other id only closes it.
internal class ButtonClickListener(
    private val fragment: DeleteCartDialogFragment,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only id 0 reports BUNDLE_DELETE_CART_OK, with an empty Bundle; the key alone carries the
        // meaning.
        when (id) {
            0 -> {
                FragmentResults.sendResult(Bundle(), fragment, "BUNDLE_DELETE_CART_OK")
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }
}

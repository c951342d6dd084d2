/*
 * Handles clicks in CancelRegisterFragment by action code. Code 1 sends an empty Bundle under
 * BUNDLE_CANCEL_REGISTER_OK and then dismisses, while every other code only dismisses.
 */
package options

import android.os.Bundle
import android.view.View

import results.FragmentResults

internal class DismissClickListener(
    private val fragment: CancelRegisterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.dismiss()
            1 -> {
                FragmentResults.sendResult(Bundle(), fragment, "BUNDLE_CANCEL_REGISTER_OK")
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }

}

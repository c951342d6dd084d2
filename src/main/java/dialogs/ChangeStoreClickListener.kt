/*
 * Routes clicks from the change-store dialog by buttonType. Values 0 and 1 only dismiss it. Any
 * other value first posts an empty bundle under BUNDLE_CHANGE_STORE_OK and then dismisses.
 */
package dialogs

import android.os.Bundle
import android.view.View
import results.FragmentResults

class ChangeStoreClickListener(
    private val dialogFragment: ChangeStoreDialogFragment,
    private val buttonType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (buttonType) {
            0 -> { // ivClose
                dialogFragment.dismiss()
            }
            1 -> { // btnCancel
                dialogFragment.dismiss()
            }
            else -> { // btnContinue
                // The bundle stays empty, so the result key alone carries the outcome.
                val bundle = Bundle()
                FragmentResults.setFragmentResult(bundle, dialogFragment, "BUNDLE_CHANGE_STORE_OK")
                dialogFragment.dismiss()
            }
        }
    }

}

/*
 * Handles the change-plan dialog's two clickable views: index 0 just closes it, and any other
 * index posts the dialog's newPlan under the continue result key, then closes.
 */
package app.subscription.dialog

import android.os.Bundle
import android.view.View
import results.FragmentResults

class ChangePlanClickListener(val dialog: ChangePlanDialogFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> dialog.dismiss()
            else -> {
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_PLAN", dialog.newPlan)
                FragmentResults.setResult(bundle, dialog, "BUNDLE_CHANGE_PLAN_CONTINUE_OK")
                dialog.dismiss()
            }
        }
    }

}

/*
 * Supplies one NavDirections for the step-two edit dialog's navigation graph; the private
 * constructor leaves the companion function as the only way to get it.
 */
package app.purchase.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.common.R

/**
 * The navigation actions of garvoNexEditOtherStepTwoDialogFragment: the document type sheet takes
 * no arguments.
 */
class GarvoNexEditOtherStepTwoDialogFragmentDirections private constructor() {
    companion object {
        fun actionGarvoNexEditOtherStepTwoDialogFragmentToGarvoNexEditOtherBottomSheetFragment(): NavDirections =
            object : NavDirections {
                // This must equal an action id reachable from the current destination, or the
                // navigation call fails.
                override val actionId: Int =
                    R.id.action_garvoNexEditOtherStepTwoDialogFragment_to_garvoNexEditOtherBottomSheetFragment
                override val arguments: Bundle = Bundle()
            }
    }
}

/*
 * Returns the fragment for kind 0; for any other kind it runs a close action and returns Unit.
 */
package app.termsconditions

import android.app.Activity
import app.support2.CommonHelpers
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment

class TermsAndConditionsFragmentProvider(
    val fragment: TermsAndConditionsFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind){
            0 ->{
                fragment
            }else ->{
                // While the view model reports loading, nothing happens; otherwise the activity
                // gets RESULT_CANCELED and finishes, and both steps are skipped when activity is
                // null.
                if (!fragment.viewModel.getIsLoading()) {
                    fragment.activity?.let {
                        CommonHelpers.setResultCode(it,
                            Activity.RESULT_CANCELED
                        )
                    }
                    fragment.activity?.finish()
                }
                Unit
            }
        }
    }
}

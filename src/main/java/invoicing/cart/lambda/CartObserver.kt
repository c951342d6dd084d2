/*
 * Reacts to two cart events, ignoring the emitted value in both. Kind 0 opens the quote activity,
 * passing the fragment's result launcher and the navigation bundle. Any other kind shows the error
 * that the current user has no series and correlative assigned.
 */
package invoicing.cart.lambda

import androidx.lifecycle.Observer
import invoicing.resend.coroutines.IntentExtrasInitializer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment

class CartObserver(
    private val fragment: TalmeVexCartFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                val bundle = fragment.navigationBundle
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity",
                    false,
                    false,
                    false,
                    true,
                    true,
                    fragment.resultLauncher,
                    IntentExtrasInitializer(bundle)
                )
            }
            else -> fragment.showMessageError(
                fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
            )
        }
    }
}

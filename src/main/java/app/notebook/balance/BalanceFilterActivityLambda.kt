/*
 * Returns one of MelteNoActivity's view-model factory, view-model store or creation extras, chosen
 * by a fixed kind code, or closes the activity as cancelled.
 */
package app.notebook.balance

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity

class BalanceFilterActivityLambda(
    private val activity: MelteNoActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0    -> activity.defaultViewModelProviderFactory
            1    -> activity.viewModelStore
            2    -> activity.defaultViewModelCreationExtras
            else -> {
                // Any kind other than 0, 1 or 2 lands here: RESULT_CANCELED goes back with an
                // empty Intent. Unit is returned so the function still yields Any.
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
                Unit
            }
        }
}

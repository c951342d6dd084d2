package actions

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity

/**
 * The credit-note filter screen's back action (kind 3): it closes as cancelled with an empty
 * Intent, as the close button does, so the caller keeps its current filter.
 */
class FilterNavigationAction(private val activity: ZendeRexActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
    }
}

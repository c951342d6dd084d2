package app.main.fragment

import android.view.View
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_main.MainFragment

/**
 * Action 0 opens the integrator tooltip screen when the observed flag is true;
 * any other action marks the profile as being edited.
 */
class MainMenuClickHandler(
    private val fragment: MainFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (action) {
            // Action 0 expects a Boolean. A null value throws here instead of counting as false.
            0 -> if ((p0 as Boolean?)!!)
                fragment.navigateToActivity("pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipActivity", false)
            else -> {
                // Other actions expect a View. Any other argument fails this cast before the edit
                // flag is set.
                p0 as View
                fragment.commonIntegratorMenuViewModel.setIsEditProfile(true)
            }
        }
    }
}

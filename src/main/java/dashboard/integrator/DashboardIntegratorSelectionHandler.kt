/*
 * Turns a UI callback into dashboard navigation. The selector fixed at construction decides how
 * the argument is read, and each branch that goes on records the section ID on the activity before
 * navigating to it.
 */
package dashboard.integrator

import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity

// selector: 0 = navigate to the given item, 1 = settings, otherwise home
internal class DashboardIntegratorSelectionHandler(
    private val activity: DashboardIntegratorActivity,
    private val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                // A null item ends the call with nothing changed.
                val integrator = p1 as ItemIntegratorNavigate?
                if (integrator == null) return
                val id = integrator.id
                // Set before navigating, so the activity's current ID already matches the target
                // section.
                activity.currentIntegratorId = id
                activity.navigateToSection(id, null)
            }

            1 -> {
                // The argument must be a Boolean here; false leaves the current section in place.
                val isSelected = p1 as Boolean
                if (!isSelected) return
                val id = DashboardIntegratorIdEnum.ID_SETTINGS.value
                activity.currentIntegratorId = id
                activity.navigateToSection(id, null)
            }

            else -> {
                // Same Boolean rule as selector 1, but it targets home.
                val isSelected = p1 as Boolean
                if (!isSelected) return
                val id = DashboardIntegratorIdEnum.ID_HOME.value
                activity.currentIntegratorId = id
                activity.navigateToSection(id, null)
            }
        }
    }
}

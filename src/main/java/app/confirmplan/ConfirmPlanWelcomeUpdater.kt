/*
 * Sets the welcome subtitle from a plan name. A null or blank plan gives an empty name. Otherwise
 * the plan text has the formatted plan label removed and is trimmed, then capitalized into the
 * welcome string.
 */
package app.confirmplan

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.removeCharacter
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanFragment

internal class ConfirmPlanWelcomeUpdater(
    private val fragment: ConfirmPlanFragment
) : (String?) -> Any? {
    override fun invoke(p1: String?): Any? {
        val plan = p1
        val planName = if (plan == null || plan.isBlank()) "" else plan.formatV1()
            .removeCharacter(
                fragment.resources.getString(R.string.txt_gestiona_plan).formatV1()
            ).trim()
        fragment.binding.tvSubTitle.setText(
            fragment.resources.getString(
                R.string.txt_welcome_to_string_plan,
                planName.capitalized()
            )
        )
        return Unit
    }
}

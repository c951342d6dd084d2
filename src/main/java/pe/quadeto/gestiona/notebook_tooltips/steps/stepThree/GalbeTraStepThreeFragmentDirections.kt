/*
 * Supplies the two actions this class exposes. Each call builds a new NavDirections that carries
 * only the action id and no arguments. The private constructor means the class itself cannot be
 * instantiated.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepThree

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.notebook_tooltips.R

/**
 * The navigation actions of galbeTraStepThreeFragment in nav_graph_notebook_tootltip.
 */
class GalbeTraStepThreeFragmentDirections private constructor() {
    companion object {
        fun actionGalbeTraStepOneFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_galbeTraStepOneFragment)

        fun actionGalbeTraStepTwoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_galbeTraStepTwoFragment)
    }
}

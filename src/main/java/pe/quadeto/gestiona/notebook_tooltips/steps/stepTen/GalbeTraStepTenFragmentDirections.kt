/*
 * Supplies the action out of galbeTraStepTenFragment as a NavDirections that carries only the
 * action id and an empty argument Bundle. The private constructor leaves the companion factory as
 * the sole entry point.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepTen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.notebook_tooltips.R

/**
 * The navigation actions of galbeTraStepTenFragment in nav_graph_notebook_tootltip.
 */
class GalbeTraStepTenFragmentDirections private constructor() {
    companion object {
        fun actionGalbeTraStepTenFragmentToNotebookFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_galbeTraStepTenFragment_to_notebookFragment)
    }
}

/*
 * Supplies the action out of galbeTraStepSixFragment as a NavDirections that carries only the
 * action id and an empty argument Bundle. The private constructor leaves the companion factory as
 * the sole entry point.
 */
package pe.quadeto.gestiona.notebook_tooltips.steps.stepSix

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.notebook_tooltips.R

/**
 * The navigation actions of galbeTraStepSixFragment in nav_graph_notebook_tootltip.
 */
class GalbeTraStepSixFragmentDirections private constructor() {
    companion object {
        fun actionGalbeTraStepSixFragmentToNotebookFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_galbeTraStepSixFragment_to_notebookFragment)
    }
}

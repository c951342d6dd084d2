package ui.remission_guides.filter

import pe.quadeto.gestiona.common.model.Type

/**
 * Callback for a selected [Type] and its position; it takes no action.
 */
object RemissionGuidesTypeCallback : (Type, Int) -> Unit {

    /**
     * Both type and position are ignored, so any value is accepted.
     */
    override fun invoke(type: Type, position: Int) {
        // Nothing to do on selection
    }
}

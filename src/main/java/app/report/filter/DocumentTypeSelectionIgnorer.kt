package app.report.filter

import pe.quadeto.gestiona.common.model.Type

/**
 * Callback that ignores the given document type and position.
 */
object DocumentTypeSelectionIgnorer : (Type, Int) -> Unit {

    /**
     * This is a stateless singleton, so every caller shares the same instance.
     */
    override fun invoke(type: Type, position: Int) {
        // No-op
    }
}

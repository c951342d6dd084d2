/*
 * Accepts a type and an integer and does nothing with either.
 */
package gallero.filter.callbacks

import pe.quadeto.gestiona.common.model.Type

class TypeSelectionLambda : (Type, Int) -> Unit {

    override operator fun invoke(p1: Type, p2: Int) {
    }
}

/*
 * Accepts a type with its position and ignores both.
 */
package notebook.delivery.filter

import pe.quadeto.gestiona.common.model.Type

object NoOpTypeCallback : Function2<Type, Int, Unit> {

    override fun invoke(type: Type, position: Int) = Unit
}

/*
 * A (Type, Int) callback that ignores both arguments and does nothing.
 */
package app.invoicing.remissionfilter

import pe.quadeto.gestiona.common.model.Type

object IgnoreTypeSelection : (Type, Int) -> Unit {
    override fun invoke(type: Type, index: Int) = Unit
}

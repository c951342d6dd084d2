/*
 * Stateless no-argument callback; invoking it does nothing and returns Unit.
 */
package app.invoicing.tooltips2

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * A single shared no-op function that takes no arguments and returns Unit.
 */
package galbetra

object UnitLambda : () -> Unit {
    override operator fun invoke() {}
}

/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package integrator.tooltip.steps

internal object UnitLambda : Function0<Unit> {
  override fun invoke() {
  }
}

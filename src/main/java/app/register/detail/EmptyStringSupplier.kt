/*
 * Supplies a string chosen by index; every branch, out-of-range indexes included, returns the same
 * literal, so the three shared instances behave alike.
 */
package app.register.detail

internal class EmptyStringSupplier(
  private val index: Int,
) : () -> String {

  override fun invoke(): String = when (index) {
    0 -> ""
    1 -> ""
    else -> ""
  }

  companion object {
    val emptyPrimary = EmptyStringSupplier(0)

    val emptySecondary = EmptyStringSupplier(1)

    val emptyTertiary = EmptyStringSupplier(2)
  }
}

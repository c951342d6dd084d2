/*
 * Supplies fallback text for empty fields: index 0 yields a dash, and every other index yields an
 * empty string.
 */
package app.status

internal class PlaceholderTextProvider private constructor(
  private val index: Int
) : () -> String {
  override fun invoke(): String = when (index) {
    0 -> "-"
    else -> ""
  }

  /**
   * EMPTY_1 through EMPTY_6 all return the same empty string; only DASH differs.
   */
  companion object {
    val DASH = PlaceholderTextProvider(0)
    val EMPTY_1 = PlaceholderTextProvider(1)
    val EMPTY_2 = PlaceholderTextProvider(2)
    val EMPTY_3 = PlaceholderTextProvider(3)
    val EMPTY_4 = PlaceholderTextProvider(4)
    val EMPTY_5 = PlaceholderTextProvider(5)
    val EMPTY_6 = PlaceholderTextProvider(6)
  }
}

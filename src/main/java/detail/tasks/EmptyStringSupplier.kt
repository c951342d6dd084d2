/*
 * Returns an empty string on every call, whichever option it holds.
 */
package detail.tasks

class EmptyStringSupplier(
  private val option: Int
) : () -> String {

  companion object {
    const val FIRST: Int = 0
    const val SECOND: Int = 1

    /**
     * The companion keeps one shared instance for each option.
     */
    val emptyFirst: EmptyStringSupplier = EmptyStringSupplier(FIRST)

    val emptySecond: EmptyStringSupplier = EmptyStringSupplier(SECOND)
  }

  override fun invoke(): String {

    return when (option) {
      FIRST -> ""
      else -> ""
    }

  }

}

/*
 * Gives a no-argument function that yields a dash placeholder; both companion instances and every
 * mode return "-".
 */
package app.store.sync

class DashPlaceholder(
    private val mode: Int
) : () -> String {
    override fun invoke(): String {
        // The mode value does not change the output, since both branches return the same dash.
        when (mode) {
            0 -> {
                return "-"
            }

            else -> {
                return "-"
            }
        }
    }

  companion object {
    val dashNickname: DashPlaceholder = DashPlaceholder(0)

    val dashDefault: DashPlaceholder = DashPlaceholder(1)
  }
}

/*
 * Supplies a dash as the fallback text for blank values.
 */
package productHistory

class DashPlaceholder : () -> String {
    override fun invoke(): String {
        return "-"
    }

    companion object {
        val PLACEHOLDER = DashPlaceholder()
    }
}

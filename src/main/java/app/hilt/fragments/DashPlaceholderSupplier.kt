/*
 * Supplies "-" as a shared placeholder for missing or blank text.
 */
package app.hilt.fragments

class DashPlaceholderSupplier: () -> String {
    override fun invoke(
    ): String {
        return "-"
    }
    companion object {
        val PLACEHOLDER = DashPlaceholderSupplier()
    }
}

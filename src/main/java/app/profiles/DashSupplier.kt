/*
 * Function object returning a dash, shared through one companion instance.
 */
package app.profiles

class DashSupplier : () -> String {
    override fun invoke(): String = "-"

    companion object {
        val defaultInstance = DashSupplier()
    }
}

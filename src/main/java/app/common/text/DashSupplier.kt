/*
 * Singleton function object; each invocation returns a single hyphen string.
 */
package app.common.text

object DashSupplier : () -> String {

    override fun invoke(): String = "-"

}

/*
 * Returns the same empty string on every call, ignoring any context.
 */
package notebook.delivery.detail

object EmptyStringLambda : () -> Any {
    override fun invoke(): Any {
        return ""
    }
}

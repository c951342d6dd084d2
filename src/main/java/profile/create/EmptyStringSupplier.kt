/*
 * Stateless singleton function that returns an empty string on every call.
 */
package profile.create

object EmptyStringSupplier : () -> String {
    override fun invoke(): String {
        return ""
    }
}

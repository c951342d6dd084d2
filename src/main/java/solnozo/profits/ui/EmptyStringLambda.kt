/*
 * Supplies a function object that always returns an empty string.
 */
package solnozo.profits.ui

internal object EmptyStringLambda : () -> String {
    override fun invoke(): String {
        return ""
    }
}

/*
 * Function object that returns an empty string on every call.
 */
package invoicing.quotes.edit

object EmptyStringLambda : () -> String {
    override fun invoke(): String = ""
}

/*
 * A shared singleton function that returns an empty string on every call.
 */
package app.telnerel.edit

internal object EmptyStringLambda : Function0<String> {

    override fun invoke(): String = ""
}

/*
 * Function object that returns the same constant string on every call, shared as one instance.
 */
package app.delivery.res

object EmptyTextProducer : () -> String {
    override fun invoke(): String = ""
}

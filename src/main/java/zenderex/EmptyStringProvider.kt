/*
 * Returns an empty string whenever it is invoked without arguments.
 */
package zenderex

object EmptyStringProvider : () -> String{
    override fun invoke() = ""
}

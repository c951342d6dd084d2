/*
 * Supplies an empty string each time it is called.
 */
package app.valvobex.convertToVoucher

object EmptyStringSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ""
    }
}

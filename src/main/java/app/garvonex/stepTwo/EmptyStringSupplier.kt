/*
 * Three shared instances act as no-argument string suppliers, each returning an empty string
 * whatever its kind.
 */
package app.garvonex.stepTwo

class EmptyStringSupplier private constructor(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0, 1, 2 -> ""
        else -> ""
    }

    companion object {
        val FIRST = EmptyStringSupplier(0)
        val SECOND = EmptyStringSupplier(1)
        val THIRD = EmptyStringSupplier(2)
    }
}

package util

/**
 * The argument check the graph code runs before building a sized map: a negative expected size
 * fails with IllegalArgumentException naming the argument.
 */
object Checks {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}

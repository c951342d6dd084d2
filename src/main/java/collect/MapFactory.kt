package collect

/**
 * Builds the immutable map of the generated code from n key/value pairs laid out alternately
 * (key at even index, value after it). The last argument (a builder to reuse) is unused.
 */
object MapFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <K, V> create(n: Int, alternatingKeysAndValues: Array<Any>, builder: Any?): Map<K, V> {
        val map = LinkedHashMap<K, V>(n)
        for (i in 0 until n) {
            map[alternatingKeysAndValues[2 * i] as K] = alternatingKeysAndValues[2 * i + 1] as V
        }
        return java.util.Collections.unmodifiableMap(map)
    }
}

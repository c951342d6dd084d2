package bb

/** kotlin.collections toList under its obfuscated name (as bb.k_2.y0). */
fun <T> Iterable<T>.y0(): List<T> = toList()

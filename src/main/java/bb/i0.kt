package bb

/** kotlin.collections first under its obfuscated name. */
fun <T> List<T>.i0(): T = first()

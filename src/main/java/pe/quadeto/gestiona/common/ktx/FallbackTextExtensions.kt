package pe.quadeto.gestiona.common.ktx

/**
 * Forms of ifNullOrBlank and concatCodeError that the data sources call: with a fallback text
 * instead of a function, and as plain functions taking the text first.
 */
fun String?.ifNullOrBlank(defaultValue: String): String {
    return if (this.isNullOrBlank()) defaultValue else this
}

@JvmName("ifNullOrBlankOf")
fun ifNullOrBlank(value: String?, fallbackValue: String): String = value.ifNullOrBlank(fallbackValue)

fun ifNullOrBlank(string: String?, elseString: () -> String): String = string.ifNullOrBlank(elseString)

fun concatCodeError(message: String, code: Int): String = message.concatCodeError(code)

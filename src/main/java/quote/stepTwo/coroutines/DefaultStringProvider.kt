package quote.stepTwo.coroutines

// Valores por defecto usados cuando un texto llega nulo o en blanco
class DefaultStringProvider(private val kind: Int) : () -> String {

    /**
     * Every kind returns the same value, and the separate instances only name where each fallback
     * is used.
     */
    override fun invoke(): String = when (kind) {
        0 -> ""
        1 -> ""
        2 -> ""
        else -> ""
    }

    companion object {
        val FALLBACK_TEXT = DefaultStringProvider(0)
        val FALLBACK_CLIENT_NAME = DefaultStringProvider(1)
        val FALLBACK_PHONE = DefaultStringProvider(2)
        val FALLBACK_CODE = DefaultStringProvider(3)
    }
}

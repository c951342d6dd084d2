package app.gallero.coroutines

/** Devuelve una cadena vacía en ambas variantes. */
class EmptyStringProvider(private val variant: Int) : () -> Any? {
    override fun invoke(): Any = if (variant == 0) "" else ""

    companion object {
        /**
         * The two instances are distinct objects even though their results are equal.
         */
        val emptyFirst = EmptyStringProvider(0)
        val emptySecond = EmptyStringProvider(1)
    }
}

package app.text

/** Equality of two values, either of which may be null. */
object StringChecks {

    fun matches(first: Any?, second: Any?): Boolean = first == second
}

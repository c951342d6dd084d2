package strings

/**
 * Joins three texts; a null one is joined as "null". The same as
 * app.support2.CommonHelpers.concatThree.
 */
fun concatThree(a: String?, b: String?, c: String?): String = a + b + c

object StringConcat {
    /**
     * Joins two texts, as app.support2.CommonHelpers.concatTwo.
     */
    fun concat(a: String?, b: String?): String = a + b
}

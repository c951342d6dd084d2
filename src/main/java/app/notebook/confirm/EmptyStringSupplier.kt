/*
 * Returns an empty string for every caseId, including ids other than 0 and 1; the shared instances
 * serve as empty fallbacks, as in validatePdfUrlCoroutine.
 */
package app.notebook.confirm

class EmptyStringSupplier(
    private val caseId: Int
) : Function0<String> {

    override fun invoke(): String {
        return when (caseId) {
            0 -> ""
            1 -> ""
            else -> ""
        }
    }

    companion object {
        val EMPTY_FIRST = EmptyStringSupplier(0)
        val EMPTY_SECOND = EmptyStringSupplier(1)
        val EMPTY_THIRD = EmptyStringSupplier(2)
    }
}

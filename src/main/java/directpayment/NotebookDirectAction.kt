/*
 * Callback that returns the fragment in mode 0; any other mode calls finishWithDataStep and
 * returns Unit.
 */
package directpayment

class NotebookDirectAction(
    private val fragment: NotebookDirectFragment,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any = when (mode) {
        0 -> fragment
        else -> {
            fragment.finishWithDataStep()
            Unit
        }
    }
}

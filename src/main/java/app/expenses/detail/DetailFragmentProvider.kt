/*
 * Returns the fragment when type is 0; for any other type it calls navigateBackOrDashboard and
 * returns Unit.
 */
package app.expenses.detail

import pe.quadeto.gestiona.notebook_expenses.info.detail.DetailNotebookExpenseFragment

class DetailFragmentProvider(private val fragment: DetailNotebookExpenseFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> return fragment
            else -> {
                fragment.run { navigateBackOrDashboard() }
                return Unit
            }
        }
    }
}

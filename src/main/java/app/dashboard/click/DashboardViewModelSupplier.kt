/*
 * Supplies, per caseIndex, one of the activity's ViewModel plumbing values: the default factory,
 * the ViewModelStore or the default creation extras, which are what a ViewModelProvider needs.
 * Indices 0–2 and 3–5 return the same trio in the same order.
 */
package app.dashboard.click

import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity

class DashboardViewModelSupplier(
    private val activity: DashboardNotebookActivity,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return activity.defaultViewModelProviderFactory
            }

            1 -> {
                return activity.viewModelStore
            }

            2 -> {
                return activity.defaultViewModelCreationExtras
            }

            3 -> {
                return activity.defaultViewModelProviderFactory
            }

            4 -> {
                return activity.viewModelStore
            }

            5 -> {
                return activity.defaultViewModelCreationExtras
            }

            else -> {
                // Any other index returns no plumbing value: it starts integrator navigation and
                // returns Unit.
                activity.handleIntegratorNavigation()
                return Unit
            }
        }
    }
}

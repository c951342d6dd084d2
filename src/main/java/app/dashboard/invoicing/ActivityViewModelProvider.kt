/*
 * Returns one of the activity's view-model objects when invoked, chosen by the kind fixed at
 * construction; kinds 3 to 5 give the same results as kinds 0 to 2.
 */
package app.dashboard.invoicing

import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity

internal class ActivityViewModelProvider(
    private val activity: DashboardInvoicingActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            5 -> activity.defaultViewModelCreationExtras
            else -> {
                activity.handleBackNavigation()
                Unit
            }
        }
    }
}

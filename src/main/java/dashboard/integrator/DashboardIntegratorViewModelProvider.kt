/*
 * Supplies one of the activity's view-model pieces by index: 0 and 3 give the default factory, 1
 * and 4 the store, and 2 or any other index the creation extras.
 */
package dashboard.integrator

import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity

internal class DashboardIntegratorViewModelProvider(
    private val activity: DashboardIntegratorActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

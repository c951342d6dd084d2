/*
 * The lambda returns, by kind, the activity's default factory (0), its view model store (1) or its
 * default creation extras (any other value).
 */
package app.integrator.tooltips

import pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipActivity

fun IntegratorTooltipViewModelGetter(activity: IntegratorTooltipActivity, kind: Int) = {
    when(kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

/*
 * Supplies one of the activity's ViewModel pieces by kind: 0 gives the default factory, 1 gives
 * the ViewModelStore and any other kind gives the default creation extras.
 */
package notebook.tooltips

import pe.quadeto.gestiona.notebook_tooltips.GalbeTraActivity

class TooltipActivityStoreProvider(
    private val activity: GalbeTraActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

/*
 * Returns one of the activity's view-model pieces on each call, picked by kind: 0 the default
 * factory, 1 the store, anything else the default creation extras.
 */
package app.telnerel.info

import pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity

class ActivityViewModelAccessor(
    val activity: TelneRelInfoActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

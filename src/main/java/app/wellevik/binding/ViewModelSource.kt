/*
 * Supplies one of the activity's view-model sources by kind. Kind 0 gives the default factory,
 * kind 1 the store, and any other kind the default creation extras.
 */
package app.wellevik.binding

import pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseActivity

class ViewModelSource(
    private val activity: NotebookNewPurchaseActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

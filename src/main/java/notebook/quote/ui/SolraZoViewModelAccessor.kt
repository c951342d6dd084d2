/*
 * Returns one of the activity's view-model objects, picked by selector: 0 gives the default
 * factory, 1 gives the view model store, and any other value gives the default creation extras.
 */
package notebook.quote.ui

import pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoActivity

private data class SolraZoViewModelAccessor(
    private val activity: SolraZoActivity,
    private val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

}

package app.solsarex.info

import pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity

/**
 * Returns one of three view-model sources of the activity, chosen by index: 0 gives the default
 * factory, 1 gives the store, and any other value gives the default creation extras.
 */
class SolsaRexInfoViewModelAccessor(
    private val activity: SolsaRexInfoActivity,
    private val index: Int
) :
    (() -> Any) {
    override fun invoke(): Any = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

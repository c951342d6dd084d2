/*
 * Returns CreationSolsaRexActivity's view-model pieces on demand: kind 0 the default factory, kind
 * 1 the store, and any other kind the creation extras.
 */
package dalnetix

import pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexActivity

class SolsaRexViewModelAccessor(val activity: CreationSolsaRexActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

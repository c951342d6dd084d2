package app.gallero.coroutines

import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

/** Devuelve el ViewModelStore, los extras o la factory del Activity host según el tipo; si no, el fragment. */
class ActivityScopeProvider(
    private val fragment: GalleRoFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 to 2 read from the host activity, which throws when detached; other kinds return the
     * fragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

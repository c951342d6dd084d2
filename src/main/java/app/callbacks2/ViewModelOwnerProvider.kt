/*
 * Supplies the host activity's ViewModel store, creation extras or factory for providerType 0, 1
 * or 2. Any other providerType returns the fragment itself.
 */
package app.callbacks2

import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment

/**
 * Proveedores para los ViewModel compartidos con la actividad.
 */
internal class ViewModelOwnerProvider(
    private val fragment: RemissionGuidesFragment,
    private val providerType: Int
) : Function0<Any> {
    override fun invoke(): Any = when (providerType) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

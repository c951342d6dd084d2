/*
 * Supplies the host activity's view model store, creation extras or factory for kinds 0, 1 and 2,
 * and the fragment itself for any other kind.
 */
package app.creditnote2

import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment

class CreditNotesViewModelProvider(
    private val fragment: CreditNotesFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

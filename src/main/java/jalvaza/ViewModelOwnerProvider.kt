/*
 * Returns, by kind, the host activity's view model store, creation extras or factory, or otherwise
 * the fragment. Kinds 0 to 2 need the fragment attached, or requireActivity throws.
 */
package jalvaza

import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment

class ViewModelOwnerProvider(private val fragment: JalvaZaFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when(kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}

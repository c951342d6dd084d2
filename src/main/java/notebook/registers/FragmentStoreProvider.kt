/*
 * Lazily supplies view-model plumbing from the fragment's host activity: id 0 gives its store, 1
 * its creation extras and 2 its factory, while any other id returns the fragment itself.
 */
package notebook.registers

import pe.quadeto.gestiona.notebook_registers.RegistersFragment

class FragmentStoreProvider(private val fragment: RegistersFragment, private val id: Int) : (() -> Any?) {
    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}

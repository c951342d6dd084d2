/*
 * Returns one piece of the host activity's view-model setup chosen by index: 0 gives the
 * ViewModelStore, 1 the default creation extras, 2 the default factory, and any other index the
 * fragment itself. requireActivity throws if the fragment is not attached.
 */
package app.hilt.fragments

import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment

class FragmentStoreProvider(
    private val innerInstance: SolnoZoFragment,
    private val switchClauses: Int,
) : () -> Any {
    override fun invoke(
    ): Any {
        when (switchClauses) {
            1 -> {
                return innerInstance.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                return innerInstance.requireActivity().defaultViewModelProviderFactory
            }
            0 -> {
                return innerInstance.requireActivity().viewModelStore
            }
            else -> {
                return innerInstance
            }
        }
    }
}

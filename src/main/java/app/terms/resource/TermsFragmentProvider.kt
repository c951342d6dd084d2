/*
 * Supplies, by index, the host activity's view model store, its default creation extras or its
 * default factory, or the fragment itself. Any other index requests navigation to main and yields
 * Unit.
 */
package app.terms.resource

import pe.quadeto.gestiona.integrator_terms.TermsFragment

class TermsFragmentProvider(
    private val fragment: TermsFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke() = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment
        else -> {
            fragment.commonIntegratorMenuViewModel.setGoToMain(true)
            Unit
        }
    }
}

/*
 * Serves the stores fragment's provider callbacks, with caseIndex choosing what invoke returns.
 * Indices 0 to 2 return the activity's view model store, creation extras and factory, so view
 * models resolve at activity scope, and index 3 returns the fragment itself.
 */
package app.resources3

import pe.quadeto.gestiona.drarotra.StoresFragment

// region Provider Lambdas
// caseIndex selects which of the fragment's providers this instance implements
class StoresFragmentProviderLambda : () -> Any? {

    val fragment: StoresFragment

    val caseIndex: Int

    constructor(
        fragment: StoresFragment,
        caseIndex: Int,
    ) {
        this.fragment = fragment
        this.caseIndex = caseIndex
    }

    override operator fun invoke() = when (this.caseIndex) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment
        else -> {
            with(fragment.menuViewModel.value) {
                goToMain = true
            }
        }
    }

}
// endregion

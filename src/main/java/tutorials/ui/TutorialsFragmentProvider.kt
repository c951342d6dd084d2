/*
 * Supplies, by kind, the host activity's view model store (0), its creation extras (1) or its
 * factory (2), or the fragment itself (3); any other kind pops the fragment's back stack and
 * returns Unit.
 */
package tutorials.ui

import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsFragment
import tls.NavigationHelper

internal class TutorialsFragmentProvider(private val fragment: TutorialsFragment, private val kind: kotlin.Int) : () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> {
                NavigationHelper.findNavController(fragment).popBackStack()
                kotlin.Unit
            }
        }
    }
}

/*
 * Picks one of several no-argument actions for a MyAccountFragment by caseIndex: indexes 0 to 2
 * return parts of the host activity's view-model setup, and 3 returns the fragment itself.
 */
package app.resources

import pe.quadeto.gestiona.common.share.CommonIntegratorMenuViewModel
import pe.quadeto.gestiona.integrator_settings.MyAccountFragment

class MyAccountFragmentLambda(val fragment: MyAccountFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
              fragment.requireActivity().viewModelStore
            }
            1 -> {
              fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
              fragment.requireActivity().defaultViewModelProviderFactory
            }
            3 -> {
                fragment
            }
            else -> {
                // Any index outside 0..3, negative ones included, lands here and returns Unit.
                fragment.commonMenuViewModel.setGoToMain(true)
                Unit
            }
        }
    }
}

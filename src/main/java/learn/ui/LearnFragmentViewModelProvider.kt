/*
 * Supplies, per kind, the activity's view-model store, creation extras or factory, which together
 * scope a view model to the activity. It can also return the fragment itself, or set the menu view
 * model's go-to-main flag to true and return Unit.
 */
package learn.ui

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_learn.LearnFragment

class LearnFragmentViewModelProvider(
    @JvmField val fragment: LearnFragment,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    // kind selects which value this lambda produces.
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment
            else -> {
                fragment.menuViewModel.setGoToMain(true)
                Unit
            }
        }
    }

}

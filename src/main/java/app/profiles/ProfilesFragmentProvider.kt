/*
 * Supplies values on request by case. Cases 0 to 2 give the host activity's view model store,
 * creation extras and factory, which scope view models to the activity. Case 3 gives the fragment
 * itself, and any other case requests going to main.
 */
package app.profiles

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment

internal class ProfilesFragmentProvider(private val _fragment: ProfilesFragment,
    private val _case: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (_case) {
            0 -> _fragment.requireActivity().viewModelStore
            1 -> _fragment.requireActivity().defaultViewModelCreationExtras
            2 -> _fragment.requireActivity().defaultViewModelProviderFactory
            3 -> _fragment
            else -> {
                _fragment.menuViewModel.setGoToMain(true)
                Unit
            }
        }
    }
}

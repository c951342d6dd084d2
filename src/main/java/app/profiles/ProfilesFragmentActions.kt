/*
 * One callback class serves several fragment observers, and the constructor's case number chooses
 * which branch runs on each value. Any case number not listed, including negatives, falls to the
 * last branch.
 */
package app.profiles

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment
import app.support2.CommonHelpers

internal class ProfilesFragmentActions(private val _fragment: ProfilesFragment,
    private val _case: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (_case) {
            0 -> {
                // Only a value equal to true clears the list and reloads; false or null does
                // nothing.
                if (value == true) {
                    _fragment.rvProfilesByRoleAdapter.update(mutableListOf())
                    _fragment.viewModel.getUsers()
                }
            }
            1 -> CommonHelpers.setVisibilityFromBoolean(value as Boolean, false, 1, null, _fragment.binding.clLoading)
            2 -> {
                _fragment.binding.srlProfiles.isRefreshing = false
                _fragment.rvProfilesByRoleAdapter.update(mutableListOf())
            }
            // The value must be a list of user information; the refresh spinner stops, then the
            // adapter gets a mutable copy of the list.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val profiles = value as List<DataStoreUserInformation>
                _fragment.binding.srlProfiles.isRefreshing = false
                _fragment.rvProfilesByRoleAdapter.update(profiles.toMutableList())
            }
            4 -> _fragment.menuViewModel.setGoToMain(true)
            else -> _fragment.viewModel.getListSubscriptionRule()
        }
        return Unit
    }
}

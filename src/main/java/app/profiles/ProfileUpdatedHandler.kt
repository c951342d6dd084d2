/*
 * Follows the same flow as the save handler but shows the updated-user-profile text: it shows the
 * message, clears the list so old rows go away, then reloads users through the view model.
 * Arguments are ignored.
 */
package app.profiles

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment

internal class ProfileUpdatedHandler(private val _fragment: ProfilesFragment) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        _fragment.showMessageSuccess(_fragment.resources.getString(R.string.txt_updated_user_profile))
        val list = mutableListOf<DataStoreUserInformation>()
        _fragment.rvProfilesByRoleAdapter.update(list)
        _fragment.viewModel.getUsers()
        return Unit
    }
}

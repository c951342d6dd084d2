/*
 * Runs after a profile is saved: it shows the successfully-updated message, empties the profiles
 * list, then asks the view model to load the users again. Both arguments are ignored, and it
 * returns Unit.
 */
package app.profiles

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment

internal class ProfileSavedHandler(private val _fragment: ProfilesFragment) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        _fragment.showMessageSuccess(_fragment.resources.getString(R.string.txt_it_was_successfully_updated))
        val profiles = mutableListOf<DataStoreUserInformation>()
        _fragment.rvProfilesByRoleAdapter.update(profiles)
        _fragment.viewModel.getUsers()
        return Unit
    }
}

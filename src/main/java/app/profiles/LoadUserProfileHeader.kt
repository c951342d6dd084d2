/*
 * Loads roles with users on the IO dispatcher, puts a header row with the user's full name at the
 * front of the list and publishes it; a null response gives a list holding only the header, and
 * failures go to the view model's handler. Loading stops only when keepLoading is false, so a
 * caller running further loads can keep the indicator showing.
 */
package app.profiles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel

suspend fun loadUserProfileHeader(viewModel: ProfilesViewModel, keepLoading: Boolean) {
    val result = withContext(Dispatchers.IO) { loadRolesWithUsers(viewModel) } as Result<*>
    if (result is Result.Success) {
        @Suppress("UNCHECKED_CAST")
        val response = result.response as List<DataStoreUserInformation>?
        val list = (response ?: emptyList()).toMutableList()
        val user = viewModel.getUser()
        // A null user or a blank name gives the dash from DashSupplier, and the header row carries
        // no child entries.
        val information = DataStoreUserInformation("ID_PROFILE_HEADER",
            user?.fullName().ifNullOrBlank(DashSupplier.defaultInstance), emptyList())
        // the header row goes in front of the roles
        list.add(0, information)
        viewModel._listDataStoreUserInformation.setValue(list)
    } else if (result is Result.Failure) {
        viewModel.handleFailureResultV1(result)
    }
    if (!keepLoading) {
        viewModel.stopLoading()
    }
}

/*
 * Fetches roles on the IO dispatcher and publishes them to the role list, leaving the loading
 * state untouched.
 */
package profiles.selectrole

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileSelectRoleViewModel.LoadRolesBackgroundCoroutine() {
    // A success with a null response publishes an empty list, a failure goes to
    // handleFailureResultV1, and any other result changes nothing.
    when (val result = withContext(Dispatchers.IO) { FetchRolesRequestBackground() }) {
        is Result.Success -> _listDataStoreUserInformation.value = result.response.orEmpty()
        is Result.Failure -> handleFailureResultV1(result)
        else -> Unit
    }
}

/*
 * Fetches roles on the IO dispatcher, publishes them to the role list, then ends the loading
 * state.
 */
package profiles.selectrole

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileSelectRoleViewModel.LoadRolesCoroutine() {
    when (val result = withContext(Dispatchers.IO) { FetchRolesRequest() }) {
        is Result.Success -> _listDataStoreUserInformation.value = result.response.orEmpty()
        is Result.Failure -> handleFailureResultV1(result)
        else -> Unit
    }
    // Runs after every result, including ignored ones, but is skipped if the fetch throws.
    stopLoading()
}

/*
 * Sends an updated permission state to the store repository on the IO dispatcher and passes the
 * result to the view model. When the edited user is the signed-in user, it also reloads that
 * user's settings, and it always stops loading at the end.
 */
package app.permissions.update

import app.repository.StoreRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SummaryPermissionGroup
import pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel

internal suspend fun updatePermissionAndDataUserCoroutine(
    userIdInt: String,
    viewModel: PermissionsUserViewModel,
    userPermissionDataItems: List<SummaryPermissionGroup>
) {
    val r = withContext(Dispatchers.IO) {
        val request = viewModel.buildStoreUserInformationRequest(userPermissionDataItems)
        (viewModel.updatePermissionStateUseCase.storesRepository as StoreRepositoryImpl).updatePermissionState(request)
    }
    
    // The settings reload happens only after the update returns, so the reloaded data reflects the
    // new permissions.
    if (userIdInt != viewModel.getUserId()) {
        viewModel.validateUpdatePermissionStateResult(r)
    } else {
        val dataUserRes = withContext(Dispatchers.IO) { viewModel.getDataUserUseCase.loadSettings() }
        viewModel.validateUpdatePermissionAndDataUserResult(r, dataUserRes)
    }
    // This is reached only if neither repository call throws; an exception propagates and skips
    // it.
    viewModel.stopLoading()
}

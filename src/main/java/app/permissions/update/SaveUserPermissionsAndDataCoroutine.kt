/*
 * Loads store user information with permissions after a permissions change and hands the results
 * to the view model, then stops loading. For another user, only the store information is fetched.
 * For the signed-in user, it also reloads that user's data, running both requests on the IO
 * dispatcher at the same time.
 */
package app.permissions.update

import app.repository.StoreRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel

internal suspend fun saveUserPermissionsAndDataCoroutine(
    userIdInt: String,
    viewModel: PermissionsUserViewModel,
    userIdStr: String,
    embedUserId: String,
) {
    coroutineScope {
        // Comparing the string form of the target ID with the view model's current user ID decides
        // whether the session user's own data must be refreshed.
        if (userIdInt != viewModel.getUserId()) {
            val r = withContext(Dispatchers.IO) {
                (viewModel.getStoreUserInformationWithPermissionUseCase.storesRepository as StoreRepositoryImpl).getStoreUserInformationWithPermission(
                    embedUserId,
                    userIdInt
                )
            }
            // Loading is stopped only after the result is validated, so the spinner stays up while
            // the view model handles the result.
            viewModel.validateStoreUserInformationResult(userIdStr, r)
            viewModel.stopLoading()
        } else {
            // Current user: store the information and reload the user data in parallel
            val docJob = async(Dispatchers.IO) {
                loadStoreUserPermissions(viewModel, embedUserId, userIdInt)
            }

            // This job is awaited at once, but the store job was started first, so both requests
            // still overlap; an exception in either cancels the scope.
            val dataUserRes = async(Dispatchers.IO) {
                loadUserData(viewModel)
            }.await()


            val document = docJob.await()

            viewModel.validateStoreUserInformationAndDataUserValues(userIdStr, dataUserRes, document)

            viewModel.stopLoading()
        }
    }

}

/*
 * Loads a store user's information with permissions by casting the use case's repository to
 * StoreRepositoryImpl; any other repository type fails the cast.
 */
package app.permissions.update

import app.repository.StoreRepositoryImpl
import pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel

suspend fun loadStoreUserPermissions(
    model: PermissionsUserViewModel,
    storeId: String,
    userId: String,
) = (model.getStoreUserInformationWithPermissionUseCase.storesRepository as StoreRepositoryImpl)
    .getStoreUserInformationWithPermission(storeId, userId)

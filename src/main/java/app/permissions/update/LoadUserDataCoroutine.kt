/*
 * Suspending shortcut that loads settings through the user-data use case.
 */
package app.permissions.update

import pe.quadeto.gestiona.integrator_profiles.permissions.PermissionsUserViewModel

suspend fun loadUserData(model: PermissionsUserViewModel) =
    model.getDataUserUseCase.loadSettings()

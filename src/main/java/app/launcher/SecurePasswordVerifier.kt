/*
 * Calls verifyPassword on the view model's password repository; the cast throws ClassCastException
 * for any other repository type.
 */
package app.launcher

import contract.IntegratorChangePasswordRepository
import pe.quadeto.gestiona.launcher.LauncherViewModel

class SecurePasswordVerifier(private val viewModel: LauncherViewModel) {
    suspend fun verify() = (viewModel.verifySecurePasswordUseCase.repository as IntegratorChangePasswordRepository).verifyPassword()
}

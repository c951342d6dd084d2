/*
 * Passes through the result of loadSettings on the view model's user-data use case.
 */
package app.launcher

import pe.quadeto.gestiona.launcher.LauncherViewModel

class DataUserFetchCoroutine(private val launcherViewModel: LauncherViewModel) {
    suspend operator fun invoke() =
        launcherViewModel.getDataUserUseCase.loadSettings()
}

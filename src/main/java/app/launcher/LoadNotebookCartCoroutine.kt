/*
 * Loads order carts for the stored user, company and store ids through the view model's use case.
 * Any id that is still null is sent as an empty string.
 */
package app.launcher

import pe.quadeto.gestiona.launcher.LauncherViewModel

class LoadNotebookCartCoroutine(private val launcherViewModel: LauncherViewModel) {
    suspend operator fun invoke() =
        launcherViewModel.getListTelneRelOrderCartByCompanyAndStoreUseCase
            .getListByCompanyAndStore(
                userId = launcherViewModel.getUserId().orEmpty(),
                companyId = launcherViewModel.getCompanyId().orEmpty(),
                storeId = launcherViewModel.getStoreId().orEmpty()
            )
}

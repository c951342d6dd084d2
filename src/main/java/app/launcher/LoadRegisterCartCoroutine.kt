/*
 * Queries the view model's register order cart use case for the current user, company and store.
 * Ids not yet stored are passed as empty strings rather than null.
 */
package app.launcher

import pe.quadeto.gestiona.launcher.LauncherViewModel

class LoadRegisterCartCoroutine(private val launcherViewModel: LauncherViewModel) {

    suspend operator fun invoke() =
        launcherViewModel.getListRegisterOrderCartByCompanyAndStoreUseCase
            .getListRegisterOrderCartByCompanyAndStore(
                userId = launcherViewModel.getUserId().orEmpty(),
                companyId = launcherViewModel.getCompanyId().orEmpty(),
                storeId = launcherViewModel.getStoreId().orEmpty()
            )
}

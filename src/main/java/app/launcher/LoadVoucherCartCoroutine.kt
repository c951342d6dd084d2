/*
 * Loads voucher order carts for the stored user, company and store ids via the view model's use
 * case. Null ids become empty strings.
 */
package app.launcher

import pe.quadeto.gestiona.launcher.LauncherViewModel

class LoadVoucherCartCoroutine(private val launcherViewModel: LauncherViewModel) {
    suspend operator fun invoke() =
        launcherViewModel.getListVoucherOrderCartByCompanyAndStoreUseCase
            .getVoucherOrderCartsByCompanyAndStore(
                userId =launcherViewModel.getUserId().orEmpty(),
                companyId = launcherViewModel.getCompanyId().orEmpty(),
                storeId = launcherViewModel.getStoreId().orEmpty()
            )
}

/*
 * Loads invoicing quote order carts for the stored user, company and store through the view
 * model's use case. A missing id is sent as an empty string.
 */
package app.launcher

import pe.quadeto.gestiona.launcher.LauncherViewModel

class LoadSelmeToCoroutine(private val launcherViewModel: LauncherViewModel) {
    suspend operator fun invoke() =
        launcherViewModel.getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase
            .getListByCompanyAndStore(
                userId = launcherViewModel.getUserId().orEmpty(),
                companyId = launcherViewModel.getCompanyId().orEmpty(),
                storeId = launcherViewModel.getStoreId().orEmpty()
            )

}

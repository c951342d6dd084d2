/*
 * Fetches user data on the IO dispatcher, then validates it, saves it through the view model and
 * signals the outcome by setting one of its LiveData fields. A complete user, store and company
 * record is saved field by field, while an incomplete one forces a logout. A null response or an
 * ordinary failure reports a data-user error. Unauthorized, forbidden or secure-connection
 * failures go to handleFailureResultV1.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.platform.FailureForbidden
import pe.quadeto.gestiona.common.platform.FailureSecureConnection
import pe.quadeto.gestiona.common.platform.FailureUnauthorized
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.launcher.LauncherViewModel

class LoadDataUserCoroutine(private val launcherViewModel: LauncherViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the fetch moves to IO. Setting LiveData value below requires the main thread, so
        // those writes run on the caller's context.
        val result =
            withContext(Dispatchers.IO) {
                DataUserFetchCoroutine(launcherViewModel)()
            }
        when (result) {
            is Result.Success -> {
                val response = result.response as DataUser?
                response?.let {
                    // Captured before any save, so the comparison below sees the earlier session
                    // values.
                    val prevCompanyId = launcherViewModel.getCompanyId()
                    val prevStoreId = launcherViewModel.getStoreId()
                    val prevStoreDetail = launcherViewModel.getStoreDetail()
                    val newDataUser = response.user
                    val newStore = newDataUser?.storeUserInformation?.store
                    val newStoreId = newStore?.id
                    val newCompany = newStore?.company
                    val newCompanyId = newStore?.company?.id

                    // Every id and code must be non-blank. For example, a blank invoiceCode on the
                    // company fails the check and triggers _forceLogout.
                    if (newDataUser != null &&
                        newDataUser.id.isNotBlank() &&
                        newStore != null &&
                        newCompany != null &&
                        newCompanyId != null &&
                        newCompanyId.isNotBlank() &&
                        newStoreId != null &&
                        newStoreId.isNotBlank() &&
                        newCompany.id.isNotBlank() &&
                        newCompany.invoiceCode.isNotBlank() &&
                        newCompany.notebookCode.isNotBlank()
                    ) {
                        val newStoreDetail = newStore.storeDetail

                        launcherViewModel.saveUser(newDataUser)
                        launcherViewModel.saveUserId(newDataUser.id)
                        launcherViewModel.saveCompanyId(newCompanyId)
                        launcherViewModel.saveStoreId(newStoreId)
                        launcherViewModel.saveUseElectronicReceipt(newStore.isUseElectronicReceipt)
                        launcherViewModel.saveIsPrinterUseNewVersion(newDataUser.getIsPrinterUseNewVersion())
                        launcherViewModel.saveInvoiceCode(newCompany.invoiceCode)
                        launcherViewModel.saveNotebookCode(newCompany.notebookCode)
                        launcherViewModel.saveStoreDetail(newStoreDetail)

                        // A change of company or store goes straight to authentication
                        // verification. For example, a previous storeId "A" and a new one "B" take
                        // this branch whatever the tax type.
                        if (prevCompanyId != newCompanyId || prevStoreId != newStoreId) {
                            launcherViewModel._verifyAuthentication.value = Any()
                        } else if (prevStoreDetail?.taxType != newStoreDetail?.taxType) {
                            // Same company and store but a new tax type: carts must be repriced
                            launcherViewModel._dataUserSuccess.value = response
                        } else {
                            // When company, store and tax type are all unchanged, authentication
                            // is verified too.
                            launcherViewModel._verifyAuthentication.value = Any()
                        }
                    } else {
                        launcherViewModel._forceLogout.value = Any()
                    }
                } ?: run {
                    launcherViewModel._dataUserError.value = Any()
                    launcherViewModel.stopLoading()
                }
            }

            is Result.Failure -> {
                // These three failure types are treated as an ended session.
                val isExpiredSession =result.exception is FailureUnauthorized ||
                        result.exception is FailureForbidden ||
                        result.exception is FailureSecureConnection
                when {
                    !isExpiredSession -> launcherViewModel._dataUserError.value = Any()
                    else -> launcherViewModel.handleFailureResultV1(result)
                }

                // Loading stops on every failure; on success it stops here only for a null
                // response.
                launcherViewModel.stopLoading()
            }
        }
    }
}

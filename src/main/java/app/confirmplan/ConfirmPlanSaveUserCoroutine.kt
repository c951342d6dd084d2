/*
 * Loads the user profile after login and turns it into stored session data or an error signal on
 * the confirm-plan view model. The settings load runs on the IO dispatcher, and everything after
 * it runs on the caller's context. A complete profile is saved field by field and raises the
 * success event. An incomplete or missing profile, or a failed load, is reported to analytics,
 * clears the session and raises the error signal.
 */
package app.confirmplan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel

internal suspend fun saveUserCoroutine(
    viewModel: ConfirmPlanViewModel,
    buttonCoordinate: ButtonCoordinate,
    loginView: LoginView
) {
    // withContext suspends until loadSettings finishes, so the saves below never run before the
    // result exists.
    val result = withContext(Dispatchers.IO) {
        viewModel.getDataUserUseCase.loadSettings()
    }
    // These writes happen before the result is examined, so they are kept on success and failure
    // alike.
    viewModel.apply {
        saveButtonCoordinate(buttonCoordinate)
        saveIsUserDemo()
        saveForceSubscription()
        deleteNumberAttempts()
        clearTables()
    }
    when (result) {
        is Result.Success -> {
            val data = result.response
            if (data != null) {
                viewModel.apply {
                    saveIsFirstSigIn()
                    val user = data.user
                    val email = user?.email
                    val storeInformation = user?.storeUserInformation
                    val store = storeInformation?.store
                    val storeUuid = store?.id
                    val companyUuid = store?.company?.id
                    val company = store?.company
                    // Every id and code used below must be present and non-blank. For example, a
                    // company with a blank invoiceCode fails here even when all ids are set.
                    if (user == null || user.id.isBlank() || store == null || company == null
                        || companyUuid == null || companyUuid.isBlank()
                        || storeUuid == null || storeUuid.isBlank()
                        || company.id.isBlank()
                        || company.invoiceCode.isBlank()
                        || company.notebookCode.isBlank()
                    ) {
                        // Reports the profile's email, which is null here when user itself is
                        // null.
                        authenticationAnalytics.trackLoginError(
                            email,
                            DomainEnum.INTEGRATOR.value,
                            LoginErrorEnum.PROFILE.origin,
                            LoginErrorEnum.PROFILE.defaultReason
                        )
                        clearSessionPreference()
                        // Sets a fresh object as the error value instead of calling triggerEvent,
                        // unlike the failure branch.
                        _dataUserError.value = Any()
                        stopLoading()
                    } else {
                        // Smart casts from the check above let user, store and company be read
                        // here without null handling.
                        saveUser(user)
                        saveUserId(user.id)
                        saveCompanyId(companyUuid)
                        saveStoreId(storeUuid)
                        saveUseElectronicReceipt(store.isUseElectronicReceipt)
                        saveIsPrinterUseNewVersion(user.getIsPrinterUseNewVersion())
                        saveInvoiceCode(company.invoiceCode)
                        saveNotebookCode(company.notebookCode)
                        saveStoreDetail(store.storeDetail)
                        _dataUserSuccess.triggerEvent()
                    }
                }
            } else {
                viewModel.apply {
                    // With no response there is no user, so the email comes from the login form
                    // instead.
                    authenticationAnalytics.trackLoginError(
                        loginView.email,
                        DomainEnum.INTEGRATOR.value,
                        LoginErrorEnum.PROFILE.origin,
                        LoginErrorEnum.PROFILE.defaultReason
                    )
                    clearSessionPreference()
                    _dataUserError.value = Any()
                    stopLoading()
                }
            }
        }
        is Result.Failure -> {
            viewModel.apply {
                val error = result.exception
                // A generic failure is reported with the default profile reason, and any other
                // failure sends the exception's own message.
                val isGenericFailure = DeviceUtil.isGenericFailureToAnalytics(error)
                val reasonResponse =
                    if (isGenericFailure) LoginErrorEnum.PROFILE.defaultReason else error.message
                authenticationAnalytics.trackLoginError(
                    loginView.email,
                    DomainEnum.INTEGRATOR.value,
                    LoginErrorEnum.PROFILE.origin,
                    reasonResponse
                )
                clearSessionPreference()
                // Generic failures raise the plain error event, and others go to
                // handleFailureResultV1.
                if (isGenericFailure) {
                    _dataUserError.triggerEvent()
                } else {
                    handleFailureResultV1(result)
                }
                stopLoading()
            }
        }
    }
}

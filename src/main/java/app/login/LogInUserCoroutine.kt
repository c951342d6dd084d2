/*
 * Loads the user's profile after log in and either stores it or rolls the session back. The load
 * runs on the IO dispatcher. The button coordinate, demo flag and attempt counter are then handled
 * whatever the result. A complete profile is saved field by field and signalled through
 * _dataUserSuccess. An incomplete profile, a missing one or a failed load is tracked as a PROFILE
 * error, clears the session preference and stops loading.
 */
package app.login

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel
import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LogInViewModel.logInUserCoroutine(
    buttonCoordinate: ButtonCoordinate
) {
    val result = withContext(Dispatchers.IO) {
        loadDataUserCoroutine()
    }
    saveButtonCoordinate(buttonCoordinate)
    saveIsUserDemo()
    deleteNumberAttempts()

    when (result) {
        is Result.Success -> {
            // A null response takes the run branch below. It is tracked like an incomplete
            // profile, but with getLoginView().email.
            result.response?.let { dataUser ->
                saveIsFirstSigIn()
                val user = dataUser.user
                val email = user?.email
                val store = user?.storeUserInformation?.store
                val storeId = store?.id
                val company = store?.company
                val companyId = store?.company?.id

                // Every id and code saved below must be present and non-blank. For example, a
                // store whose company has a blank notebookCode fails this check and takes the
                // error branch, so nothing is saved.
                if (
                    user != null &&
                    !user.id.isBlank() &&
                    store != null &&
                    company != null &&
                    companyId != null &&
                    !companyId.isBlank() &&
                    storeId != null &&
                    !storeId.isBlank() &&
                    !company.id.isBlank() &&
                    !company.invoiceCode.isBlank() &&
                    !company.notebookCode.isBlank()
                ) {
                    // Each saved value comes from the objects checked above, so none of these
                    // writes receives a null or blank id or code; loading is not stopped on this
                    // path.
                    saveUser(user)
                    saveUserId(user.id)
                    saveCompanyId(companyId)
                    saveStoreId(storeId)
                    saveUseElectronicReceipt(store.isUseElectronicReceipt)
                    saveIsPrinterUseNewVersion(user.getIsPrinterUseNewVersion())
                    saveInvoiceCode(company.invoiceCode)
                    saveNotebookCode(company.notebookCode)
                    saveStoreDetail(store.storeDetail)

                    _dataUserSuccess.triggerEvent()
                } else {
                    // The email may be null here when user itself is null.
                    authenticationAnalytics.trackError(
                        email = email,
                        domain = DomainEnum.INTEGRATOR.value,
                        origin = LoginErrorEnum.PROFILE.origin,
                        error = LoginErrorEnum.PROFILE.defaultReason
                    )
                    clearSessionPreference()
                    _dataUserError.value = Any()
                    stopLoading()
                }
            } ?:
            run {
                authenticationAnalytics.trackError(
                    email = getLoginView().email,
                    domain = DomainEnum.INTEGRATOR.value,
                    origin = LoginErrorEnum.PROFILE.origin,
                    error = LoginErrorEnum.PROFILE.defaultReason
                )
                clearSessionPreference()
                _dataUserError.value = Any()
                stopLoading()
            }

        }
        is Result.Failure -> {
            // Generic failures are reported with the default PROFILE reason and raise
            // _dataUserError. Other failures report the exception's own message and go to
            // handleFailureResultV2.
            val genericFailureToAnalytics = DeviceUtil.isGenericFailureToAnalytics(result.exception)
            val errorMessage =
                if (genericFailureToAnalytics) {
                    LoginErrorEnum.PROFILE.defaultReason
                } else {
                    result.exception.message
                }
            authenticationAnalytics.trackError(
                getLoginView().email,
                DomainEnum.INTEGRATOR.value,
                LoginErrorEnum.PROFILE.origin,
                errorMessage
            )
            // The session preference is cleared before either error signal is sent.
            clearSessionPreference()
            if (genericFailureToAnalytics) {
                _dataUserError.triggerEvent()
            } else {
                handleFailureResultV2(result)
            }
            stopLoading()
        }
    }
}

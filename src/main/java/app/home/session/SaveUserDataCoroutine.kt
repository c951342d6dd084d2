/*
 * Fetches the user's profile on the IO dispatcher. If the profile holds every id and code checked
 * below, it stores the user, the ids, the store settings, the invoice and notebook codes and the
 * given button coordinate, then publishes the profile. A null body, an incomplete profile or a
 * failed call each log a PROFILE login error, clear session preferences, post an error and stop
 * loading. Only the failure branch can route to handleFailureResultV2 instead.
 */
package app.home.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.support.triggerEvent
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.LoginErrorEnum
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

/**
 * Saves User Data
 */
suspend fun HomeSessionViewModel.saveUserData(
    button: ButtonCoordinate
) {
    when (
        val dataUserResult = withContext(Dispatchers.IO) {
            // getDataUserCoroutine receives the view model itself, taken from the extension
            // receiver.
            getDataUserCoroutine(this@saveUserData)
        }
    ) {
        is Result.Success -> {
            val response = dataUserResult.response
            if (response == null) {
                val leError = LoginErrorEnum.PROFILE
                authenticationAnalytics.logLoginError(
                    DomainEnum.INTEGRATOR.value, leError.origin, leError.defaultReason
                )
                clearSessionPreference()
                _dataUserError.value = Any()
                stopLoading()
                return
            }
            // The first-sign-in flag is saved before validation, so it stays set even when the
            // profile is rejected below.
            saveIsFirstSigIn()
            (response as DataUser).run {
                val user = this.user
                val storeUserInformation = user?.storeUserInformation
                val store = storeUserInformation?.store
                val storeId = store?.id
                val company = store?.company
                val companyId = store?.company?.id
                // Every value saved below must be present and non-blank; for example, a profile
                // whose company has an empty invoiceCode fails here and nothing from it is stored.
                if (
                    user == null
                    || user.id.isBlank()
                    || store == null
                    || company == null
                    || companyId == null
                    || companyId.isBlank()
                    || storeId == null
                    || storeId.isBlank()
                    || company.id.isBlank()
                    || company.invoiceCode.isBlank()
                    || company.notebookCode.isBlank()
                ) {
                    val leError = LoginErrorEnum.PROFILE
                    authenticationAnalytics.logLoginError(
                        DomainEnum.INTEGRATOR.value, leError.origin, leError.defaultReason
                    )
                    clearSessionPreference()
                    _dataUserError.value = Any()
                    stopLoading()
                    return
                }
                // Past the check, user, store, company, companyId and storeId are smart-cast to
                // non-null, so these saves need no null handling.
                saveUser(user = user)
                saveUserId(userId = user.id)
                saveCompanyId(companyId = companyId)
                saveStoreId(storeId = storeId)
                saveUseElectronicReceipt(useElectronicReceipt = store.isUseElectronicReceipt)
                saveIsPrinterUseNewVersion(isPrinterUseNewVersion = user.getIsPrinterUseNewVersion())
                saveInvoiceCode(invoiceCode = company.invoiceCode)
                saveNotebookCode(notebookCode = company.notebookCode)
                saveButtonCoordinate(button)
                saveStoreDetail(storeDetail = store.storeDetail)
                // The whole response, not just the user, is published as the success value.
                _dataUserSuccess.value = response
            }
        }
        is Result.Failure -> {
            val dataUserFailure = dataUserResult.exception
            val isGenericFailureToAnalytics = DeviceUtil
                .isGenericFailureToAnalytics(dataUserFailure)
            // Generic failures log PROFILE's default reason and fire the plain error event; any
            // other failure logs its own message and is passed to handleFailureResultV2.
            val analyticsReason = if (isGenericFailureToAnalytics) {
                LoginErrorEnum.PROFILE.defaultReason
            } else {
                dataUserFailure.message
            }
            authenticationAnalytics.logLoginError(
                DomainEnum.INTEGRATOR.value, LoginErrorEnum.PROFILE.origin, analyticsReason
            )
            clearSessionPreference()
            if (isGenericFailureToAnalytics) {
                triggerEvent(_dataUserError)
            } else {
                handleFailureResultV2(failure = dataUserResult)
            }
            stopLoading()
        }
    }
}

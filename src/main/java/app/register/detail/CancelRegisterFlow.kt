/*
 * Cancels the current register on the IO dispatcher, sending analytics events around the call, and
 * then publishes the outcome through the view model. The click event is logged first, then the
 * repository call runs and the attempt counter goes up. The result then takes one of three paths:
 * a failure logs the error event and goes to handleFailureResultV1; a success with a non-null
 * response logs the ok event and updates _cancelRegister; any other success shows a generic error.
 * stopLoading runs last whenever no exception escapes.
 */
package app.register.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.putStringAnalytics
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

/** Lógica con control de excepciones y sus respectivas devoluciones de llamadas */
suspend inline fun DetailRegisterViewModel.cancelRegisterFlow() {
    val analytics = this.notebookRegistersAnalytics
    val idToDelete = this.getRegisterId()
    if (DeviceUtil.isAnalyticsEnabled()) {
        val registerRemoveMap = analytics.createNotebookBundle()
        registerRemoveMap.putStringAnalytics("id_registro", idToDelete)
        analytics.sendResizedEvent(registerRemoveMap, "register_anular_registro_btn_click")
        analytics.setUserProperties()
    }

    val result = withContext(Dispatchers.IO) {
        // The id falls back to an empty string here, while the analytics maps receive the nullable
        // id unchanged.
        this@cancelRegisterFlow.cancelRegisterUseCase.registerRepository.cancelRegister(this@cancelRegisterFlow.getRegisterId() ?: "")
    }
    // This runs before the result is inspected, so each completed call counts as an attempt,
    // whether it succeeded or failed.
    this@cancelRegisterFlow.incrementNumberAttempts()
    // A result that is neither Success nor Failure gets no analytics and no state change; it only
    // reaches stopLoading.
    if (result !is Result.Success) {
        if (result is Result.Failure) {
            val analytics = this.notebookRegistersAnalytics
            val failedId = this.getRegisterId()
            // The exception message can be null and is stored as the "motivo" value unchanged.
            val errorMessage = result.exception.message

            if (DeviceUtil.isAnalyticsEnabled()) {
                val registerRemoveErrorMessageMap = analytics.createNotebookBundle()
                registerRemoveErrorMessageMap.putStringAnalytics("id_registro", failedId)
                registerRemoveErrorMessageMap.putStringAnalytics("motivo", errorMessage)
                analytics.sendResizedEvent(registerRemoveErrorMessageMap, "register_anular_registro_ko")
                analytics.setUserProperties()
            }

            this@cancelRegisterFlow.handleFailureResultV1(result)
        }
    } else {
        // Casting with "as String?" throws ClassCastException for a non-null payload that is not a
        // String.
        val response = result.response as String?
        if (response != null) {
            if (DeviceUtil.isAnalyticsEnabled()) {
                val analytics = this.notebookRegistersAnalytics
                val registerRemoveOkMap = analytics.createNotebookBundle()
                registerRemoveOkMap.putStringAnalytics("id_registro", this.getRegisterId())
                analytics.sendResizedEvent(registerRemoveOkMap, "register_anular_registro_ok")
                analytics.setUserProperties()
            }

            this@cancelRegisterFlow._cancelRegister.value = response
        } else {
            // A Success with no response is treated as an error with a generic message.
            this@cancelRegisterFlow.showErrorMessageV1(Exception("¡Ocurrió un error!"))
        }
    }
    this@cancelRegisterFlow.stopLoading()
}

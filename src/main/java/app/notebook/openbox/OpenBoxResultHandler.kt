/*
 * Sends the open-box request for one amount and routes the outcome into the view model. handle()
 * runs openBox on the IO dispatcher. A success publishes the returned status to the success or
 * error value according to isOpened, with a matching fbaOpenBoxOk or fbaOpenBoxKo call. A failure
 * calls fbaOpenBoxKo and then handleFailureResultV4, and stopLoading runs after either branch.
 */
package app.notebook.openbox

import app.repository.QuavoZaRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.GenericErrorEnum
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.InfoStatusBox
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel

class OpenBoxResultHandler(
    val model: NotebookOpenBoxViewModel,
    val amount: Double
) {

    suspend fun handle() {

        val repository = model.notebookOpenBoxUseCase.quavoZaRepository as QuavoZaRepositoryImpl

        val result =
            withContext(Dispatchers.IO) {
                repository.openBox(UnitPrecision(value = amount.multiplyDefault()))
            }

        if (result is Result.Success) {
            // A null response falls back to a created status, and that status's isOpened flag
            // picks the branch.
            val infoStatusBox = result.response ?: InfoStatusBox.createInfoStatusBox()

            if (infoStatusBox.isOpened) {
                model.fbaOpenBoxOk(amount)
                model._infoStatusBoxSuccess.value = infoStatusBox
            } else {
                model.fbaOpenBoxKo(GenericErrorEnum.DATA_NULL.value)
                model._infoStatusBoxError.value = infoStatusBox
            }

        } else if (result is Result.Failure) {

            // Failures that the DeviceUtil check treats as generic report the DATA_NULL text
            // instead of the exception message.
            val textError = if (DeviceUtil.isGenericFailureToAnalytics(result.exception)) {
                GenericErrorEnum.DATA_NULL.value
            } else {
                result.exception.message
            }

            model.fbaOpenBoxKo(textError)
            model.handleFailureResultV4(result)
        }

        model.stopLoading()
    }
}

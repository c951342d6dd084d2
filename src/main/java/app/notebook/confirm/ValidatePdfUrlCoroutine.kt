/*
 * Downloads the register PDF URL on the IO dispatcher, then either publishes it to the view
 * model's URL state or reports an error, and stops loading after either outcome.
 */
package app.notebook.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel

suspend fun validatePdfUrlCoroutine(model: ConfirmRegisterViewModel, request: String) {
    val result = withContext(Dispatchers.IO) {
        downloadPdfRegisterCoroutine(model, request)
    }

    when (result) {
        is Result.Success -> {
            // A null or blank response becomes an empty string, so both cases end in the "Pdf no
            // disponible" error rather than emitting an unusable URL.
            val url = (result.response as String?).ifNullOrBlank(
                EmptyStringSupplier.EMPTY_SECOND
            )

            if (url.isBlank()) {
                model.showErrorMessageV1(Exception("Pdf no disponible"))
            } else {
                model._urlPdfRegister.value = url
            }
        }

        is Result.Failure -> {
            // Failures are handed to the view model's handler as they are; stopLoading below still
            // runs afterwards.
            model.handleFailureResultV1(result)
        }
    }

    model.stopLoading()
}

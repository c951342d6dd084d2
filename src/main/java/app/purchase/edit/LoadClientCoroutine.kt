package app.purchase.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.FailureDetected
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel

/**
 * Función suspendida que carga un cliente desde una fuente de datos usando coroutines.
 *
 * @param viewModel El ViewModel que maneja la lógica de negocio.
 * @param validatedDocumentType El tipo de documento validado del cliente.
 * @param validatedDocumentNumber El número de documento validado del cliente.
 */
suspend fun LoadClientCoroutine(
    viewModel: GarvoNexEditGenericStepTwoViewModel,
    validatedDocumentType: String?,
    validatedDocumentNumber: String?
) {
    // The lookup runs on the IO dispatcher; the flags and values below are set back on the
    // caller's dispatcher.
    val result =
        withContext(Dispatchers.IO) {
            FetchClientByDocumentCoroutine(viewModel, validatedDocumentType, validatedDocumentNumber)
        }

    // Detiene el indicador de carga en el ViewModel.
    viewModel._isDocumentLoading.value = false

    // The document loading flag is already cleared at this point, whatever the outcome.
    when (result) {
        is Result.Success -> {
            // Si la operación fue exitosa, obtiene el cliente de la respuesta.
            val client = result.response
            // A Success without a client shows a generic error and leaves _client unchanged.
            if (client != null) {
                // Si el cliente no es nulo, lo establece en el ViewModel.
                viewModel._client.value = client
            } else {
                // Si el cliente es nulo, muestra un mensaje de error.
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            // Si la operación falló, obtiene la excepción.
            val exception = result.exception
            // FailureDetected failures are dropped silently; every other failure goes to
            // handleFailureResultV1.
            if (exception !is FailureDetected) {
                // Si la excepción no es un FailureDetected, maneja la falla.
                viewModel.handleFailureResultV1(result)
            }
        }
    }
}

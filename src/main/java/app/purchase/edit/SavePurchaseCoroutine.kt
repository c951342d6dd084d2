package app.purchase.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.getPurchaseTypeDocumentEnumById
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.domain.request.PurchaseEditRequest
import pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel

/**
 * Función principal para guardar los cambios de la compra.
 * Construye la solicitud de edición, la ejecuta en el dispatcher de E/S y maneja el resultado.
 */
suspend fun SavePurchaseCoroutine(
    edit: DataPurchaseEdit?,
    viewModel: GarvoNexEditGenericStepTwoViewModel
) {

    // Obtiene el tipo de documento de compra y el número de correlativo
    val documentTypeSelectedId = getPurchaseTypeDocumentEnumById(edit?.documentTypeSelectedId)
    // The alias of the matched document type takes precedence; edit.type is used only when the
    // selected id matches no known type.
    val type = documentTypeSelectedId?.alias ?: edit?.type
    val purchaseNumber = edit?.correlativeNumber

    // Obtiene la fecha y hora de la compra
    val timeMillis = edit?.timeInMillis ?: CalendarUtil.getCalendarLima().timeInMillis
    // With no stored time, the current time from CalendarUtil.getCalendarLima() is used, so a null
    // edit still yields a date.
    val date = CalendarUtil.convertMillisecondsToDateV5(timeMillis)

    // Obtiene el nombre de la empresa, el RUC y el monto de la compra
    val companyName = edit?.companyName
    val ruc = edit?.ruc
    val purchaseAmount = edit?.newPurchaseAmount

    // Mapea los datos a un objeto de solicitud
    val request = PurchaseEditRequest(
        type,
        purchaseNumber,
        date,
        purchaseAmount,
        companyName,
        ruc
    )

    // Ejecuta la edición de la compra en el dispatcher de E/S
    val getResult = withContext(Dispatchers.IO) {
        // Only the edit call runs on the IO dispatcher; the result below is handled back on the
        // caller's dispatcher.
        EditPurchaseCoroutine(viewModel, edit, request)
    }

    // Maneja el resultado de la operación
    when (getResult) {
        is Result.Success -> {
            // Si la operación fue exitosa, publica el mensaje de confirmación recibido
            val editedGarvoNexId = getResult.response
            // A Success with a null response is reported as an error, not as a completed edit.
            if (editedGarvoNexId != null) {
                viewModel._garvoNexSuccess.value = editedGarvoNexId
            } else {
                // Si no se obtuvo respuesta, muestra un mensaje de error
                viewModel.showErrorMessageV1("¡Ocurrió un error!")
            }
        }
        is Result.Failure -> {
            // Si la operación falló, maneja el error adecuadamente
            viewModel.handleFailureResultV1(getResult)
        }
    }

    // Detiene el indicador de carga
    viewModel.stopLoading()
}

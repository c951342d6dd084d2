package app.purchase.edit

import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.domain.request.PurchaseEditRequest
import pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel

/**
 * Función suspendida que realiza la edición de una compra utilizando coroutines.
 *
 * @param viewModel El ViewModel que maneja la lógica de negocio.
 * @param edit El objeto [DataPurchaseEdit] con los datos de la compra a editar.
 * @param request La solicitud con los datos necesarios para editar la compra.
 * @return El resultado de la operación.
 */
suspend fun EditPurchaseCoroutine(
    viewModel: GarvoNexEditGenericStepTwoViewModel,
    edit: DataPurchaseEdit?,
    request: PurchaseEditRequest
) = viewModel.editPurchaseUseCase.repository.editPurchase(edit?.id.orEmpty(), request)

/*
 * Fetches a delivery's detail by id straight from the repository, on the caller's context,
 * returning the untyped result.
 */
package notebook.delivery.detail

import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaViewModel

suspend fun fetchDeliveryDetailAlt(model: DetailJalbeViaViewModel, deliveryId: String): Any {
    return model.getJalbeViaDetailByIdUseCase.jalbeViaRepository.getDeliveryDetailById(deliveryId)
}

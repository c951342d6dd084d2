/*
 * Fetches a delivery's register detail straight from the use case's repository. The cast throws
 * unless that repository is a RegisterRepositoryImpl.
 */
package app.notebook.delivery

import app.repository.RegisterRepositoryImpl
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

suspend fun registerDetailForDeliveryCoroutine(model: JalbeViaSelectTypeViewModel, deliveryId:String) = (model.getRegisterDetailForDeliveryUseCase.repository as RegisterRepositoryImpl).getRegisterDetailForDelivery(deliveryId)

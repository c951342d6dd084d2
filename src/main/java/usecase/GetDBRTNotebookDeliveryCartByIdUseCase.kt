/*
 * Observes one delivery cart by id from the local source; LiveData emits null when none matches.
 */
package usecase

import androidx.lifecycle.LiveData
import app.repository.JalbeViaCartRepository
import app.repository.JalbeViaCartRepositoryImpl
import pe.quadeto.gestiona.common.model.JalbeViaCart

/**
 * One notebook delivery cart, observed from the local source.
 */
class GetDBRTNotebookDeliveryCartByIdUseCase(val repository: JalbeViaCartRepository) {
    /**
     * Works only when the repository is a JalbeViaCartRepositoryImpl, because of the cast.
     */
    operator fun invoke(deliveryId: String): LiveData<JalbeViaCart?> =
        (repository as JalbeViaCartRepositoryImpl).localSource.getDBRTJalbeViaCartById(deliveryId)
}

package usecase

import app.repository.JalbeViaCartRepository
import app.repository.JalbeViaCartRepositoryImpl

/**
 * Observes one notebook delivery cart, over the cart repository.
 */
class GetDBRTNotebookDeliveryCartByIdUseCase(val repository: JalbeViaCartRepository) {

    /**
     * Live cart with that id; it re-emits on every change. The repository must be
     * JalbeViaCartRepositoryImpl, or the cast throws.
     */
    operator fun invoke(deliveryId: String) =
        (repository as JalbeViaCartRepositoryImpl).localSource.getDBRTJalbeViaCartById(deliveryId)
}

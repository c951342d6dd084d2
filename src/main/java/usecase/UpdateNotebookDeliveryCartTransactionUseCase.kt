package usecase

import app.repository.JalbeViaCartRepository
import app.repository.JalbeViaCartRepositoryImpl
import pe.quadeto.gestiona.common.model.JalbeViaCart

/** Saves a notebook delivery cart with its product lines. */
class UpdateNotebookDeliveryCartTransactionUseCase(val repository: JalbeViaCartRepository) {
    suspend operator fun invoke(jalbeViaCart: JalbeViaCart) =
        (repository as JalbeViaCartRepositoryImpl).localSource.updateJalbeViaCartTransaction(jalbeViaCart)
}

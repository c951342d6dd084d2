package app.notebook.delivery

import app.repository.JalbeViaCartRepositoryImpl
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.notebook_deliveries.creation.deliveryType.JalbeViaSelectTypeViewModel

/**
 * Writes through the repository's data source directly. The cast fails unless the repository is a
 * JalbeViaCartRepository.
 */
suspend fun addJalbeViaCartCoroutine(model: JalbeViaSelectTypeViewModel, newCart: JalbeViaCart) {
    (model.addJalbeViaCartTransactionUseCase.repository as JalbeViaCartRepositoryImpl).localSource.addJalbeViaCartTransaction(newCart)
}

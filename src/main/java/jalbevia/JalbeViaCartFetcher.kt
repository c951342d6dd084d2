package jalbevia

import app.repository.JalbeViaCartRepository
import app.repository.JalbeViaCartRepositoryImpl
import pe.quadeto.gestiona.common.model.JalbeViaCart

/**
 * Reads the notebook delivery carts, over the cart repository. The view-model component provides
 * it (AppComponent.provideJalbeViaCartFetcher); the delivery screens call it with a cart id.
 */
class JalbeViaCartFetcher(val repository: JalbeViaCartRepository) {
    suspend operator fun invoke(deliveryId: String): JalbeViaCart? =
        (repository as JalbeViaCartRepositoryImpl).localSource.getJalbeViaCartById(deliveryId)
}

package jalbevia

import app.repository.JalbeViaCartRepository
import app.repository.JalbeViaCartRepositoryImpl

/**
 * Reads the notebook delivery carts, over the cart repository. The view-model component provides
 * it (AppComponent.provideJalbeViaCartFetcher).
 */
class JalbeViaCartFetcher(val repository: JalbeViaCartRepository) {

    /**
     * The cart with that id from the local source, or null. The repository must be
     * JalbeViaCartRepositoryImpl, or the cast throws.
     */
    suspend operator fun invoke(deliveryId: String?) =
        (repository as JalbeViaCartRepositoryImpl).localSource.getJalbeViaCartById(deliveryId.orEmpty())
}

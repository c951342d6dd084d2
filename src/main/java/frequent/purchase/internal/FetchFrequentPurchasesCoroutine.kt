package frequent.purchase.internal

import app.repository.GarvoNexRepository
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexViewModel

internal class Fetch_Frequent_Purchases_Coroutine(
    private val model: FrequentGarvoNexViewModel
) {

    suspend fun invoke(): Any? {
        // Returns the repository's Result unchanged. The cast throws if repository is not a
        // GarvoNexRepository.
        return model.getFrequentPurchaseUseCase.run {
            (repository as GarvoNexRepository).getFrequentPurchase()
        }
    }
}

/*
 * Fetches a frequent purchase's detail from the repository behind the view model's use case and
 * returns the raw Result. The repository must be a FrequentPurchaseRepository or the cast throws.
 */
package app.purchases.products

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel
import repository.FrequentPurchaseRepository

class LoadFrequentPurchaseDetailJob(
    private val model: GarvoNexProductsViewModel,
    private val frequentPurchaseId: String
) {
    suspend fun run(): Result<*> {
        val useCase = model.getFrequentPurchaseDetailUseCase
        val repository = useCase.repository as FrequentPurchaseRepository
        return repository.getFrequentPurchaseDetail(frequentPurchaseId)
    }
}

package app.purchases.products

import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsViewModel
import repository.PurchaseCartRepository

class DeleteAllUserCartsJob(
    private val model: GarvoNexProductsViewModel
) {
    /**
     * Deletes by model.userId and returns the DAO result untyped; LoadFrequentPurchaseFlowJob
     * ignores it.
     */
    suspend fun run(): Any? {
        val useCase = model.deleteAllUsersPurchaseCartsUseCase
        val repository = useCase.repository as PurchaseCartRepository
        return repository.localSource.deleteAllUsersPurchaseCarts(model.userId)
    }
}

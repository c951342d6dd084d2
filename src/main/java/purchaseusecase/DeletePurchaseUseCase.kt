package purchaseusecase

import app.contract.PurchaseRepository

/**
 * Deletes a notebook purchase; the purchase detail jobs call the repository directly.
 */
class DeletePurchaseUseCase(val repository: PurchaseRepository)

package purchaseusecase

import app.contract.PurchaseRepository

/**
 * Edits a notebook purchase; the edit job calls the repository's editPurchase.
 */
class EditPurchaseUseCase(val repository: PurchaseRepository)

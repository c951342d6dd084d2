package purchaseusecase

import app.contract.PurchaseRepository

/**
 * Reads the detail of a notebook purchase; the purchase detail jobs call the repository directly.
 */
class GetPurchaseDetailUseCase(val repository: PurchaseRepository)

package purchase

import app.contract.PurchaseRepository

/**
 * Holds the purchase repository; the purchase list jobs ask it for a page of purchases.
 */
class GetDataPurchaseUseCase(
    val repository: PurchaseRepository
)

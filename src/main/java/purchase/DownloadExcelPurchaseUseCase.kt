package purchase

import app.contract.PurchaseRepository

/**
 * Holds the purchase repository; the purchase list jobs ask it for the Excel download.
 */
class DownloadExcelPurchaseUseCase(
    val repository: PurchaseRepository
)

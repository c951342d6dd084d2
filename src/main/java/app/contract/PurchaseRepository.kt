/*
 * Suspending purchase operations: paged search by date range, detail, send, edit, delete, Excel
 * download, and frequent purchases with their detail.
 */
package app.contract

import pe.quadeto.gestiona.common.model.DataPurchase
import pe.quadeto.gestiona.common.model.FrequentPurchase
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.PurchaseCartRequest
import pe.quadeto.gestiona.domain.request.PurchaseEditRequest

/**
 * Repository contract; GarvoNexRepository implements it.
 */
interface PurchaseRepository {
    /**
     * Delete and edit both return a nullable String payload.
     */
    suspend fun deletePurchase(id: String): Result<String?>
    suspend fun downloadExcelPurchase(startDate: String, endDate: String): Result<GenericDownload>
    suspend fun editPurchase(id: String, purchaseEditRequest: PurchaseEditRequest): Result<String?>
    /**
     * The dates and search text are required Strings, while page and size are nullable.
     */
    suspend fun getDataPurchase(page: Int?, startDate: String, endDate: String, search: String, size: Int?): Result<DataPurchase>
    suspend fun getFrequentPurchase(): Result<List<FrequentPurchase>>
    suspend fun getFrequentPurchaseDetail(id: String): Result<FrequentPurchase>
    suspend fun getPurchaseDetail(id: String): Result<Purchase>
    /**
     * Sending takes a PurchaseCartRequest and returns a Purchase.
     */
    suspend fun sendPurchase(purchaseCartRequest: PurchaseCartRequest): Result<Purchase>
}

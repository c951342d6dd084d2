/*
 * Suspending delivery operations: paged listing filtered by field, dates and text, detail, PDF
 * download, printing and sending, all with Any payloads.
 */
package app.contract

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryRequest

/**
 * Repository contract; InvoicingDeliveryRepositoryImpl implements it.
 */
interface InvoicingDeliveryRepository {
    suspend fun downloadDeliveryPdf(id: String?): Result<Any?>
    suspend fun loadDataDelivery(page: Int?, size: Int?, field: String?, startDate: String?, endDate: String?, filter: String?): Result<Any>
    suspend fun loadDeliveryDetail(id: String?): Result<Any>
    suspend fun printDelivery(id: String?): Result<Any>
    /**
     * The request may be null.
     */
    suspend fun sendDelivery(request: InvoicingDeliveryRequest?): Result<Any>
}

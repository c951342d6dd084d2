/*
 * Declares the delivery calls: a filtered page of deliveries, send, fetch one by id, its PDF and
 * its print, each wrapped in Result.
 */
package contract

import pe.quadeto.gestiona.common.model.JalbeVia
import pe.quadeto.gestiona.common.model.DataJalbeVia
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataJalbeViaResponse
import pe.quadeto.gestiona.data.network.response.product.JalbeViaResponse
import pe.quadeto.gestiona.domain.request.JalbeViaRequest

/**
 * Repository contract; JalbeViaRepositoryImpl implements it.
 */
interface JalbeViaRepository {
    /**
     * Every filter and paging argument is nullable.
     */
    suspend fun getDataDelivery(pageNumber: Int?, pageSize: Int?, query: String?, startDate: String?, endDate: String?, sortType: String?): Result<DataJalbeVia?>
    suspend fun sendDelivery(delivery: JalbeViaRequest): Result<JalbeVia?>
    suspend fun getDeliveryDetailById(deliveryId: String): Result<JalbeVia?>
    /**
     * Keyed by a notebook id, where the other calls take a delivery id.
     */
    suspend fun downloadPdfDelivery(notebookId: String): Result<String?>
    suspend fun printDelivery(deliveryId: String): Result<GenericPrint>
}

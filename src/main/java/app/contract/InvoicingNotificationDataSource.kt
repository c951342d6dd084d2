package app.contract

import pe.quadeto.gestiona.common.model.DataInvoicingNotification
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingNotificationResponse

/**
 * What InvoicingNotificationDataSource offers; the screens and use cases hold this type and the DI module binds
 * InvoicingNotificationRepositoryImpl to it.
 */
interface InvoicingNotificationDataSource {
    suspend fun countNotificationsNotChecking(productCode: String): Result<Int>

    suspend fun getDataNotification(pageNumber: Int?, pageSize: Int?, productCode: String): Result<DataInvoicingNotification?>

    suspend fun countNotificationsNotSeen(productCode: String): Result<Int>

    suspend fun markNotificationsAsSeen(productCode: String): Result<Boolean>

    suspend fun markAllNotificationsAsReviewed(productCode: String): Result<Boolean>

    suspend fun checkNotification(productCode: String, id: String): Result<Boolean>
}

package app.contract

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingNotificationResponse

/**
 * Repository contract; InvoicingNotificationRepositoryImpl implements it.
 */
interface InvoicingNotificationDataSource {
    suspend fun countNotificationsNotChecking(productCode: String): Result<Int>
    suspend fun getDataNotification(pageNumber: Int?, pageSize: Int?, productCode: String): Result<DataInvoicingNotificationResponse?>
    suspend fun countNotificationsNotSeen(productCode: String): Result<Int>
    suspend fun markNotificationsAsSeen(productCode: String): Result<Boolean>
    suspend fun markAllNotificationsAsReviewed(productCode: String): Result<Boolean>
    suspend fun checkNotification(productCode: String, id: String): Result<Boolean>
}

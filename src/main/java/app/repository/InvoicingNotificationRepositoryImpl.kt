/*
 * Adapts each remote notification call for a product code into the Result shape the contract
 * expects. Every method forwards to the matching remote call and returns a Failure unchanged. On
 * Success, the count, page and check methods unwrap the payload's data field, while the two mark
 * methods report plain true. A Success with no body or a null data field becomes a Failure
 * carrying FailureDataNullError, so these methods never return a Success holding null. No state is
 * kept between calls, so the methods can be called in any order.
 */
package app.repository

import pe.quadeto.gestiona.common.model.DataInvoicingNotification
import app.contract.InvoicingNotificationDataSource
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingNotificationResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingNotificationResponse.Companion.toDataInvoicingNotification
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingNotificationDataSource

class InvoicingNotificationRepositoryImpl(
    private val remoteSource: RemoteInvoicingNotificationDataSource,
    private val mockDataSource: MockDataSource
) : InvoicingNotificationDataSource {

    override suspend fun countNotificationsNotChecking(productCode: String): Result<Int> {
        return when (val response = remoteSource.countNotificationsNotChecking(productCode)) {
            is Result.Success -> {
                // The safe call covers both a missing body and a missing data field, and either
                // case falls into the else branch.
                val data = response.response?.data
                if (data != null) {
                    Result.Success(data)
                } else {
                    // Every method uses the same fixed message, so the caller cannot tell which
                    // endpoint returned no data.
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
    }

    override suspend fun getDataNotification(
        pageNumber: Int?,
        pageSize: Int?,
        productCode: String
    ): Result<DataInvoicingNotification?> {
        // The remote call takes productCode first and the paging values after it. Null pageNumber
        // or pageSize values are passed through unchanged.
        return when (val response =
            remoteSource.getDataNotification(productCode, pageNumber, pageSize)) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) {
                    // The payload is mapped to the domain model by the response type's companion
                    // converter before being wrapped.
                    Result.Success(DataInvoicingNotificationResponse.toDataInvoicingNotification(data))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
    }

    override suspend fun countNotificationsNotSeen(productCode: String): Result<Int> {
        return when (val response = remoteSource.countNotificationsNotSeen(productCode)) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) {
                    Result.Success(data)
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
    }

    override suspend fun markNotificationsAsSeen(productCode: String): Result<Boolean> {
        return when (val response =
            remoteSource.markNotificationsAsSeen(productCode)) {
            is Result.Success -> {
                // The remote payload is ignored, so any Success becomes true and this method never
                // returns Success(false). Errors show up only as Result.Failure.
                Result.Success(true)
            }

            is Result.Failure -> response
        }
    }

    override suspend fun markAllNotificationsAsReviewed(productCode: String): Result<Boolean> {
        return when (val response =
            remoteSource.markAllNotificationsAsReviewed(productCode)) {
            is Result.Success -> {
                // As with marking as seen, the payload is dropped and success is reported as true.
                Result.Success(true)
            }

            is Result.Failure -> response
        }
    }

    override suspend fun checkNotification(productCode: String, id: String): Result<Boolean> {
        return when (val response = remoteSource.checkNotification(productCode, id)) {
            is Result.Success -> {
                val data = response.response?.data
                if (data != null) {
                    // Unlike the mark methods, the Boolean here comes from the response, so
                    // Success(false) can be returned.
                    Result.Success(data)
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
    }

}

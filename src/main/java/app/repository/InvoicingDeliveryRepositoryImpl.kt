/*
 * Wraps the remote delivery data source, attaching the session's invoice code to each request and
 * translating the Result it returns. Failures pass through untouched. Successful payloads are
 * mapped through the response companions or wrapped in GenericPrint, and absent data becomes a
 * FailureDataNullError. Ids and requests are forwarded as nullable values without the !!
 * assertions the credit-note repository uses. Most results are typed as Any, so callers must cast
 * to the concrete model.
 */
package app.repository

import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDeliveryResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingDeliveryResponse
import app.contract.InvoicingDeliveryRepository
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDeliveryResponse.Companion.toDataInvoicingDelivery
import pe.quadeto.gestiona.data.network.response.product.InvoicingDeliveryResponse.Companion.toInvoicingDelivery
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingDeliveryDataSource
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryRequest
import session.SessionStore

class InvoicingDeliveryRepositoryImpl(
    private val remoteSource: RemoteInvoicingDeliveryDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
): InvoicingDeliveryRepository {
    /**
     * Forwards a null id to the remote source unchanged and returns the raw data field, so Success
     * may hold null.
     */
    override suspend fun downloadDeliveryPdf(id: String?): Result<Any?> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.downloadPdfDelivery(
            invoiceCodeParam,
            id
        )

        return when (result) {
            is Result.Success -> Result.Success(result.response?.data)
            is Result.Failure -> result
        }
    }

    override suspend fun loadDataDelivery(
        page: Int?,
        size: Int?,
        field: String?,
        startDate: String?,
        endDate: String?,
        filter: String?
    ): Result<Any> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        // Arguments are passed by position in an order that differs from this method's signature,
        // with size placed after endDate. Any change to either list must keep the data source's
        // parameter order.
        val result = remoteSource.getDataDelivery(
            invoiceCodeParam,
            page,
            field,
            startDate,
            endDate,
            size,
            filter
        )

        return when (result) {
            is Result.Success -> {
                // A missing body or missing data returns a Failure immediately; otherwise the
                // payload is converted by toDataInvoicingDelivery.
                val response = result.response?.data?.let { DataInvoicingDeliveryResponse.toDataInvoicingDelivery(it) } ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun loadDeliveryDetail(id: String?): Result<Any> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.getDeliveryDetailById(
            invoiceCodeParam,
            id
        )

        return when (result) {
            is Result.Success -> {
                // Shares its mapping with sendDelivery: both convert data through
                // toInvoicingDelivery, so the detail and the send result have the same model type.
                val response = result.response?.data?.let { InvoicingDeliveryResponse.toInvoicingDelivery(it) } ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun printDelivery(id: String?): Result<Any> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.printDelivery(
            invoiceCodeParam,
            id
        )

        return when (result) {
            is Result.Success -> {
                // A null body or null data gives status false instead of a Failure; the message is
                // copied as it is and may be null.
                val response = GenericPrint(
                    status = result.response?.data ?: false,
                    message = result.response?.message
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun sendDelivery(request: InvoicingDeliveryRequest?): Result<Any> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        // The request is sent even when it is null. The returned delivery is mapped the same way
        // as a detail load, and absent data becomes a FailureDataNullError.
        val result = remoteSource.sendDelivery(
            invoiceCodeParam,
            request
        )

        return when (result) {
            is Result.Success -> {
                val response = result.response?.data?.let { InvoicingDeliveryResponse.toInvoicingDelivery(it) } ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }
}

/*
 * Wraps the remote quote data source and turns its responses into domain results. Each call reads
 * invoiceCode from the session store and sends it first, followed by the caller's arguments, to
 * the matching remote method. A Failure from the remote source is passed back unchanged. On
 * Success, the response data is mapped to a domain model, and a missing response or missing data
 * becomes a FailureDataNullError. downloadPdf and printQuote instead accept missing data,
 * returning null or a default. loadTicketImage decodes the response body into a Bitmap.
 */
package app.repository

import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingQuoteResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingQuoteResponse
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.contract.InvoicingQuoteRepository
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataInvoicingQuote
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse.Companion.toDataGeneric
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingQuoteResponse.Companion.toDataInvoicingQuote
import pe.quadeto.gestiona.data.network.response.product.InvoicingQuoteResponse.Companion.toInvoicingQuote
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteInvoicingQuoteDataSource
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV1
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV2
import session.SessionStore

/**
 * invoiceCode is taken from the session store at the start of each call and is never held in a
 * field here.
 */
class InvoicingQuoteRepositoryImpl(
    private val remoteSource: RemoteInvoicingQuoteDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
)  : InvoicingQuoteRepository{
    override suspend fun getDataQuote(
        customerCode: Int?,
        serie: String?,
        numberInvoicing: String?,
        fromDate: String?,
        toDate: Int?
    ): Result<DataInvoicingQuote> {
        // All filters are nullable and are forwarded as given, with no defaults or checks added
        // here.
        val result = remoteSource.getDataQuote(preferenceManager.invoiceCode, customerCode, serie, numberInvoicing, fromDate, toDate)
        return when (result) {
            is Result.Success -> {
                // The chain yields Success only when both response and response.data are non-null.
                // For example, a Success whose data is null falls through to the run block and
                // becomes a Failure.
                result.response?.data?.let { DataInvoicingQuoteResponse.toDataInvoicingQuote(it) }?.let { Result.Success(it) } ?: run {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    override suspend fun getQuoteDetail(invoicingCode: String): Result<InvoicingQuote> {
        val result = remoteSource.getQuoteDetail(preferenceManager.invoiceCode, invoicingCode)
        return when (result) {
            is Result.Success -> {
                // Uses the same null handling as getDataQuote, but maps the data with
                // toInvoicingQuote.
                result.response?.data?.let { InvoicingQuoteResponse.toInvoicingQuote(it) }?.let { Result.Success(it) } ?: run {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    override suspend fun sendQuote(request: InvoicingQuoteRequestV1): Result<DataGeneric> {
        val result = remoteSource.sendQuote(preferenceManager.invoiceCode, request)
        return when (result) {
            is Result.Success -> {
                // A null response or null data turns into a Failure even though the send reached
                // the server.
                result.response?.data?.let { DataGenericResponse.toDataGeneric(it) }?.let { Result.Success(it) } ?: run {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    /**
     * Only a null response gives a Failure here. BitmapFactory.decodeStream returns null when the
     * bytes are not a decodable image, so the result can be Success(null).
     */
    override suspend fun loadTicketImage(invoicingCode: String): Result<Bitmap?> {
        return when (val result = remoteSource.getTicketToQuote(preferenceManager.invoiceCode, invoicingCode)) {
            is Result.Success -> {
                result.response?.run {
                    val bmp: Bitmap? = BitmapFactory.decodeStream(byteStream())
                    Result.Success(bmp)
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun editQuote(invoicingCode: String, request: InvoicingQuoteRequestV2): Result<DataGeneric> {
        val result = remoteSource.editQuote(preferenceManager.invoiceCode, invoicingCode, request)
        return when (result) {
            is Result.Success -> {
                // Uses the same mapping and null handling as sendQuote, applied to the edit
                // response.
                result.response?.data?.let { DataGenericResponse.toDataGeneric(it) }?.let { Result.Success(it) } ?: run {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> result
        }
    }

    override suspend fun downloadPdf(invoicingCode: String): Result<String?> {
        val result = remoteSource.downloadPdfQuote(preferenceManager.invoiceCode, invoicingCode)
        return when (result) {
            is Result.Success -> {
                // There is no null check here: a Success with no response or no data becomes
                // Success(null), and callers must handle that case.
                Result.Success(result.response?.data)
            }

            is Result.Failure -> result
        }
    }

    override suspend fun printQuote(invoicingCode: String): Result<GenericPrint> {
        val resultBackend = remoteSource.printQuote(preferenceManager.invoiceCode, invoicingCode)
        return when (resultBackend) {
            is Result.Success -> {
                // A missing data flag defaults to false, so a Success with an empty body reports
                // not printed, carrying whatever message is present, possibly null.
                Result.Success(GenericPrint(resultBackend.response?.data ?: false, resultBackend.response?.message))
            }

            is Result.Failure -> resultBackend
        }
    }
}

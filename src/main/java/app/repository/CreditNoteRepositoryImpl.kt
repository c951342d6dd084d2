/*
 * Turns remote credit-note calls into domain results. Each method reads the invoice code from the
 * session store and passes it, with its own arguments, to one remote call. It then maps the
 * returned Result. Failures are returned unchanged. On success, the payload is converted by the
 * response companions' mappers, and a missing payload becomes a Failure carrying
 * FailureDataNullError. The PDF download and the print call are the exceptions: they accept a
 * missing payload. No state is kept between calls, so the methods can run in any order.
 */
package app.repository

import pe.quadeto.gestiona.data.network.response.product.CreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.DataCreditNote
import pe.quadeto.gestiona.common.model.GenericDownload

import app.contract.CreditNoteRepository
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.CreditNoteResponse.Companion.toCreditNote
import pe.quadeto.gestiona.data.network.response.product.DataCreditNoteResponse.Companion.toDataCreditNote
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse.Companion.toGenericDownload
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteCreditNoteDataSource
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest
import session.SessionStore

class CreditNoteRepositoryImpl(
    private val remoteSource: RemoteCreditNoteDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
): CreditNoteRepository {
    /**
     * Returns the response's data field as it is, so Success may carry null when the body or its
     * data is absent. A null id throws NullPointerException at the !! after the invoice code has
     * been read, as in the other id-based methods here.
     */
    override suspend fun downloadCreditNotePdf(id: String?): Result<String?> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.downloadPdfCreditNote(
            invoiceCodeParam,
            id!!
        )

        return when (result) {
            is Result.Success -> Result.Success(result.response?.data)
            is Result.Failure -> result
        }
    }

    override suspend fun downloadCreditNoteTxt(id: String?): Result<GenericDownload> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.downloadTxtCreditNote(
            invoiceCodeParam,
            id!!
        )

        return when (result) {
            is Result.Success -> {
                // The elvis return exits the whole method with a Failure when either the body or
                // its data is null; otherwise the data is mapped to GenericDownload.
                val response = result.response?.data?.let { GenericDownloadResponse.toGenericDownload(it) } ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    /**
     * Follows the same flow as the preview load but uses the detail call; both map through
     * toCreditNote, so callers get the same CreditNote shape from either.
     */
    override suspend fun loadCreditNoteDetail(id: String?): Result<CreditNote> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.getCreditNoteDetail(
            invoiceCodeParam,
            id!!
        )

        return when (result) {
            is Result.Success -> {
                val response = result.response?.data?.let { CreditNoteResponse.toCreditNote(it) } ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun loadCreditNotePreview(id: String?): Result<CreditNote> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.getCreditNotePreview(
            invoiceCodeParam,
            id!!
        )

        return when (result) {
            is Result.Success -> {
                val response = result.response?.data?.let { CreditNoteResponse.toCreditNote(it) } ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun loadDataCreditNote(
        page: Int?,
        sort: String?,
        field: String?,
        filter: String?,
        size: Int?
    ): Result<DataCreditNote> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        // Null sort, field and filter are sent as empty strings, while null page and size are
        // passed on as null, leaving their handling to the remote source.
        val result = remoteSource.getDataCreditNote(
            invoiceCodeParam,
            page,
            sort.orEmpty(),
            field.orEmpty(),
            filter.orEmpty(),
            size
        )

        return when (result) {
            is Result.Success -> {
                val response = result.response?.data?.let { DataCreditNoteResponse.toDataCreditNote(it) } ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun loadCreditNoteTicketImage(id: String?): Result<Bitmap?> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.getTicketToCreditNote(
            invoiceCodeParam,
            id!!
        )

        return when (result) {
            is Result.Success -> {
                // Unlike the other loaders, this checks the raw body rather than a data field,
                // because the body is read directly as a byte stream and decoded.
                val body = result.response ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                // The decoded bitmap may be null when the stream is not a valid image
                val response = BitmapFactory.decodeStream(body.byteStream())
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun createCreditNote(request: NewCreditNoteRequest?): Result<String> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.newCreditNote(
            invoiceCode = invoiceCodeParam,
            newCreditNoteRequest = request!!
        )

        return when (result) {
            is Result.Success -> {
                // Success carries the server's message string rather than a mapped model, and a
                // null message is reported as a Failure even though the call itself succeeded.
                val response = result.response?.message ?: return Result.Failure(
                    exception = FailureDataNullError(message = "¡Ocurrió un error!")
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun printCreditNote(id: String?): Result<GenericPrint> {
        val invoiceCodeParam = preferenceManager.getInvoiceCode()

        val result = remoteSource.printCreditNote(
            invoiceCode = invoiceCodeParam,
            creditNoteId = id!!
        )

        return when (result) {
            is Result.Success -> {
                // This never fails on a missing payload: a null body or null data gives status
                // false with a null message, so callers must check status rather than rely on
                // Failure.
                val response = GenericPrint(
                    status = result.response?.data ?: false,
                    message = result.response?.message
                )
                Result.Success(response)
            }
            is Result.Failure -> result
        }
    }
}

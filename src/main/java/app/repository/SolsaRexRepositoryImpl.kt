/*
 * Fetches guide data through a remote source and turns each wrapped response into a domain result.
 * Every method reads the invoice code from the session store, passes it with its own arguments to
 * one remote call, and branches on the returned Result. A Failure is handed back as it is, while a
 * Success has its payload cast to the expected response type and mapped to a domain model. The
 * methods share no mutable state and need no particular call order. When a cast does not match,
 * the method gives an error Failure, a false status or a null value, depending on which method it
 * is.
 */
package app.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import contract.SolsaRexRepository
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource
import pe.quadeto.gestiona.data.network.response.product.DataNewSolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.DataNewSolsaRexResponse.Companion.toDataNewSolsaRex
import pe.quadeto.gestiona.data.network.response.product.DataSolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.DataSolsaRexResponse.Companion.toDataSolsaRex
import pe.quadeto.gestiona.data.network.response.product.SolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.SolsaRexResponse.Companion.toSolsaRex
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteSolsaRexDataSource
import pe.quadeto.gestiona.common.model.DataNewSolsaRex
import pe.quadeto.gestiona.common.model.DataSolsaRex
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.domain.request.SolsaRexCartRequest
import session.SessionStore

class SolsaRexRepositoryImpl(
    private val remoteSource: RemoteSolsaRexDataSource,
    val localSource: LocalSolsaRexDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : SolsaRexRepository {
    /**
     * Success only when the payload is a DataNewSolsaRexResponse; otherwise a generic
     * Failure is returned.
     */
    override suspend fun sendGuide(request: SolsaRexCartRequest): Result<DataNewSolsaRex> {
        return when (
            val result =
                remoteSource.sendSolsaRex(
                    preferenceManager.getInvoiceCode(),
                    request
                )
        ) {
            is Result.Success -> {
                // The response may be null even inside a Success, so it is read with safe calls; a
                // null response and a null payload both lead to the same error Failure.
                val response = result.response
                val data = response?.data as? DataNewSolsaRexResponse
                data?.let {
                    Result.Success(DataNewSolsaRexResponse.toDataNewSolsaRex(it))
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> {
                // The remote Failure is returned unchanged, so the caller keeps its original error
                // instead of the generic message used for bad payloads.
                result
            }
        }
    }

    override suspend fun getGuideDetail(code: String): Result<SolsaRex> {
        return when (
            val result =
                remoteSource
                    .getSolsaRexDetail(preferenceManager.getInvoiceCode(), code)
        ) {
            is Result.Success -> {
                val response = result.response
                // This follows the same cast-then-map path as sendGuide. For example, a Success
                // whose data is a SolsaRexResponse becomes Success(SolsaRex), while any other
                // payload becomes the "¡Ocurrió un error!" Failure.
                val data = response?.data as? SolsaRexResponse
                data?.let {
                    Result.Success(SolsaRexResponse.toSolsaRex(it))
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun printGuide(code: String): Result<GenericPrint> {
        return when (
            val result =
                remoteSource.printSolsaRex(
                    preferenceManager.getInvoiceCode(),
                    code
                )
        ) {
            is Result.Success -> {
                val response = result.response
                // The status is true only when a response exists and its data is the Boolean true.
                // For example, data holding the String "true" casts to null and gives status
                // false.
                val data = response?.data as? Boolean
                val genericPrint =
                    GenericPrint(
                        status = if (response != null && data != null) data else false,
                        message = response?.message
                    )
                // This method never turns a remote Success into a Failure, and the message is
                // passed along even when it is null.
                Result.Success(genericPrint)
            }

            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun downloadPdf(code: String): Result<String?> {
        return when (
            val result =
                remoteSource.downloadPdfSolsaRex(
                    preferenceManager.getInvoiceCode(),
                    code
                )
        ) {
            is Result.Success -> {
                val response = result.response
                // A missing payload, or one that is not a String, yields Success(null) rather than
                // a Failure, so callers must check the value for null.
                Result.Success(response?.data as? String)
            }

            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun getTicketBitmap(code: String): Result<Bitmap> {
        return when (
            val result =
                remoteSource.getTicketToSolsaRex(
                    preferenceManager.getInvoiceCode(),
                    code
                )
        ) {
            is Result.Success -> {
                val response = result.response
                response?.let {
                    // The use block closes the byte stream after BitmapFactory reads it, and it
                    // also does so when decoding throws.
                    val bitmap = it.byteStream().use { stream -> BitmapFactory.decodeStream(stream) }
                    Result.Success(bitmap)
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> {
                result
            }
        }
    }

    override suspend fun getInvoicingGuide(
        page: Int?,
        limit: Int?,
        guideNumber: String,
        dateFrom: String,
        dateTo: String,
        status: String
    ): Result<DataSolsaRex> {
        // Limit is passed last, after status, because that is where the remote call takes it,
        // unlike the order of this method's parameters. A null page or limit is passed on as it
        // is.
        return when (
            val result =
                remoteSource.getDataInvoicingSolsaRex(
                    preferenceManager.getInvoiceCode(),
                    page,
                    guideNumber,
                    dateFrom,
                    dateTo,
                    status,
                    limit
                )
        ) {
            is Result.Success -> {
                val response = result.response
                val data = response?.data as? DataSolsaRexResponse
                // The result maps the list response to DataSolsaRex only when the cast succeeds.
                data?.let {
                    Result.Success(DataSolsaRexResponse.toDataSolsaRex(it))
                } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }

            is Result.Failure -> {
                result
            }
        }
    }
}

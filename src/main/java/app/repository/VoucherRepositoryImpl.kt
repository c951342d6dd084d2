/*
 * Wraps the remote voucher calls so that callers get domain models instead of network responses.
 * Every method follows the same path: it reads the invoice code from the session store as the
 * workstation id, calls the matching remote method with it, and converts a successful body's data
 * with a companion converter. A Failure from the remote source is returned unchanged. When a
 * success carries no usable data, most methods return FailureDataNullError, while the boolean,
 * print, PDF and resend calls fall back to defaults or nullable values.
 */
package app.repository

import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse
import pe.quadeto.gestiona.data.network.response.product.DataVoucherResponse
import pe.quadeto.gestiona.data.network.response.product.DownloadXMLResponse
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse
import pe.quadeto.gestiona.data.network.response.product.VoucherPaymentHistoryResponse
import pe.quadeto.gestiona.data.network.response.product.VoucherResponse
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.contract.VoucherRepository
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.model.DownloadXML
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.model.VoucherPaymentHistory
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.DataGenericResponse.Companion.toDataGeneric
import pe.quadeto.gestiona.data.network.response.product.DataVoucherResponse.Companion.toDataVoucher
import pe.quadeto.gestiona.data.network.response.product.DownloadXMLResponse.Companion.toDownloadXML
import pe.quadeto.gestiona.data.network.response.product.GenericDownloadResponse.Companion.toGenericDownload
import pe.quadeto.gestiona.data.network.response.product.VoucherPaymentHistoryResponse.Companion.toVoucherPaymentHistory
import pe.quadeto.gestiona.data.network.response.product.VoucherResponse.Companion.toVoucher
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteVoucherDataSource
import pe.quadeto.gestiona.domain.request.SelmeToRequest
import session.SessionStore

/**
 * The session store is queried on every call and nothing is cached here, so a changed invoice code
 * applies from the next request onward.
 */
class VoucherRepositoryImpl(
    private val remoteSource: RemoteVoucherDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore,
) : VoucherRepository {
    override suspend fun getDataVoucher(
        documentType: Int?,
        series: String?,
        number: String?,
        issueDate: String?,
        dueDate: String?,
        isSigned: Boolean?,
        isCancelled: Boolean?,
        paymentState: Int?
    ): Result<DataVoucher> {
        // The workstation id is read at call time and is passed to the remote source as the first
        // argument.
        val workstationId = preferenceManager.getInvoiceCode()
        // The API sends its string filters always, empty when not chosen (all types, no range).
        return when (val result = remoteSource.getDataVoucher(workstationId, documentType, series.orEmpty(), number.orEmpty(), issueDate.orEmpty(), dueDate.orEmpty(), isSigned, isCancelled, paymentState)) {
            is Result.Success -> {
                // A null response and a response whose data is null both leave this value null, so
                // either case ends in the failure below.
                val data: DataVoucher? = result.response?.data?.let { DataVoucherResponse.toDataVoucher(it) }
                // The takeIf and let pair only wraps a non-null value in Success; anything else
                // becomes a Failure with the fixed user-facing message.
                data.takeIf { it != null }?.let { Result.Success(it) } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getDataVoucherSolsaRex(
        typeVariant: Int?,
        residentialSend: Int?,
        documentSeries: String?,
        documentCorrelative: String?,
        issueDate: String?,
        transferDate: String?
    ): Result<DataVoucher> {
        val workstationId = preferenceManager.getInvoiceCode()
        // Unlike getDataVoucher, the string filters are passed through without orEmpty, so null
        // values reach the remote source. residentialSend is moved to the last position of the
        // remote call, after transferDate.
        return when (val result = remoteSource.getDataVoucherSolsaRex(workstationId, typeVariant, documentSeries, documentCorrelative, issueDate, transferDate, residentialSend)) {
            is Result.Success -> {
                val remissionGuides: DataVoucher? = result.response?.data?.let { DataVoucherResponse.toDataVoucher(it) }
                // This uses the same null handling as getDataVoucher: missing data becomes a
                // FailureDataNullError rather than an empty result.
                remissionGuides.takeIf { it != null }?.let { Result.Success(it) } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun verifyUserSeriesAssigned(): Result<Boolean> {
        val workstationId = preferenceManager.getInvoiceCode()
        return when (val result = remoteSource.verifyUserSeriesAssigned(workstationId)) {
            is Result.Success -> {
                // Missing data counts as "not assigned" rather than an error. For example, a
                // success with a null response yields Success(false), so a caller cannot tell an
                // absent body from a real false.
                val data: Boolean = result.response?.data ?: false
                Result.Success(data)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getPaymentHistory(id: String): Result<VoucherPaymentHistory> {
        val workStationId = preferenceManager.getInvoiceCode()
        return when (val result = remoteSource.getPaymentHistory(workStationId, id)) {
            is Result.Success -> {
                // The payment history for the given voucher id is converted only when the body
                // carries data; otherwise the method falls through to the failure below.
                val voucher: VoucherPaymentHistory? = result.response?.data?.let { VoucherPaymentHistoryResponse.toVoucherPaymentHistory(it) }
                voucher.takeIf { it != null }?.let { Result.Success(it) } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }
    override suspend fun getTicketImage(id: String): Result<Bitmap> {
        val workStationId = preferenceManager.getInvoiceCode()
        // The ticket comes back as a raw response body rather than a data wrapper, so it is read
        // through byteStream instead of a converter.
        return when (val result = remoteSource.getTicketToVoucher(workStationId, id)) {
            is Result.Success -> {
                val response = result.response
                val body = response?.byteStream()
                if (body == null) {
                    // Only a missing response body is reported as a failure here; the bytes
                    // themselves are not checked before decoding.
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                } else {
                    // BitmapFactory reads the whole stream to build the image.
                    val bitmap = BitmapFactory.decodeStream(body)
                    Result.Success(bitmap)
                }
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getVoucherDetail(id: String): Result<Voucher> {
        val workStationId = preferenceManager.getInvoiceCode()
        return when (val result = remoteSource.getVoucherDetail(workStationId, id)) {
            is Result.Success -> {
                val voucher: Voucher? = result.response?.data?.let { VoucherResponse.toVoucher(it) }
                voucher.takeIf { it != null }?.let { Result.Success(it) } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getVoucherDetailForDelivery(id: String): Result<Voucher> {
        val workStationId = preferenceManager.getInvoiceCode()
        // This takes the delivery-specific endpoint but maps the result with the same
        // VoucherResponse converter and null rule as getVoucherDetail.
        return when (val result = remoteSource.getVoucherDetailForDelivery(workStationId, id)) {
            is Result.Success -> {
                val voucher: Voucher? = result?.response?.data?.let { VoucherResponse.toVoucher(it) }
                voucher.takeIf { it != null }?.let { Result.Success(it) } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun getVoucherDetailForSolsaRex(id: String): Result<Voucher> {
        val workStationId = preferenceManager.getInvoiceCode()
        // This is another endpoint variant with the same conversion and the same failure on
        // missing data.
        return when (val result = remoteSource.getVoucherDetailForSolsaRex(workStationId, id)) {
            is Result.Success -> {
                val voucher: Voucher? = result?.response?.data?.let { VoucherResponse.toVoucher(it) }
                voucher.takeIf { it != null }?.let { Result.Success(it) } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun sendVoucher(request: SelmeToRequest): Result<DataGeneric> {
        val workStationId = preferenceManager.getInvoiceCode()
        // The request object is forwarded unchanged together with the workstation id. The server's
        // generic data becomes a DataGeneric.
        return when (val result = remoteSource.sendVoucher(workStationId, request)) {
            is Result.Success -> {
                val dataGeneric: DataGeneric? = result?.response?.data?.let { DataGenericResponse.toDataGeneric(it) }
                dataGeneric.takeIf { it != null }?.let { Result.Success(it) } ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun printVoucher(id: String): Result<GenericPrint> {
        val workStationId = preferenceManager.getInvoiceCode()
        return when (val result = remoteSource.printVoucher(workStationId, id)) {
            is Result.Success -> {
                // A missing flag defaults to false, so a print attempt whose body lacks data reads
                // as not printed rather than as a Failure.
                val printResponse = result.response?.data ?: false
                // The server message is kept alongside the flag and may be null, for example when
                // the response itself is absent.
                val message = result.response?.message
                val genericPrint = GenericPrint(printResponse, message)
                Result.Success(genericPrint)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun downloadPdf(id: String): Result<String?> {
        val workStationId = preferenceManager.getInvoiceCode()
        return when (val result = remoteSource.downloadPdfVoucher(workStationId, id)) {
            is Result.Success -> Result.Success(result.response?.data)
            is Result.Failure -> result
        }
    }

    override suspend fun downloadTxt(id: String): Result<GenericDownload> {
        val workStationId = preferenceManager.getInvoiceCode()
        return when (val result = remoteSource.downloadTxtVoucher(workStationId, id)) {
            is Result.Success -> {
                // The TXT download info is converted only when present; an absent body turns into
                // a FailureDataNullError.
                val data: GenericDownload? = result.response?.data?.let { GenericDownloadResponse.toGenericDownload(it) }
                data.takeIf { it != null }?.let { Result.Success(it) }
                    ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun downloadXml(id: String): Result<DownloadXML> {
        val workStationId = preferenceManager.getInvoiceCode()
        // The XML comes from the zipped endpoint. Its data is mapped to DownloadXML under the same
        // missing-data rule as the TXT download.
        return when (val result = remoteSource.downloadXMLZipped(workStationId, id)) {
            is Result.Success -> {
                val data: DownloadXML? = result.response?.data?.let { DownloadXMLResponse.toDownloadXML(it) }
                data.takeIf { it != null }?.let { Result.Success(it) }
                    ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            }
            is Result.Failure -> result
        }
    }

    override suspend fun resendVoucher(id: String): Result<String?> {
        val workStationId = preferenceManager.getInvoiceCode()
        return when (val result = remoteSource.resendVoucher(workStationId, id)) {
            is Result.Success -> {
                // Only the server message is surfaced and any data field is ignored. The message
                // is null when either the response or its message is missing.
                val message = result.response?.message
                Result.Success(message)
            }
            is Result.Failure -> result
        }
    }

}

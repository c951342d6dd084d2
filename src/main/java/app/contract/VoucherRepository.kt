/*
 * Declares the voucher operations as suspending calls that each wrap their outcome in Result. They
 * are a filtered voucher query and a SolsaRex variant, a check on assigned series, per-id lookups
 * of payment history, ticket image and detail, and per-id send, print, download and resend
 * actions.
 */
package app.contract

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataVoucher
import pe.quadeto.gestiona.common.model.DownloadXML
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.model.VoucherPaymentHistory
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.SelmeToRequest

/**
 * Repository contract; VoucherRepositoryImpl implements it.
 */
interface VoucherRepository {
    /**
     * Each of the eight filters is nullable, so a caller may leave any of them out; the
     * implementation decides what a null filter sends.
     */
    suspend fun getDataVoucher(documentType: Int?, series: String?, number: String?, issueDate: String?, dueDate: String?, isSigned: Boolean?, isCancelled: Boolean?, paymentState: Int?): Result<DataVoucher>
    suspend fun getDataVoucherSolsaRex(typeVariant: Int?, residentialSend: Int?, documentSeries: String?, documentCorrelative: String?, issueDate: String?, transferDate: String?): Result<DataVoucher>
    suspend fun verifyUserSeriesAssigned(): Result<Boolean>
    suspend fun getPaymentHistory(id: String): Result<VoucherPaymentHistory>
    suspend fun getTicketImage(id: String): Result<Bitmap>
    suspend fun getVoucherDetail(id: String): Result<Voucher>
    suspend fun getVoucherDetailForDelivery(id: String): Result<Voucher>
    suspend fun getVoucherDetailForSolsaRex(id: String): Result<Voucher>
    suspend fun sendVoucher(request: SelmeToRequest): Result<DataGeneric>
    suspend fun printVoucher(id: String): Result<GenericPrint>
    /**
     * Success can carry a null String, so a caller must check the value as well as the Result;
     * resendVoucher returns the same shape.
     */
    suspend fun downloadPdf(id: String): Result<String?>
    suspend fun downloadTxt(id: String): Result<GenericDownload>
    suspend fun downloadXml(id: String): Result<DownloadXML>
    suspend fun resendVoucher(id: String): Result<String?>
}

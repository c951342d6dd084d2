/*
 * Suspending quote operations: filtered listing, detail, creation and editing, ticket image, PDF
 * and printing, most of them keyed by invoicingCode.
 */
package app.contract

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataInvoicingQuote
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV1
import pe.quadeto.gestiona.domain.request.InvoicingQuoteRequestV2

/**
 * Repository contract; InvoicingQuoteRepositoryImpl implements it.
 */
interface InvoicingQuoteRepository {
    /**
     * toDate is an Int, while fromDate is a String.
     */
    suspend fun getDataQuote(customerCode: Int?, serie: String?, numberInvoicing: String?, fromDate: String?, toDate: Int?): Result<DataInvoicingQuote>
    suspend fun getQuoteDetail(invoicingCode: String): Result<InvoicingQuote>
    /**
     * Creation uses InvoicingQuoteRequestV1, while editQuote takes InvoicingQuoteRequestV2.
     */
    suspend fun sendQuote(request: InvoicingQuoteRequestV1): Result<DataGeneric>
    /**
     * The ticket comes back as a nullable Android Bitmap.
     */
    suspend fun loadTicketImage(invoicingCode: String): Result<Bitmap?>
    suspend fun editQuote(invoicingCode: String, request: InvoicingQuoteRequestV2): Result<DataGeneric>
    /**
     * The PDF arrives as a nullable String.
     */
    suspend fun downloadPdf(invoicingCode: String): Result<String?>
    suspend fun printQuote(invoicingCode: String): Result<GenericPrint>
}

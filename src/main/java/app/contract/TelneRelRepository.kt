/*
 * Suspending TelneRel calls: paged listing, detail, ticket Bitmap, PDF, printing, sending and
 * editing, most of them keyed by quoteCode and each with a nullable payload.
 */
package app.contract

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.DataTelneRel
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.TelneRelRequestV1
import pe.quadeto.gestiona.domain.request.TelneRelRequestV2

/**
 * Repository contract; TelneRelRepositoryImpl implements it.
 */
interface TelneRelRepository {
    /**
     * The PDF arrives as a nullable String.
     */
    suspend fun downloadQuotePdf(quoteCode: String): Result<String?>
    suspend fun editQuote(quoteCode: String, quote: TelneRelRequestV2): Result<DataGeneric?>
    /**
     * All listing filters and paging values are nullable.
     */
    suspend fun fetchDataQuote(page: Int?, filter: String?, type: String?, sort: String?, size: Int?): Result<DataTelneRel?>
    suspend fun fetchQuoteDetail(quoteCode: String): Result<TelneRel?>
    suspend fun fetchTicketToQuote(quoteCode: String): Result<Bitmap?>
    suspend fun printQuote(quoteCode: String): Result<GenericPrint?>
    /**
     * Sending takes TelneRelRequestV1, while editQuote takes TelneRelRequestV2.
     */
    suspend fun sendQuote(quote: TelneRelRequestV1): Result<DataGeneric?>
}

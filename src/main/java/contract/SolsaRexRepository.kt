/*
 * Declares suspending calls that send a cart request, fetch detail, print data, a PDF string and a
 * ticket bitmap by code, and fetch a filtered page list; every call returns its value inside
 * Result.
 */
package contract

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.model.DataNewSolsaRex
import pe.quadeto.gestiona.common.model.DataSolsaRex
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.domain.request.SolsaRexCartRequest

/**
 * Repository contract; SolsaRexRepositoryImpl implements it.
 */
interface SolsaRexRepository {
    suspend fun sendGuide(request: SolsaRexCartRequest): Result<DataNewSolsaRex>
    suspend fun getGuideDetail(code: String): Result<SolsaRex>
    suspend fun printGuide(code: String): Result<GenericPrint>
    suspend fun downloadPdf(code: String): Result<String?>
    suspend fun getTicketBitmap(code: String): Result<Bitmap>
    /**
     * page and limit may be null, while the four string filters may not.
     */
    suspend fun getInvoicingGuide(page: Int?, limit: Int?, guideNumber: String, dateFrom: String, dateTo: String, status: String): Result<DataSolsaRex>
}

package app.contract

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest

/**
 * What CreditNoteRepository offers; the screens and use cases hold this type and the DI module binds
 * CreditNoteRepositoryImpl to it.
 */
interface CreditNoteRepository {
    suspend fun downloadCreditNotePdf(id: String?): Result<Any>

    suspend fun downloadCreditNoteTxt(id: String?): Result<Any>

    suspend fun loadCreditNoteDetail(id: String?): Result<Any>

    suspend fun loadCreditNotePreview(id: String?): Result<Any>

    suspend fun loadDataCreditNote(page: Int?, sort: String?, field: String?, filter: String?, size: Int?): Result<Any>

    suspend fun loadCreditNoteTicketImage(id: String?): Result<Any>

    suspend fun createCreditNote(request: NewCreditNoteRequest?): Result<Any>

    suspend fun printCreditNote(id: String?): Result<Any>
}

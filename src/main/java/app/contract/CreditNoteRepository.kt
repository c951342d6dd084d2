package app.contract

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest

/**
 * Repository contract; CreditNoteRepositoryImpl implements it.
 */
interface CreditNoteRepository {
    suspend fun downloadCreditNotePdf(id: String?): Result<Any?>
    suspend fun downloadCreditNoteTxt(id: String?): Result<Any>
    suspend fun loadCreditNoteDetail(id: String?): Result<Any>
    suspend fun loadCreditNotePreview(id: String?): Result<Any>
    suspend fun loadDataCreditNote(page: Int?, sort: String?, field: String?, filter: String?, size: Int?): Result<Any>
    suspend fun loadCreditNoteTicketImage(id: String?): Result<Any>
    suspend fun createCreditNote(request: NewCreditNoteRequest?): Result<Any>
    suspend fun printCreditNote(id: String?): Result<Any>
}

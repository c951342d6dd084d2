/*
 * Suspending credit note operations: paged listing, detail and preview, creation, printing, and
 * PDF, TXT and ticket-image output, each returning a Result.
 */
package app.contract

import android.graphics.Bitmap
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.DataCreditNote
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.NewCreditNoteRequest

/**
 * Repository contract; CreditNoteRepositoryImpl implements it.
 */
interface CreditNoteRepository {
    /**
     * The PDF result is a nullable String rather than a download model.
     */
    suspend fun downloadCreditNotePdf(id: String?): Result<String?>
    suspend fun downloadCreditNoteTxt(id: String?): Result<GenericDownload>
    suspend fun loadCreditNoteDetail(id: String?): Result<CreditNote>
    suspend fun loadCreditNotePreview(id: String?): Result<CreditNote>
    suspend fun loadDataCreditNote(page: Int?, sort: String?, field: String?, filter: String?, size: Int?): Result<DataCreditNote>
    /**
     * The ticket comes back as a nullable Android Bitmap.
     */
    suspend fun loadCreditNoteTicketImage(id: String?): Result<Bitmap?>
    /**
     * Creation yields a String payload, and the request itself may be null.
     */
    suspend fun createCreditNote(request: NewCreditNoteRequest?): Result<String>
    suspend fun printCreditNote(id: String?): Result<GenericPrint>
}

package usecase

import android.graphics.Bitmap
import app.contract.InvoicingQuoteRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result

/**
 * Gets the ticket image of one invoicing quote; the quote confirmation screen's helpers (meltavia) call the repository it holds.
 */
class GetTicketToInvoicingQuoteUseCase(val repository: InvoicingQuoteRepository) {

    /**
     * The ticket endpoint takes only the quote id, so typePrint is not sent. A ticket that can't be
     * decoded into a bitmap is reported as a failure.
     */
    suspend operator fun invoke(quoteId: String, typePrint: Int): Result<Bitmap> =
        when (val result = repository.loadTicketImage(quoteId)) {
            is Result.Success -> result.response?.let { Result.Success(it) }
                ?: Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
            is Result.Failure -> result
        }
}

/*
 * Fetches a quote's detail on the IO dispatcher and publishes it through _telneRel. A success that
 * carries no quote is treated like an error, and a Failure is passed to handleFailureResultV1. A
 * result of any other type changes nothing, not even loading.
 */
package app.telnerel.confirm

import app.repository.TelneRelRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel

/**
 * On success, loading keeps running for whatever observes _telneRel. Only the null-quote and
 * failure paths stop it, after reporting the error.
 */
class TelneRelDetailLoader(private val viewModel: ConfirmTelneRelViewModel, private val quoteId: String) {
   suspend fun load() {
      val fetchQuoteResponse = withContext(Dispatchers.IO) {
         (viewModel.getTelneRelDetailUseCase.telneRelRepository as TelneRelRepositoryImpl).fetchQuoteDetail(quoteId)
      }
      if (fetchQuoteResponse is Result.Success) {
         // The response must be a TelneRel or null; any other type makes the cast throw.
         val quote: TelneRel? = fetchQuoteResponse.response as TelneRel?
         if (quote != null) {
            viewModel._telneRel.value = quote
         } else {
            viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            viewModel.stopLoading()
         }
      } else if (fetchQuoteResponse is Result.Failure) {
         viewModel.handleFailureResultV1(fetchQuoteResponse)
         viewModel.stopLoading()
      }
   }
}

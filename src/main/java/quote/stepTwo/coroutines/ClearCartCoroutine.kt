package quote.stepTwo.coroutines

import app.repository.InvoicingQuoteOrderCartRepositoryImpl
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoViewModel

// Elimina de la fuente local el carrito de cotización del usuario
suspend fun clearCartCoroutine(viewModel: InvoicingQuoteStepTwoViewModel) : Any? = with(viewModel) {
        (deleteInvoicingQuoteOrderCartByIdUseCase.repository as InvoicingQuoteOrderCartRepositoryImpl)
            .localSource.deleteInvoicingQuoteOrderCartById(getSelmeToId(), getUserId())
    }

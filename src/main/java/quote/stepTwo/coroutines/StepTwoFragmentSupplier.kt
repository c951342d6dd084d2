package quote.stepTwo.coroutines

import tls.o
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment

// kind 0 devuelve el fragmento; en otro caso vuelve atrás si no se está cargando
class StepTwoFragmentSupplier(private val fragment: InvoicingQuoteStepTwoFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> fragment
        else -> {
            // Back navigation is skipped while loading, and this branch always returns Unit.
            if (!fragment.viewModel.getIsLoading()) {
                fragment.findNavController().o()
            }
            Unit
        }
    }
}

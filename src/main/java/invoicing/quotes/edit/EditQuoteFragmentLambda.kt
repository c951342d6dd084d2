package invoicing.quotes.edit

import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment

/**
 * Devuelve el fragmento (id 0) o ejecuta su acción si no hay carga en curso.
 */
class EditQuoteFragmentLambda(val fragment: EditInvoicingQuoteFragment, val id: Int) : () -> Any {
   /**
    * Id 0 returns the fragment. Any other id returns Unit after its guarded action.
    */
   override fun invoke(): Any {
      return when (id) {
         0 -> fragment
         else -> {
            if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
               fragment.showProgressDialog()
            }

            Unit
         }
      }
   }
}

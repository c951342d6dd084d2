package invoicing.quotes.edit

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment

/**
 * Muestra el error de falta de permisos para actualizar el stock.
 */
class ShowStockPermissionErrorLambda(val fragment: EditInvoicingQuoteFragment) : () -> Unit {
   /**
    * The message comes from resources, so it follows the device locale.
    */
   override fun invoke() {
      val message: String = fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
      fragment.showMessageError(message)
   }
}

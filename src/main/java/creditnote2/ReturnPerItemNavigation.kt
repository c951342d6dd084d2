package creditnote2

import tls.NavigationHelper
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment

/**
 * Kind 0 supplies the fragment; any other kind navigates up unless a request is loading.
 */
class ReturnPerItemNavigation(private val fragment: CreditNoteReturnPerItemFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
          0 -> {


              fragment

          }
          else -> {
            // Back is ignored while a request is loading. Either way the result is Unit.
            if (!fragment.viewModel.getIsLoading()) {
                NavigationHelper.getController(fragment).navigateUp()
            }
            Unit
        }
        }

    }
}

package returnperitem

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment

/**
 * The per-item credit-note screen's back action (kind 1): back is ignored while a request runs,
 * then the screen navigates up, as the close button does.
 */
class FragmentViewCallback(private val fragment: CreditNoteReturnPerItemFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        if (!fragment.viewModel.getIsLoading()) {
            fragment.findNavController().navigateUp()
        }
    }
}

package creditnote.returnpertotal.support

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalFragment

// Index 0 supplies the fragment itself; any other index handles the back action
class ReturnPerTotalNavigator(
	private val thisRef: CreditNoteReturnPerTotalFragment,
	private val index: Int
) :
	() -> Any {

	override fun invoke() = when (index) {

		0 -> {
			thisRef
		}

		else -> {
			// Back is swallowed while loading, so the screen stays until the request finishes.
			if (!thisRef.viewModel.getIsLoading()) {
				thisRef.findNavController().navigateUp()
			}
			// Returns Unit so both branches satisfy the () -> Any signature.
			Unit
		}
	}
}

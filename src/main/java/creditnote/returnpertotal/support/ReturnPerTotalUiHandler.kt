/*
 * Applies view-model updates to the fragment by index. It can toggle the loading overlay, refresh
 * the summary list and confirm button, or finish after creation; any other index requests the user
 * status.
 */
package creditnote.returnpertotal.support

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.ktx.checkTypeCancellationOrReturnPerTotal
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalFragment
import app.support2.setVisibilityFromBoolean

// Shared UI callback of the fragment; index selects which update is applied
class ReturnPerTotalUiHandler(
	private val thisRef: CreditNoteReturnPerTotalFragment,
	private val index: Int
) :
	(Any?) -> Unit {

	override fun invoke(p1: Any?) {
		when (index) {

			0 -> thisRef.binding.clLoading.setVisibilityFromBoolean(p1 as Boolean?)

			1 -> {
				val listSummaryCreditNoteType = p1 as List<SummaryCreditNote>

				// The confirm button depends only on the products of the entry whose id is
				// ITEM_PRODUCTS; if there is no such entry, the extension receives null.
				thisRef.binding.confirmButton.isEnabled =
					listSummaryCreditNoteType.firstOrNull { it.id == "ITEM_PRODUCTS" }
						?.listCreditNoteProducts
						.checkTypeCancellationOrReturnPerTotal()

				// Replace the adapter's items and redraw the list
				val adapter = thisRef.adapter
				(adapter.items as ArrayList<*>).clear()
				adapter.items = listSummaryCreditNoteType.toMutableList()
				adapter.notifyDataSetChanged()

			}

			2 -> {
				(p1 as String?)?.let {
					// A null or blank message skips the success message, but the go-back result is
					// still set and the screen still navigates up.
					if (!it.isBlank()) {
						thisRef.showMessageSuccess(message = it)
					}
				}

				thisRef.setNavigationResult(key = "BUNDLE_FORCE_GO_BACK", result = true)
				thisRef.findNavController().navigateUp()
			}

			else -> {
				thisRef.viewModel.getUserStatus()
			}
		}
	}
}

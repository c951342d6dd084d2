/*
 * Reacts to LiveData changes for the return-per-total fragment and ignores the emitted value,
 * because the constructor index alone picks the action. The action either asks the view model to
 * create the credit note or, through the fragment, shows the open-box dialog, an error message or
 * the plan-limit notice.
 */
package creditnote.returnpertotal.support

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalFragment

// Shared observer for the fragment's LiveData; index selects which event is handled
class ReturnPerTotalObserver(
	private val thisRef: CreditNoteReturnPerTotalFragment,
	private val index: Int
) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		when (index) {
			0 -> {
				thisRef.viewModel.newCreditNote(
					creditNoteId = thisRef.creditNoteId,
					creditTypeOperationId = thisRef.creditTypeOperationId
				)
			}

			1 -> {
				val bundle = bundleOf(
					"BUNDLE_OPEN_BOX_TITLE" to thisRef.resources.getString(
						R.string.txt_you_need_to_open_box_first
					)
				)
				// Dismissing any earlier dialog first keeps only one open-box dialog on screen
				// when this event fires again.
				thisRef.openBoxDialog?.dismiss()
				thisRef.openBoxDialog = InvoicingOpenBoxDialogFragment().apply {
					arguments = bundle
				}
				thisRef.openBoxDialog?.show(
					thisRef.parentFragmentManager,
					InvoicingOpenBoxDialogFragment::class.simpleName.toString()
				)
			}

			2 -> {
				thisRef.showMessageError(
					message = thisRef.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
				)
			}

			else -> {
				// Every index above 2 lands here and shows the exceeded-plan notice with the
				// lowercased vouchers label.
				thisRef.showExceededPlan(
					thisRef.resources.getString(R.string.txt_vouchers).lowercase()
				)
			}
		}
	}
}

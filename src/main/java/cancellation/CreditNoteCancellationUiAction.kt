/*
 * Applies view model values to the cancellation screen, with kind choosing how the single value is
 * read. A Boolean toggles the loading overlay, a summary list refreshes the adapter and the
 * register button, and a message closes the screen. Any other kind asks the view model for the
 * user status.
 */
package cancellation

import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.checkTypeCancellationOrReturnPerTotal
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import databinding.FragmentCreditNoteCancellationBinding
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationFragment

/**
 * Single-argument UI callbacks of [CreditNoteCancellationFragment]; [kind] selects the reaction.
 */
class CreditNoteCancellationUiAction(
    private val fragment: CreditNoteCancellationFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
    when (kind) {
        0 -> run {
                CommonHelpers.setVisibilityFromBoolean(value as Boolean?, false, 1, null, (fragment.binding as FragmentCreditNoteCancellationBinding).clLoading)
            }
        1 -> run {
                val listCreditNote = value as List<SummaryCreditNote>
                // The register button depends on the products of the ITEM_PRODUCTS summary
                (fragment.binding as FragmentCreditNoteCancellationBinding).btnRegisterCreditNote.isEnabled = listCreditNote.find { it.id == "ITEM_PRODUCTS" }?.listCreditNoteProducts.checkTypeCancellationOrReturnPerTotal()
                val adapter = fragment.adapter
                    adapter.items = ArrayList(listCreditNote)
                // The adapter receives a copy of the list and redraws all of its rows.
                adapter.notifyDataSetChanged()
            }
        2 -> run {
                val message = value as String?

                if (!(message == null || message.isBlank())) {
                    fragment.showMessageSuccess(message)
                }

                // The force-go-back result is set before navigating up, so the previous screen can
                // read it on return.
                fragment.setNavigationResult("BUNDLE_FORCE_GO_BACK", true)

            fragment.findNavController().navigateUp()
        }
        else -> {
            fragment.viewModel.getUserStatus()
            }
    }
    return Unit
}
}

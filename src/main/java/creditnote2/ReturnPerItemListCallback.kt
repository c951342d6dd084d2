package creditnote2

import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.checkTypeReturnPerItem
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.SummaryCreditNote
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerItem.CreditNoteReturnPerItemFragment
import app.support2.CommonHelpers

/**
 * Each branch casts the untyped value to its own type, so pairing a kind with the wrong data
 * throws here. Kinds 6 and up ignore the value and query the user status.
 */
class ReturnPerItemListCallback(private val fragment: CreditNoteReturnPerItemFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {

            // ── Resumen de la nota de crédito → refresca la lista ────────────
            4 -> {
                // A null value throws on this non-null cast.
                val listedCreditNote = value as List<SummaryCreditNote>
                // checks the products of the ITEM_PRODUCTS summary
                val availableCondition = listedCreditNote
                    .firstOrNull { it.id == "ITEM_PRODUCTS" }
                    ?.listCreditNoteProducts
                    .checkTypeReturnPerItem(fragment.hasUniqueOperationType)
                //  enable/disable the register button
                fragment.binding.btnRegisterCreditNote.isEnabled = availableCondition.first
                // lateinit: throws if the adapter has not been set up yet
                val adapter = fragment.rvCreditNoteTypeOperationV3Adapter

                // replace the adapter's list with a copy of the new one
                adapter.summaries.clear()
                // The copy keeps later changes to the posted list from reaching the adapter.
                adapter.summaries = ArrayList(listedCreditNote)

                // The whole list is refreshed because the summaries are replaced at once.
                adapter.notifyDataSetChanged()
            }

            // ── Mensaje de error ─────────────────────────────────────────────
            1 -> {
                val messageError = value as String?
                fragment.showMessageError(messageError)
            }

            // ── Operación exitosa → vuelve atrás ─────────────────────────────
            5 -> {
                val messageSuccess = value as String?
                messageSuccess?.let { message ->
                    if (!message.isBlank()) {
                        fragment.showMessageSuccess(message)
                    }
                }
                // tells the previous screen to go back as well
                fragment.setNavigationResult("BUNDLE_FORCE_GO_BACK", true)
                // Success always leaves the screen, after the back result is set.
                NavigationHelper.getController(fragment).navigateUp()
            }

            // ── Indicador de carga ───────────────────────────────────────────
            3 -> {
                // A null loading flag is passed through, and setVisibilityFromBoolean decides what
                // it means.
                val loading = value as Boolean?
                CommonHelpers.setVisibilityFromBoolean(loading, false, 1, null, fragment.binding.clLoading)
            }

            // Habilitar botón según los productos a devolver
            2 -> {
                val listItemsUpdate = value as List<CreditNoteProduct>?
                if (listItemsUpdate.isNullOrEmpty()) {
                    fragment.binding.btnRegisterCreditNote.isEnabled = false
                } else {
                    fragment.binding.btnRegisterCreditNote.isEnabled =
                        listItemsUpdate.checkTypeReturnPerItem(fragment.hasUniqueOperationType).first
                }
            }

            // ── Vista previa de la nota de crédito ───────────────────────────
            0 -> {
                val productCreditNote = value as List<CreditNoteProduct>
                // With a null creditNote the products are not stored, yet the preview update still
                // runs with null.
                fragment.creditNote?.listCreditNoteProduct = productCreditNote
                fragment.viewModel.updateCreditNotePreview(
                    fragment.creditNoteId,
                    fragment.creditNote
                )
                // aqui se actualizan los valores de vista previa
            }

            // ── Consulta el estado del usuario ───────────────────────────────
            else -> {
                fragment.viewModel.getUserStatus()
            }
        }
    }

}

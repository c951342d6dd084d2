/*
 * Reacts to each finished text edit on several screens, with kind choosing both the type that
 * target is cast to and what happens next. A branch may store text on the screen, re-run a paged
 * search in the screen's view model, recompute a final stock value, or pass the text to a lambda.
 * target and kind must agree, because each branch casts target and a mismatch throws
 * ClassCastException. Searches restart at page 1. Kinds 5 and 10 keep the text on the screen
 * itself; the others compare it with the view model's stored search word.
 */
package app.invoicing.direct

import android.text.Editable
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getDate
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity
import pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterActivity
import app.invoicing.stock.UpdateStockFragment
import pe.quadeto.gestiona.invoicing_stock.databinding.FragmentInvoicingUpdateStockDialogBinding

/**
 * Text watcher shared by several screens. [kind] selects which screen's
 * field is updated or which search is run when the text changes.
 */
class SearchTextWatcher(val target: Any, val kind: Int): BaseTextWatcher() {
    // The form the stock update screen builds it in: the text goes to the caller's lambda.
    constructor(onTextChanged: (String) -> Unit) : this(onTextChanged, -1)

    /**
     * This is called after every change; kind 3 ignores the text and reads the entered quantity
     * from the fragment instead.
     */
    override fun afterTextChanged(p1: Editable?) {
        when(kind){
            // Kind 0 stores the observations trimmed, so " note " becomes "note", and null becomes
            // an empty string.
            0->{
                (target as InvoicingDirectFragment).observations = if (p1 != null) p1.toString().trim() else ""
            }
            1->{
                // Re-submit only when the search term changes and meets the
                // minimum length (or has been cleared to empty).
                val textResult=(if (p1 != null) p1.toString() else null).orEmpty()
                if (textResult.isBlank() || textResult.length >= 1) {
                    // Comparing with the stored search word skips a reload when the text equals
                    // the term already searched, for example when the same text is set again.
                    // Otherwise, old results are cleared, the word is saved and page 1 is fetched
                    // as a search.
                    if (textResult != (target as NotebookListProductToQuotesActivity).viewModel.wordSearched.value) {
                        target.viewModel.clearData(false)
                        target.viewModel.apply {
                            setWordSearched(textResult)
                            getInventoryProducts( 1, isSearch = true)
                        }
                    }
                }
            }
            2->{
                // Re-submit only when the search term changes and meets the
                // minimum length (or has been cleared to empty).
                val textResult=(if (p1 != null) p1.toString() else null).orEmpty()
                if (textResult.isBlank() || textResult.length >= 1) {
                    // This follows the same pattern as kind 1, but the driver search takes no page
                    // number.
                    if (textResult != (target as InvoicingSearchListDriverActivity).viewModel.wordSearched.value) {
                        target.viewModel.clearData(false)
                        target.viewModel.apply {
                            setWordSearched(textResult)
                            getDrivers( isSearch = true)
                        }
                    }
                }
            }
            3->{
                val fragment = target as UpdateStockFragment
                // The quantity comes from the fragment rather than from p1, and is stored back on
                // it as text with two decimals.
                val enteredAmount = fragment.desiredQuantity
                fragment.txtQuantity = enteredAmount.formatToTwoDecimalsV2()
                val product: InventoryProduct? = fragment.inventoryProduct
                // Final stock is the validated current stock plus the entered amount. If
                // stockValidated gives 10 and 2.5 is entered, the final stock box shows 12.5 as
                // formatted by formatToTwoDecimalsV3.
                val result = product?.stock.stockValidated() + enteredAmount

                (fragment.binding as FragmentInvoicingUpdateStockDialogBinding).cbgFinalStock.setText(result.formatToTwoDecimalsV3())

                (fragment.binding as FragmentInvoicingUpdateStockDialogBinding).btnSave.isEnabled = !fragment.validateAmount()
            }
            4->{
                // Re-submit only when the search term changes and meets the
                // minimum length (or has been cleared to empty).
                val textResult=(if (p1 != null) p1.toString() else null).orEmpty()
                if (textResult.isBlank() || textResult.length >= 1) {
                    // This follows the same pattern as kind 1, for the ubigeo list fetched from
                    // page 1.
                    if (textResult != (target as ZenriLiaActivity).viewModel.wordSearched.value) {
                        target.viewModel.clearData(false)
                        target.viewModel.apply {
                            setWordSearched(textResult)
                            getUbigeos( 1, isSearch = true)
                        }
                    }
                }
            }
            5->{
                // Setting shouldReload to true makes this branch ignore exactly one change, since
                // the flag is reset to false below whether or not a search ran.
                if (!(target as GarvoNexSearchProductActivity).shouldReload) {
                    target.searchedText = if (p1 != null) p1.toString() else ""
                    // Searches run for blank text or for at least three characters. For example,
                    // "ab" does nothing, while "abc" and "" both call fbaSearchProductsBtnClick
                    // and then fetch page 1.
                    if (target.searchedText.isBlank() || target.searchedText.length >= 3) {
                        target.viewModel.fbaSearchProductsBtnClick(target.searchedText)
                        target.viewModel.getListInventoryProductSearch(
                             1,
                            target.searchedText
                        )
                    }
                }
                target.shouldReload = false
            }
            // Kinds 6 and 8 store a trimmed date text on their filter activity. The final else
            // branch does the same for JalbeViaFilterActivity and is taken for every kind not
            // listed, such as 12.
            6->{
                (target as RegisterFilterActivity).dateText = if (p1 != null) p1.toString().trim() else ""
            }
            7->{
                (target as InvoicingOpenBoxDialogFragment).apply {
                    // validateAmount runs right after the text is stored, so it sees the new
                    // value.
                    amountText = p1.toString().trim()
                    validateAmount()
                }
            }
            8->{
                (target as IxvoLorActivity).dateText = if (p1 != null) p1.toString().trim() else ""
            }
            9->{
                // Re-submit only when the search term changes and meets the
                // minimum length (or has been cleared to empty).
                val textResult=(if (p1 != null) p1.toString() else null).orEmpty()
                if (textResult.isBlank() || textResult.length >= 1) {
                    // This follows the same pattern as kind 1, but goes through the listViewModel
                    // of IxdaLioActivity.
                    if (textResult != (target as IxdaLioActivity).listViewModel.wordSearched.value) {
                        target.listViewModel.clearData(false)
                        target.listViewModel.apply {
                            setWordSearched(textResult)
                            getInventoryProducts( 1, isSearch = true)
                        }
                    }
                }
            }
            10->{
                // This follows kind 5: one change is skipped while shouldReload is true, and blank
                // or three-character text triggers the search.
                if (!(target as ListVouchersFragment).shouldReload) {
                    target.searchText = if (p1 != null) p1.toString() else ""
                    if (target.searchText.isBlank() || target.searchText.length >= 3) {
                        target.viewModel.fbaSearchVouchersBtnClick(target.searchText)
                        // getDate builds a pair from the screen's start and end dates; its first
                        // and second values are passed as the two date arguments, together with
                        // the trimmed text and typeNames.
                        val dateRange = getDate(target.startDate, target.endDate)
                        target.viewModel.getDataVoucherSearch(
                             1,
                            target.searchText.trim(),
                            dateRange.first,
                            dateRange.second,
                            target.typeNames
                        )
                    }
                }
                target.shouldReload = false
            }
            11->{
                // Re-submit only when the search term changes and meets the
                // minimum length (or has been cleared to empty).
                val textResult=(if (p1 != null) p1.toString() else null).orEmpty()
                if (textResult.isBlank() || textResult.length >= 1) {
                    // This follows the same pattern as kind 1, for the client list.
                    if (textResult != (target as NotebookSearchListClientActivity).viewModel.wordSearched.value) {
                        target.viewModel.clearData(false)
                        target.viewModel.apply {
                            setWordSearched(textResult)
                            getClients( 1, isSearch = true)
                        }
                    }
                }
            }
            -1->{
                // Kind -1 is the kind the secondary constructor sets; the lambda receives the
                // untrimmed text, or an empty string for null.
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit)(if (p1 != null) p1.toString() else "")
            }
            else->{
                (target as JalbeViaFilterActivity).dateText = if (p1 != null) p1.toString().trim() else ""
            }
        }

    }
}

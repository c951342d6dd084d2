/*
 * Reacts to text edits in many screens, dialogs, fragments and list rows; the kind fixed at
 * construction picks the cast applied to target and what afterTextChanged does with the new text.
 * Filter kinds only store the trimmed text in a property. Search kinds push a changed word into a
 * view model and ask for page 1. Amount and quantity kinds validate the value and toggle a save
 * button. Row kinds convert the text to a number for their holder. onTextChanged records the
 * latest text for validText, isAtRisk and updateText, and a target of the wrong type makes the
 * cast throw ClassCastException.
 */
package app.dispatch2

import android.text.Editable
import app.databinding2.GarvoNexEditStepTwoDialogBinding
import app.fragment.factory.NotebookUpdateStockDialogFragment
import app.notebook.openbox.NotebookOpenBoxFragment
import app.purchase.edit.GarvoNexEditStepTwoDialog
import app.purchase.edit.StepTwoDialogCallback
import app.ui.adapter.CartItemViewHolder
import app.ui.adapter.ProductViewHolder
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentReturnItemDialogBinding
import app.ui.click.PurchaseCartViewHolder
import app.vouchers.dialog.ReturnItemDialogFragment
import timber.log.Timber
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity
import pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity
import pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity
import pe.quadeto.gestiona.notebook_stock.databinding.FragmentNotebookUpdateStockDialogBinding
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity
import pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity

// Text watcher shared by several screens; kind selects the screen and the field it updates.
class SearchTextWatcher(private val target: Any, private val kind: Int) : BaseTextWatcher() {
    // The text the field last held, read back by the product list for quotes.
    private var lastText: String = ""

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // For each edit this runs before afterTextChanged, so the getters already reflect the text
        // being handled. Null becomes empty, and e.g. " ab " makes isAtRisk true because trimming
        // leaves 2 characters.
        lastText = s?.toString().orEmpty()
    }

    // Something other than blanks was typed.
    val validText: Boolean get() = lastText.isNotBlank()

    // The typed search is shorter than three characters, so it matches too broadly.
    val isAtRisk: Boolean get() = lastText.trim().length < 3

    /**
     * True when the observed word is not the text the field holds, i.e. it was set without typing
     * (typed words are already searched in afterTextChanged).
     */
    fun updateText(word: String?, currentText: String): Boolean = word.orEmpty() != currentText

    override fun afterTextChanged(charSequence: Editable?) {
        val target = target
        // Each branch casts target on its own, so a mismatch between kind and target shows up only
        // when the text first changes.
        when (kind) {
            0 -> {
                val text = charSequence?.toString().orEmpty()
                // An empty text is blank and any other text has at least one character, so every
                // text passes here; the comparison with wordSearched below decides whether a
                // search runs.
                if (text.isBlank() || text.length >= 1) {
                    val activity = target as SolsaRexSearchProductActivity
                    // When the observer writes the view model's word back into the field, setText
                    // fires this watcher with an equal text, and this check stops a repeat search.
                    if (text != activity.viewModel.wordSearched.value) {
                        // Old results are cleared before the word is stored and page 1 is
                        // requested with isSearch set, so the new search starts from the first
                        // page.
                        activity.viewModel.clearData(false)
                        activity.viewModel.setWordSearched(text)
                        activity.viewModel.getInventoryProducts(1, isSearch = true)
                    }
                }
            }
            1 -> {
                val activity = target as SearchInventoryProductActivity
                // searchCleared skips exactly one change: it is reset at the end whether or not
                // this change was skipped.
                if (!activity.searchCleared) {
                    activity.searchedText = charSequence?.toString() ?: ""
                    // Searches when the text is blank or has at least 3 characters, e.g. "" and
                    // "abc" search but "ab" waits.
                    if (activity.searchedText.isBlank() || activity.searchedText.length >= 3) {
                        // The button-click handler and the page 1 list request receive the same
                        // text; the request also gets the activity's listType.
                        activity.searchViewModel.fbaSearchProductBtnClick(activity.searchedText)
                        activity.searchViewModel.getListInventoryProductSearch(1, activity.searchedText, activity.listType)
                    }
                }
                activity.searchCleared = false
            }
            // Filter kinds like this one only store the trimmed text, with null becoming empty,
            // into a property of the screen; nothing is searched or validated here.
            2 -> {
                (target as GarvoNexFilterActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
            3 -> {
                (target as ZendeRexActivity).dateText = charSequence?.toString()?.trim().ifNullOrBlank { "" }
            }
            // Same search flow as kind 0, for the product list used by quotes.
            4 -> {
                val text = charSequence?.toString().orEmpty()
                if (text.isBlank() || text.length >= 1) {
                    val activity = target as InvoicingListProductToQuotesActivity
                    if (text != activity.viewModel.wordSearched.value) {
                        activity.viewModel.clearData(false)
                        activity.viewModel.setWordSearched(text)
                        activity.viewModel.getInventoryProducts(1, isSearch = true)
                    }
                }
            }
            5 -> {
                val activity = target as CategoriesAutocompletedActivity
                activity.categoryName = charSequence.toString()
                // Filter.filter works off the main thread and publishes results later, so the list
                // updates after this method returns.
                activity.rvAutoCompleteCategoryAdapter.filter.filter(charSequence.toString())
            }
            6 -> {
                (target as NotebookDocumentReportFilterActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
            7 -> {
                val activity = target as JaldeRixAutocompletedActivity
                activity.unitName = charSequence.toString()
                // Same pattern as kind 5, storing the unit name and filtering the unit adapter.
                activity.rvAutoCompleteUnitProductAdapter.filter.filter(charSequence.toString())
            }
            8 -> {
                val text = charSequence?.toString()?.trim().ifNullOrBlank { "" }
                val dialog = target as GarvoNexEditStepTwoDialog
                // The trimmed amount is stored, and the error entry for the amount box in items is
                // then rebuilt.
                dialog.amountText = text
                val amountBox = (dialog.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedCbgPurchaseAmount
                val id = amountBox.getId()
                val boxId = (dialog.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedCbgPurchaseAmount.getId()
                val items = dialog.items
                if (id == boxId) {
                    // The amount is read again from the box itself rather than taken from
                    // charSequence.
                    val amount = amountBox.getText()?.toString()?.trim().ifNullOrBlank { "" }
                    // Blank amounts and amounts failing isNotValidateToString get the same
                    // enter-amount message; any other amount removes the box's error.
                    if (amount.isBlank()) {
                        ErrorBox.addError(items, amountBox.getId(), dialog.resources.getString(R.string.txt_enter_purchase_amount))
                    } else if (amount.isNotValidateToString()) {
                        ErrorBox.addError(items, amountBox.getId(), dialog.resources.getString(R.string.txt_enter_purchase_amount))
                    } else {
                        ErrorBox.removeError(items, amountBox.getId())
                    }
                } else {
                    ErrorBox.removeError(items, amountBox.getId())
                }
                // Errors are shown against the dialog's root view after items is updated, with a
                // callback that runs StepTwoDialogCallback kind 1. Save is then enabled only while
                // isAmountInvalid() is false.
                ErrorBox.showErrors(items, dialog.rootView) { StepTwoDialogCallback(dialog, 1)() }
                (dialog.binding as GarvoNexEditStepTwoDialogBinding).statetwoEnclosedBtnSave.setEnabled(!dialog.isAmountInvalid())
            }
            9 -> {
                val fragment = target as NotebookUpdateStockDialogFragment
                // The quantity comes from the fragment's enteredQuantity, not from charSequence,
                // and is stored back as formatted text.
                val quantity = fragment.enteredQuantity
                fragment.quantityText = quantity.formatToTwoDecimalsV2()
                val product = fragment.inventoryProduct
                // The final stock shown is the product's validated stock plus the quantity, e.g.
                // 10 plus 2.5 gives 12.5 before formatting. Save is enabled only while
                // validateQuantity() is false.
                val updatedStock = (product?.stock.stockValidated() + quantity).formatToTwoDecimalsV3()
                (fragment.binding as FragmentNotebookUpdateStockDialogBinding).cbgFinalStock.setText(updatedStock)
                (fragment.binding as FragmentNotebookUpdateStockDialogBinding).btnSave.setEnabled(!fragment.validateQuantity())
            }
            10 -> {
                (target as MelteNoActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
            11 -> {
                (target as InvoicingQuoteFilterActivity).dateText = charSequence?.toString()?.trim().orEmpty()
            }
            // Same as the other filter kinds, but this screen's property is dateRangeText.
            12 -> {
                (target as RemissionGuidesFilterActivity).dateRangeText = charSequence?.toString()?.trim().orEmpty()
            }
            13 -> {
                (target as SolnoZoTypeFilterActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
            // The direct-payment fragment keeps its observations trimmed, with null becoming
            // empty.
            14 -> {
                (target as NotebookDirectFragment).observations = charSequence?.toString()?.trim().orEmpty()
            }
            // Same as the other filter kinds, stored in dateRange.
            15 -> {
                (target as SelectVouchersFilterActivity).dateRange = charSequence?.toString()?.trim() ?: ""
            }
            16 -> {
                (target as NotebookExpenseFilterActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
            // Same search flow as kind 0, for the product list used by registers.
            17 -> {
                val text = charSequence?.toString().orEmpty()
                if (text.isBlank() || text.length >= 1) {
                    val activity = target as NotebookListProductToRegistersActivity
                    if (text != activity.viewModel.wordSearched.value) {
                        activity.viewModel.clearData(false)
                        activity.viewModel.setWordSearched(text)
                        activity.viewModel.getInventoryProducts(1, isSearch = true)
                    }
                }
            }
            // Same search flow as kind 0, but it reads the word through getWordSearched() and
            // requests clients instead of products.
            18 -> {
                val text = charSequence?.toString().orEmpty()
                if (text.isBlank() || text.length >= 1) {
                    val activity = target as InvoicingSearchListClientActivity
                    if (text != activity.viewModel.getWordSearched().value) {
                        activity.viewModel.clearData(false)
                        activity.viewModel.setWordSearched(text)
                        activity.viewModel.getClients(1, isSearch = true)
                    }
                }
            }
            19 -> {
                val fragment = target as SolnoZoProfitsFragment
                // Ignored unless the fragment is in search mode.
                if (fragment.isSearching) {
                    val text = charSequence?.toString().ifNullOrBlank { "" }
                    fragment.searchText = text
                    if (!text.isNullOrBlank()) {
                        if ((fragment.searchText?.length ?: 0) < 1) return
                    }
                    // Every change that gets this far reloads balance data with the fragment's
                    // current date type, common filter, search text and product id.
                    fragment.loadBalanceData(fragment.dateType, fragment.commonFilter, fragment.searchText, fragment.filterProductId)
                }
            }
            20 -> {
                (target as TelneRelFilterActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
            21 -> {
                // The row's text is converted with convertToDouble and passed to the cart item
                // holder.
                val weight = charSequence.convertToDouble()
                (target as CartItemViewHolder).updateWeight(weight)
            }
            22 -> {
                val weightEnb = charSequence.convertToDouble()
                val holder = target as ProductViewHolder
                holder.applyWeight(weightEnb)
                // The colour is updated from the product's weight as read after applyWeight has
                // run.
                holder.updateTextColor(holder.getProduct().weight)
            }
            23 -> {
                val fragment = target as NotebookOpenBoxFragment
                fragment.amount = charSequence.toString().trim()
                // The amount is stored before validateAmount is called, so validation sees the new
                // value.
                fragment.validateAmount()
            }
            24 -> {
                val logger = Timber.Forest
                // A Timber tag applies only to the next log call, so it is set again before the
                // end marker.
                logger.tag("RCS-PURCHASE-CART")
                logger.d("-----start edtQuantityWatcher---")
                val holder = target as PurchaseCartViewHolder
                // The quantity is read from the holder's timeAndVoucherText box, not from
                // charSequence.
                val quantity = (holder.binding.timeAndVoucherText as ComponentBoxGeneric).getText().convertToDouble()
                holder.updateQuantity(quantity)
                logger.tag("RCS-PURCHASE-CART")
                logger.d("-----end edtQuantityWatcher---")
            }
            25 -> {
                (target as CreditNoteReportsFilterActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
            26 -> {
                val text = charSequence?.toString()?.trim() ?: ""
                val dialog = target as ReturnItemDialogFragment
                // Accept is enabled only while validateQuantity() is false, so the button follows
                // each edit.
                dialog.quantity = text
                (dialog.binding as FragmentReturnItemDialogBinding).btnAccept.setEnabled(!dialog.validateQuantity())
            }
            27 -> {
                (target as VouchersFilterActivity).dateText = charSequence?.toString()?.trim().orEmpty()
            }
            // Any kind above 28, not only 29, falls to the default branch, which stores the date
            // text of the document reports filter.
            28 -> {
                (target as InvoicingDeliveryFilterActivity).dateText = charSequence?.toString()?.trim().orEmpty()
            }
            else -> {
                (target as InvoicingDocumentReportsFilterActivity).dateText = charSequence?.toString()?.trim() ?: ""
            }
        }
    }
}

/*
 * Validation and lookup helpers for credit notes, plus mappers from carts to Estimation summaries.
 * The two check functions follow the same pattern. They count the selected products and reject any
 * selected product whose return quantity is zero or less. They then compare the selected count
 * with the list size and, when every product is selected, compare each return quantity with the
 * invoiced quantity. The lookups match InformationCreditNote entries by their trimmed
 * creditNoteType against the CreditNoteTypeOperation aliases.
 */
package pe.quadeto.gestiona.common.ktx

import pe.quadeto.gestiona.common.CreditNoteTypeOperation
import pe.quadeto.gestiona.common.ReturnItemState
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.InformationCreditNote
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart

/**
 * Returns whether a per-item return is allowed, paired with a state describing the selection. A
 * null or empty list, or any selected product whose newQuantity is zero or less, ends early with
 * false. Example with three products: two selected gives (true, SOME_PRODUCTS_SELECTED). All three
 * selected, each returning its invoiced quantity, gives (false, ALL_PRODUCTS_SELECTED), while one
 * returning a different quantity gives true. hasUniqueOperationType skips that last quantity
 * check.
 */
fun List<CreditNoteProduct>?.checkTypeReturnPerItem(hasUniqueOperationType: Boolean = false): Pair<Boolean, ReturnItemState> {
    when {
        this@checkTypeReturnPerItem.isNullOrEmpty() -> {
            return Pair(false, ReturnItemState.NO_PRODUCT_SELECTED)
        }
    }
    var isValid = false
    var descriptionValidator = ReturnItemState.NO_PRODUCT_SELECTED
    var totalProductSelected = 0
    var productNotReturned = false
    this?.forEach { product ->
        if (product.isSelected) {
            totalProductSelected++
        }
    }
    this@checkTypeReturnPerItem?.forEach { product ->
        val amountToReturnAsDouble = product.newQuantity.orZeroDouble()
        if (product.isSelected && amountToReturnAsDouble <= 0.0) {
            return Pair(false, ReturnItemState.PRODUCTS_SELECTED_AMOUNT_LESS_THAN_ZERO)
        }
    }
    when {
        totalProductSelected <= 0 -> {
            isValid = false
            descriptionValidator = ReturnItemState.NO_PRODUCT_SELECTED
        }
        totalProductSelected < this@checkTypeReturnPerItem?.size ?: 0 -> {
            isValid = true
            descriptionValidator = ReturnItemState.SOME_PRODUCTS_SELECTED
        }
        else -> {
            if (hasUniqueOperationType) {
                return Pair(true, ReturnItemState.ALL_PRODUCTS_SELECTED)
            }
            this@checkTypeReturnPerItem?.onEach { product ->
                val amountToReturnAsDouble = product.newQuantity.orZeroDouble()
                // Quantities are compared by exact equality, so 2.0 against 1.999 counts as a
                // product not returned in full.
                val sameQuantityReturnAndInvoice = product.quantity == amountToReturnAsDouble
                if (product.isSelected && !sameQuantityReturnAndInvoice) productNotReturned = true
            }
            isValid = productNotReturned
            descriptionValidator = ReturnItemState.ALL_PRODUCTS_SELECTED
        }
    }
    return Pair(isValid, descriptionValidator)
}

// Valid only when every product is selected and each one is returned in full
fun List<CreditNoteProduct>?.checkTypeCancellationOrReturnPerTotal(): Boolean {
    // A null or empty list leaves the count at zero and gives false. Example: two products both
    // selected, invoiced 3 and 1, returning 3 and 1, gives true. Returning 2 for the first product
    // gives false.
    var isValid = false
    var totalProductSelected = 0
    var productNotReturnedProductInvoice = false
    this?.forEach { product ->
        if (product.isSelected) {
            totalProductSelected++
        }
    }
    this@checkTypeCancellationOrReturnPerTotal?.forEach { product ->
        val amountToReturnAsDouble = product.newQuantity.orZeroDouble()
        if (product.isSelected && amountToReturnAsDouble <= 0.0) {
            return false
        }
    }
    when {
        totalProductSelected <= 0 -> {
            isValid = false
        }
        totalProductSelected < this@checkTypeCancellationOrReturnPerTotal?.size ?: 0 -> {
            isValid = false
        }
        else -> {
            this@checkTypeCancellationOrReturnPerTotal?.onEach { product ->
                val amountToReturnAsDouble = product.newQuantity.orZeroDouble()
                val sameQuantityReturnAndInvoice = product.quantity == amountToReturnAsDouble
                if (product.isSelected && !sameQuantityReturnAndInvoice) productNotReturnedProductInvoice = true
            }
            isValid = !productNotReturnedProductInvoice
        }
    }
    return isValid
}

/**
 * Returns the first entry whose trimmed type is the cancellation alias, or null for a null list,
 * an empty list or no match.
 */
fun List<InformationCreditNote>?.getInformationCreditNoteCodeByCancellation(): InformationCreditNote? {
    return this?.takeIf { it.isNotEmpty() }?.find {
        it.creditNoteType.trim() == CreditNoteTypeOperation.TYPE_CANCELLATION.alias
    }
}

/**
 * Returns a type alias by priority: cancellation if any entry has it, otherwise return-per-total,
 * otherwise return-per-item for any other non-empty list, even when no entry carries that alias.
 * The result is null only for a null or empty list.
 */
fun List<InformationCreditNote>?.getCreditNoteType(): String? {
    val list = this ?: mutableListOf()
    return when {
        list.isNotEmpty() -> {
            when {
                list.any { it.creditNoteType.trim() == CreditNoteTypeOperation.TYPE_CANCELLATION.alias } -> {
                    CreditNoteTypeOperation.TYPE_CANCELLATION.alias
                }
                list.any { it.creditNoteType.trim() == CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.alias } -> {
                    CreditNoteTypeOperation.TYPE_RETURN_PER_TOTAL.alias
                }
                else -> {
                    CreditNoteTypeOperation.TYPE_RETURN_PER_ITEM.alias
                }
            }
        }
        else -> null
    }
}

/**
 * numberProducts is the number of cart lines, not the summed quantities. A null cart gives all fields null.
 */
fun createItemInvoicingEstimation(invoicingQuoteOrderCart: InvoicingQuoteOrderCart?): Estimation = Estimation(
        subtotal = invoicingQuoteOrderCart?.subtotal, igv = invoicingQuoteOrderCart?.igv,
        discount = invoicingQuoteOrderCart?.discount, total = invoicingQuoteOrderCart?.total,
        numberProducts = invoicingQuoteOrderCart?.listOrderProductCart?.size
)

/**
 * Voucher-cart counterpart of the overload above, with the same field mapping and the same null
 * handling.
 */
fun createItemInvoicingEstimation(voucherOrderCart: VoucherOrderCart?): Estimation = Estimation(
    subtotal = voucherOrderCart?.subtotal, igv = voucherOrderCart?.igv,
    discount = voucherOrderCart?.discount, total = voucherOrderCart?.total,
    numberProducts=voucherOrderCart?.listOrderProductCart?.size
)

/*
 * Holds a quote cart that can be parcelled: its identifiers, its dates, its header totals, its
 * client, payment and delivery choices, and its product lines. `createInvoicingQuoteOrderCart`
 * builds an empty cart whose created and updated dates are both set to now. The other methods
 * change the cart in place. `updateStock` replaces the line list with modified clones.
 * `updateInvoicingQuoteCart` recomputes the header totals from the lines.
 * `updatePaymentAndDelivery` copies payment, delivery and validity from an `InvoicingQuote` by
 * matching them against spinner options.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.util.CalendarUtil

@Parcelize
class InvoicingQuoteOrderCart(
    var id: String,
    val cartType: String,
    val userId: String?,
    val companyId: String?,
    val storeId: String?,
    var code: String? = null,
    val createdAt: String?,
    var updatedAt: String?,
    var discount: UnitPrecision? = null,
    var igv: UnitPrecision? = null,
    var subtotal: UnitPrecision? = null,
    var total: UnitPrecision? = null,
    var observations: String? = null,
    var client: Client? = null,
    var methodOfPayment: MethodOfPayment? = null,
    var deliveryTime: DeliveryTime? = null,
    var offerValidity: String? = null,
    var listOrderProductCart: MutableList<OrderProductCart>? = null,
) : Parcelable {

    /**
     * A null line list is treated as empty, so after this call `listOrderProductCart` is a new
     * mutable list and never null.
     */
    fun updateStock() {
        // Clone every cart line and mark its inventory product as unlimited stock
        listOrderProductCart = (listOrderProductCart ?: mutableListOf())
            .map {
                with(OrderProductCart) { it.customClone() }.apply {
                    inventoryProduct = inventoryProduct?.copy(isUnlimitedStock = true)
                }
            }.toMutableList()
    }

    /**
     * Rebuilds all four header totals from zero on every call, replacing any earlier values. A
     * null or empty line list produces four zero totals.
     */
    fun updateInvoicingQuoteCart() {
        var tempDiscount = 0.0
        var tempIgv = 0.0
        var tempSubtotal = 0.0
        var tempTotal = 0.0

        listOrderProductCart?.forEach {
            // A line with a null quantity counts as a quantity of 1.0.
            val discountedFinalDiscount = orZeroDouble(it.discount?.value).multiply(it.quantity ?: 1.0)
            // Only the discount passes through the tax-dependent adjustment using the line's tax.
            // The IGV, subtotal and total amounts are summed exactly as the lines store them.
            tempDiscount += Tax.discountCartWithTaxValidated(discountedFinalDiscount, it.tax)

            tempIgv += orZeroDouble(it.igv?.value)
            tempSubtotal += orZeroDouble(it.subtotal?.value)
            tempTotal += orZeroDouble(it.total?.value)
        }

        igv = UnitPrecision(value = tempIgv)
        discount = UnitPrecision(value = tempDiscount)
        subtotal = UnitPrecision(value = tempSubtotal)
        total = UnitPrecision(value = tempTotal)
    }

    /**
     * Each field is overwritten on every call. If no spinner option matches, `methodOfPayment` or
     * `deliveryTime` becomes null, which clears any earlier choice.
     */
    fun updatePaymentAndDelivery(
        invoicingQuote: InvoicingQuote,
        listMethodOfPayment: List<SpinnerType>,
        listDeliveryTime: List<SpinnerType>
    ) {
        val methodItem = invoicingQuote.methodOfPayment
        val deliveryItem = invoicingQuote.deliveryTime

        // Both the option name and the quote's payment text go through `formatV1` before being
        // compared, and the first equal option wins.
        val mapMethod = listMethodOfPayment.firstOrNull { it.name.formatV1() == methodItem?.formatV1() }
        // A delivery option matches when its `dim` rendered with `toString()` equals the quote's
        // `formatV1`-formatted delivery time.
        val mapDelivery = listDeliveryTime.firstOrNull { it.dim.toString() == deliveryItem?.formatV1() }

        methodOfPayment = mapMethod?.let {
            MethodOfPayment(
                paymentId = it.id,
                paymentName = it.name
            )
        }

        // A null validity stays null; otherwise surrounding whitespace is removed.
        offerValidity = invoicingQuote.offerValidity?.trim()

        deliveryTime = mapDelivery?.let {
            DeliveryTime(
                deliveryId = it.id,
                deliveryName = it.name,
                deliveryValue = it.dim
            )
        }
    }

    companion object {
        /**
         * A new cart with no lines yet; both dates are the current one.
         */
        fun createInvoicingQuoteOrderCart(
            id: String,
            cartType: String,
            companyId: String?,
            storeId: String?,
            userId: String?
        ): InvoicingQuoteOrderCart {
            val now = CalendarUtil.getCurrentDateFormattedToDatabase()
            // The arguments are positional: `code` is null, and the same timestamp is used for
            // both `createdAt` and `updatedAt`. All totals, the client, the choices and the lines
            // keep their null defaults.
            return InvoicingQuoteOrderCart(id, cartType, userId, companyId, storeId, null, now, now)
        }
    }
}

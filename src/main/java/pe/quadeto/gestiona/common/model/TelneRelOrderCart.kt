/*
 * Models an order cart with its lines, client, payment and delivery choices and money totals, and
 * moves it between Android components as a Parcelable. updateTelneRelCart derives the cart totals
 * from the line items. updatePaymentAndDelivery maps a TelneRel's text selections onto option
 * lists, and updateStock swaps the lines for clones marked as unlimited stock. Parceling writes
 * fields in a fixed order that CREATOR reads back identically, with an int flag before each
 * nullable object and a size before the list.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import kotlinx.parcelize.parcelableCreator

/**
 * id and cartType are the only non-null properties; the four UnitPrecision totals are outputs of
 * updateTelneRelCart and are overwritten whenever it runs.
 */
class TelneRelOrderCart(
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
    var listOrderProductCart: List<OrderProductCart>? = null
) : Parcelable {

    /**
     * Sums each line's discount, igv, subtotal and total into the four cart totals; with a null or
     * empty list the loop never runs and all four become UnitPrecision(value = 0.0).
     */
    fun updateTelneRelCart() = with(this) {
        var discountCart = 0.0
        var igvCart = 0.0
        var subtotalCart = 0.0
        var totalCart = 0.0

        // For a line with discount value 2.5 and a null quantity, the quantity falls back to 1.0
        // before the multiply. That product and the line's tax then go through
        // Tax.discountCartWithTaxValidated, and its result is what accumulates in discountCart.
        listOrderProductCart?.forEach {
            // OBTENER EL NETO OBTENIDO
            val netCartProduct = it.discount?.value.orZeroDouble().multiply(it.quantity ?: 1.0)
            // OBTENER EL NETO SUMANDO EL IMPUESTO DEL PRODUCTO PARA CAMBIAR EL DESCUENTO
            discountCart += Tax.discountCartWithTaxValidated(netCartProduct, it.tax)

            // igv, subtotal and total are taken per line as already stored, with no quantity
            // scaling, unlike the discount.
            igvCart += it.igv?.value.orZeroDouble()
            subtotalCart += it.subtotal?.value.orZeroDouble()
            totalCart += it.total?.value.orZeroDouble()
        }

        // Fresh UnitPrecision objects replace the old ones, so any cart-level value set earlier is
        // discarded rather than adjusted.
        igv = UnitPrecision(value = igvCart)
        discount = UnitPrecision(value = discountCart)
        subtotal = UnitPrecision(value = subtotalCart)
        total = UnitPrecision(value = totalCart)
    }

    /**
     * Resolves telneRel's free-text payment method and delivery time against the option lists and
     * stores typed copies; a selection with no match sets that property to null, and offerValidity
     * is copied with surrounding whitespace trimmed.
     */
    fun updatePaymentAndDelivery(
        telneRel: TelneRel,
        listMethodOfPayment: List<SpinnerType>,
        listDeliveryTime: List<SpinnerType>
    ) = with(this) {
        val selectMethodOfPayment = telneRel.methodOfPayment
        val selectDeliveryTime = telneRel.deliveryTime

        // Payment matches by name, with formatV1 applied to both sides before comparing; the first
        // match in list order wins.
        val convertMethodOfPayment = listMethodOfPayment.firstOrNull {
            it.name.formatV1() == selectMethodOfPayment?.formatV1()
        }

        // This local holds the delivery-time option, found by turning each dim into a string and
        // comparing it with the formatted selection; it feeds deliveryTime below.
        val methodOfPayment = listDeliveryTime.firstOrNull {
            "${it.dim}" == selectDeliveryTime?.formatV1()
        }

        // this@with is needed because the local val methodOfPayment above shadows the property of
        // the same name.
        this@with.methodOfPayment = convertMethodOfPayment?.run { MethodOfPayment(this.id, this.name) }
        offerValidity = telneRel.offerValidity?.trim()
        deliveryTime = methodOfPayment?.run { DeliveryTime(this.id, this.name, this.dim) }
    }

    /**
     * Replaces every line with a clone whose inventoryProduct has isUnlimitedStock set to true. A null
     * list becomes an empty list.
     */
    fun updateStock() {
        val clearStock = listOrderProductCart.orEmpty()
        val stockCleaned = mutableListOf<OrderProductCart>()

        clearStock.forEach {
            // with(OrderProductCart) makes the companion object a receiver so customClone can be
            // called on the line.
            val clonedValue = with(OrderProductCart) { it.customClone() }
            // A clone whose inventoryProduct is null keeps null; otherwise it gets a copy with
            // isUnlimitedStock true, while the original line's inventoryProduct is not reassigned.
            clonedValue.inventoryProduct =
                clonedValue.inventoryProduct?.copy(
                    isUnlimitedStock = true
                )
            stockCleaned.add(clonedValue)
        }

        // A new list is assigned, so code still holding the previous list keeps seeing the
        // original lines.
        listOrderProductCart = stockCleaned
    }

    override fun describeContents() = 0

    /**
     * This write order is the contract with createFromParcel; adding, removing or reordering a
     * field needs the same change on both sides, or every later read is misaligned.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = with(parcel)
    {
        writeString(id)
        writeString(cartType)
        writeString(userId)
        writeString(companyId)
        writeString(storeId)
        writeString(code)
        writeString(createdAt)
        writeString(updatedAt)
        // Nested objects use their own writeToParcel rather than writeParcelable, so no class name
        // enters the parcel and the reader calls the matching creator directly after a flag of 1.
        if (discount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            discount!!.writeToParcel(parcel, flags)
        }

        if (igv == null) {
            writeInt(0)
        } else {
            writeInt(1)
            igv!!.writeToParcel(parcel, flags)
        }

        if (subtotal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subtotal!!.writeToParcel(parcel, flags)
        }

        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            total!!.writeToParcel(parcel, flags)
        }

        writeString(observations)

        if (client == null) {
            writeInt(0)
        } else {
            writeInt(1)
            client!!.writeToParcel(parcel, flags)
        }

        if (methodOfPayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            methodOfPayment!!.writeToParcel(parcel, flags)
        }

        if (deliveryTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            deliveryTime!!.writeToParcel(parcel, flags)
        }

        writeString(offerValidity)

        // Lines go in back to back with no class tag, relying on OrderProductCart's writeToParcel
        // and its creator consuming the same bytes.
        if (listOrderProductCart == null) {
            writeInt(0)
        } else {
            // Presence flag, then size, then each item
            writeInt(1)
            writeInt(listOrderProductCart!!.size)
            listOrderProductCart!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TelneRelOrderCart> {
        /**
         * Reads in exactly the write order; readString()!! for id and cartType holds because
         * writeToParcel writes them from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel)
        {
            TelneRelOrderCart(
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                readString(),
                if (readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel),
                if (readInt() == 0) null else MethodOfPayment.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else DeliveryTime.CREATOR.createFromParcel(parcel),
                readString(),
                if (readInt() == 0) null else {
                    // An empty list is written as flag 1 and size 0, so it returns as an empty
                    // ArrayList rather than null; a three-line list reads size 3, then three
                    // lines.
                    val size = readInt()
                    ArrayList<OrderProductCart>(size).apply {
                        repeat(size) { add(parcelableCreator<OrderProductCart>().createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<TelneRelOrderCart>(size)
    }
}

/*
 * Holds an order cart with its cart-level money amounts, client, quotation, payment and product
 * lines, and passes it between Android components as a Parcelable. paymentWithCommission raises
 * the cart amounts and each product's amounts in place by a percentage, while updateNotebookCart
 * rebuilds the cart amounts by summing the product lines. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, since the parcel carries no field
 * names. Each commission call builds on the current values, so repeated calls compound, and a
 * later updateNotebookCart sums whatever the product lines hold by then.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import kotlinx.parcelize.parcelableCreator

/**
 * The four cart amounts are nullable, and the two calculation methods treat a null amount
 * differently: paymentWithCommission leaves it null, while updateNotebookCart always assigns new
 * objects.
 */
class RegisterOrderCart(
    var id: String,
    val cartType: String,
    val userId: String?,
    val companyId: String?,
    val storeId: String?,
    val createdAt: String?,
    var updatedAt: String?,
    var discount: UnitPrecision? = null,
    var igv: UnitPrecision? = null,
    var subtotal: UnitPrecision? = null,
    var total: UnitPrecision? = null,
    var notebookStep: NotebookStep? = null,
    var client: Client? = null,
    var quotation: Quotation? = null,
    var initLocalPayment: LocalPayment? = null,
    var listOrderProductCart: List<OrderProductCart>? = null
) : Parcelable {

    /**
     * Adds value percent of each amount to itself, on the cart and on every product line. If
     * divideS2 turns 5 into 0.05, a total of 200.0 becomes 210.0. All cart increments are computed
     * before any cart amount is written, and assigning through ?. does nothing when the amount
     * object is null.
     */
    fun paymentWithCommission(value: Double) {
        val commission = value.divideS2(100)
        val totalIgv = igv?.value.orZeroDouble()
        val totalSubTotal = subtotal?.value.orZeroDouble()
        val totalAmount = total?.value.orZeroDouble()

        val calculateIgv = totalIgv.multiply(commission)
        val calculateSubtotal = totalSubTotal.multiply(commission)
        val calculateTotal = totalAmount.multiply(commission)

        total?.value = total?.value?.plus(calculateTotal).orZeroDouble()
        subtotal?.value = subtotal?.value?.plus(calculateSubtotal).orZeroDouble()
        igv?.value = igv?.value?.plus(calculateIgv).orZeroDouble()

        // map is called only for its effect here: each product's subtotal, total, igv and
        // salePrice objects are changed in place by the same factor.
        listOrderProductCart?.map {
            val calculateProductCartSubtotal = it.subtotal?.value?.multiply(commission).orZeroDouble()
            val calculateProductCartTotal = it.total?.value?.multiply(commission).orZeroDouble()
            val calculateProductCartIgv = it.igv?.value?.multiply(commission).orZeroDouble()
            val calculateProductCartSalePrice = it.salePrice?.value?.multiply(commission).orZeroDouble()

            it.subtotal?.value = it.subtotal?.value?.plus(calculateProductCartSubtotal).orZeroDouble()
            it.total?.value = it.total?.value?.plus(calculateProductCartTotal).orZeroDouble()
            it.igv?.value = it.igv?.value?.plus(calculateProductCartIgv).orZeroDouble()
            it.salePrice?.value = it.salePrice?.value?.plus(calculateProductCartSalePrice).orZeroDouble()
        }
    }

    /**
     * Replaces all four cart amounts with new objects summed from the product lines, so a
     * reference kept to a previous UnitPrecision object no longer follows the cart. With no
     * product list, every amount becomes 0.0.
     */
    fun updateNotebookCart() {
        var totalDiscount = 0.0
        var totalIgv = 0.0
        var totalSubTotal = 0.0
        var totalAmount = 0.0
        // The discount is the per-unit discount times the quantity, with a missing quantity
        // counted as 1.0, then passed through Tax.discountCartWithTaxValidated with the product's
        // tax. igv, subtotal and total are added as stored, with no quantity applied.
        listOrderProductCart?.map { product ->
            totalDiscount += Tax.discountCartWithTaxValidated(product.discount?.value.orZeroDouble().multiply(product.quantity ?: 1.0), product.tax)
            totalIgv += product.igv?.value.orZeroDouble()
            totalSubTotal += product.subtotal?.value.orZeroDouble()
            totalAmount += product.total?.value.orZeroDouble()
        }

        igv = UnitPrecision(value = totalIgv)
        discount = UnitPrecision(value = totalDiscount)
        subtotal = UnitPrecision(value = totalSubTotal)
        total = UnitPrecision(value = totalAmount)
    }

    /**
     * Writes the seven strings first, then each optional object behind its presence flag, then the
     * product list as a flag, a size and the items. createFromParcel reads this exact order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cartType)
        parcel.writeString(userId)
        parcel.writeString(companyId)
        parcel.writeString(storeId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // Each optional value is preceded by 0 (absent) or 1 (present).
        val discount = discount
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        val igv = igv
        if (igv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            igv.writeToParcel(parcel, flags)
        }
        val subtotal = subtotal
        if (subtotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtotal.writeToParcel(parcel, flags)
        }
        val total = total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
        val notebookStep = notebookStep
        if (notebookStep == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notebookStep.writeToParcel(parcel, flags)
        }
        val client = client
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        val quotation = quotation
        if (quotation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quotation.writeToParcel(parcel, flags)
        }
        val initLocalPayment = initLocalPayment
        if (initLocalPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            initLocalPayment.writeToParcel(parcel, flags)
        }
        // A null list and an empty list stay distinct: null writes only the 0 flag, while an empty
        // list writes 1 followed by a size of 0.
        val listOrderProductCart = listOrderProductCart
        if (listOrderProductCart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listOrderProductCart.size)
            for (item in listOrderProductCart) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A flag of 0 yields null without reading anything more. id and cartType use !! because
     * writeToParcel always writes those non-null properties.
     */
    companion object CREATOR : Parcelable.Creator<RegisterOrderCart> {
        override fun createFromParcel(parcel: Parcel): RegisterOrderCart {
            val id = parcel.readString()!!
            val cartType = parcel.readString()!!
            val userId = parcel.readString()
            val companyId = parcel.readString()
            val storeId = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val discount = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            val igv = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            val subtotal = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            val total = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel)
            val notebookStep = if (parcel.readInt() == 0) null else NotebookStep.CREATOR.createFromParcel(parcel)
            val client = if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel)
            val quotation = if (parcel.readInt() == 0) null else Quotation.CREATOR.createFromParcel(parcel)
            val initLocalPayment = if (parcel.readInt() == 0) null else LocalPayment.CREATOR.createFromParcel(parcel)
            val listOrderProductCart = if (parcel.readInt() == 0) {
                null
            } else {
                // The list is presized from the stored count and filled by reading that many
                // OrderProductCart records one after another.
                val size = parcel.readInt()
                val list = ArrayList<OrderProductCart>(size)
                repeat(size) {
                    list.add(parcelableCreator<OrderProductCart>().createFromParcel(parcel))
                }
                list
            }
            return RegisterOrderCart(
                id,
                cartType,
                userId,
                companyId,
                storeId,
                createdAt,
                updatedAt,
                discount,
                igv,
                subtotal,
                total,
                notebookStep,
                client,
                quotation,
                initLocalPayment,
                listOrderProductCart
            )
        }

        /**
         * Allocates arrays of this type, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<RegisterOrderCart?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one order cart record and carries it between Android components as a Parcelable. The
 * primary constructor takes every field, while the secondary constructor fills only the id, total,
 * payment way, payment date and observation. The read-only properties amount, dateToPay,
 * observations and paymentWayId return those same fields with defaults in place of null.
 * writeToParcel and Creator.createFromParcel handle the eighteen fields in declaration order, so
 * adding, removing or reordering a field in one of them must be mirrored in the other, or every
 * later field is read from the wrong bytes.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator
import pe.quadeto.gestiona.common.PurchaseWayPayEnum
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.getShoppingWayPayEnumEnumById
import pe.quadeto.gestiona.common.ktx.multiplyDefault

/**
 * Only id must be non-null; createdAt and updatedAt have no default values, so every call must
 * pass them, even if only as null.
 */
class GarvoNexOrderCart(
    val id: String,
    val userId: String?,
    var voucherTypeName: String? = null,
    var voucherTypeId: Int? = null,
    var code: String? = null,
    var dateOfIssue: String? = null,
    var legalName: String? = null,
    var ruc: String? = null,
    var adviserName: String? = null,
    var total: UnitPrecision? = null,
    var paymentTypeName: String? = null,
    var paymentTypeId: Int? = null,
    var paymentDate: String? = null,
    var observation: String? = null,
    var isFrequent: Boolean? = false,
    val createdAt: String?,
    var updatedAt: String?,
    var listOrderProductCart: List<OrderProductPurchaseCart>? = null
):Parcelable{

    /**
     * The form GarvoNexDataStepTwoFragment builds for saving step two: the amount is kept as a
     * UnitPrecision times 100, the payment way by id and alias. Only these fields are saved from it.
     */
    constructor(
        _id: String,
        amount: Double,
        dateToPay: String,
        observations: String,
        paymentWayId: Int,
    ) : this(
        id = _id,
        userId = null,
        total = UnitPrecision(value = amount.multiplyDefault()),
        paymentTypeName = getShoppingWayPayEnumEnumById(paymentWayId)?.alias,
        paymentTypeId = paymentWayId,
        paymentDate = dateToPay,
        observation = observations,
        createdAt = null,
        updatedAt = null,
    )

    /** The total as the amount the user typed (total / 100). */
    val amount: Double get() = total.divideUnitPrecisionS2()

    /**
     * An empty string stands in for a missing payment date, so callers never receive null.
     */
    val dateToPay: String get() = paymentDate.orEmpty()

    /**
     * As with dateToPay, a null observation comes back as an empty string.
     */
    val observations: String get() = observation.orEmpty()

    /** A cart with no payment way counts as CASH. */
    val paymentWayId: Int get() = paymentTypeId ?: PurchaseWayPayEnum.CASH.id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarvoNexOrderCart> = Creator()
    }

    // Nullable values are preceded by an int: 0 for null, 1 when a value follows.
    class Creator : Parcelable.Creator<GarvoNexOrderCart> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them. Because of the !!,
         * a parcel whose first string is null throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GarvoNexOrderCart {
            // The arguments are positional, so their order must match the primary constructor's
            // parameter order as well as the write order.
            return GarvoNexOrderCart(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is sized up front, and each item is read with
                    // OrderProductPurchaseCart.CREATOR directly from the same parcel.
                    ArrayList<OrderProductPurchaseCart>(size).apply {
                        repeat(size) { add(OrderProductPurchaseCart.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GarvoNexOrderCart?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable field is written as a flag followed by its value. For example, a voucherTypeId
     * of 3 writes 1 and then 3, while null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(voucherTypeName)
        // Copying the mutable property into a local lets the null check smart-cast it to Int.
        val voucherTypeId = this.voucherTypeId
        if (voucherTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(voucherTypeId)
        }
        dest.writeString(code)
        dest.writeString(dateOfIssue)
        dest.writeString(legalName)
        dest.writeString(ruc)
        dest.writeString(adviserName)
        val total = this.total
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The total writes its own fields inline with no class name, which matches the
            // parcelableCreator read on the other side.
            total.writeToParcel(dest, flags)
        }
        dest.writeString(paymentTypeName)
        val paymentTypeId = this.paymentTypeId
        if (paymentTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentTypeId)
        }
        dest.writeString(paymentDate)
        dest.writeString(observation)
        // A set isFrequent takes two ints: false writes 1 then 0, and createFromParcel turns that
        // 0 back into false through its != 0 test.
        val isFrequent = this.isFrequent
        if (isFrequent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFrequent) 1 else 0)
        }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        val listOrderProductCart = this.listOrderProductCart
        if (listOrderProductCart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must come before the items, because the reader uses it to know how many
            // item records follow.
            dest.writeInt(listOrderProductCart.size)
            for (item in listOrderProductCart) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * A result of 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

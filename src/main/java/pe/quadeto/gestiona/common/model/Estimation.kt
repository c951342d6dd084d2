/*
 * Models an order estimate made of four optional UnitPrecision amounts and an optional product
 * count, and carries it between Android components through Parcel. Each field is written as a
 * presence flag, 1 or 0, followed by its payload only when the flag is 1. The CREATOR reads the
 * fields back in the same order. Equality, hashing and text form are written out by hand over the
 * same five fields, in declaration order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Estimation(
    var discount: UnitPrecision? = null,
    var igv: UnitPrecision? = null,
    var subtotal: UnitPrecision? = null,
    var total: UnitPrecision? = null,
    var numberProducts: Int? = null
) : Parcelable {


    /**
     * Field order and the "Name=value" format match the toString a data class would generate, and
     * a null field prints as "null".
     */
    override fun toString() = buildString {
        append("Estimation(")
        append("discount=").append(discount).append(", ")
        append("igv=").append(igv).append(", ")
        append("subtotal=").append(subtotal).append(", ")
        append("total=").append(total).append(", ")
        append("numberProducts=").append(numberProducts)
        append(")")
    }

    /**
     * The write order must match the read order in CREATOR exactly. A null field leaves only the 0
     * flag, so the reader must not consume a payload for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            discount?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            igv?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            subtotal?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            total?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            numberProducts?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * UnitPrecision fields are compared with its own equals, so two estimates are equal only when
     * every amount and the count match, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Estimation) return false

        if (discount != other.discount) return false
        if (igv != other.igv) return false
        if (subtotal != other.subtotal) return false
        if (total != other.total) return false
        if (numberProducts != other.numberProducts) return false

        return true
    }

    /**
     * A null field contributes 0 before the 31 multiplier, so an Estimation with all fields null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = discount?.hashCode() ?: 0
        result = 31 * result + (igv?.hashCode() ?: 0)
        result = 31 * result + (subtotal?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (numberProducts?.hashCode() ?: 0)
        return result
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Estimation> {
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // its own payload. For example, flags 0,1 with discount absent and igv present yield
            // discount=null, and the next bytes are then read as igv.
            override fun createFromParcel(parcel: Parcel): Estimation = parcel.run {
                Estimation(
                    readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
                    readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
                    readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
                    readInt().let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) },
                    readInt().let { if (it == 0) null else readInt() }
                )
            }

            // The array holds nulls only, as Parcel fills it element by element when unpacking.
            override fun newArray(size: Int) = arrayOfNulls<Estimation>(size)
        }

    }

}

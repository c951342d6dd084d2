/*
 * Holds an id plus a nullable weight, measurement unit, note, voucher, product list, addressee,
 * transfer data, creation time, status and document, and moves them through a Parcel.
 * writeToParcel and the nested Creator mirror each other field by field, with a 0/1 flag before
 * every nullable non-string value and a count before the product list. The companion exposes that
 * Creator as CREATOR and compares two instances by content, handing each nested object to its own
 * type's compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class SolsaRex(
        val id: String,
        val code: String?,
        val grossWeight: Double?,
        val grossWeightMeasurement: UnitProduct?,
        val observation: String?,
        val voucher: Voucher?,
        val listOrderProducts: List<SolsaRexProduct>?,
        val addressee: Addressee?,
        val transferData: TransferData?,
        val createdAt: String?,
        val statusGuideRemission: SolsaRexStatus?,
        val document: Document?
) : Parcelable {

    // Each nullable value is preceded by a 0/1 flag telling whether a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(id)
        parcel.writeString(code)

        // A primitive double cannot hold null, so the flag carries that case: 12.5 is written as 1
        // then 12.5, and null as a lone 0.
        if (grossWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(grossWeight)
        }

        if (grossWeightMeasurement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            grossWeightMeasurement.writeToParcel(parcel, flags)
        }

        parcel.writeString(observation)

        if (voucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voucher.writeToParcel(parcel, flags)
        }

        if (listOrderProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many elements follow: three products write 1, 3, then
            // three bodies; an empty list writes 1, 0 and reads back as an empty list, unlike
            // null, which writes only 0.
            parcel.writeInt(listOrderProducts.size)
            // Elements are written inline without a class name, so each one is read back with
            // SolsaRexProduct.CREATOR.
            listOrderProducts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (addressee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressee.writeToParcel(parcel, flags)
        }

        if (transferData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transferData.writeToParcel(parcel, flags)
        }

        parcel.writeString(createdAt)

        if (statusGuideRemission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusGuideRemission.writeToParcel(parcel, flags)
        }

        if (document == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object : BaseCompare<SolsaRex> {
        @JvmField
        val CREATOR: Parcelable.Creator<SolsaRex> = Creator()

        override fun SolsaRex?.compareContent(other: SolsaRex?): Boolean {
            // Both arguments are cast, so anything other than a SolsaRex or null throws
            // ClassCastException.
            return compareContent(this, other)
        }

        /**
         * The extension above also compiles to a method taking (SolsaRex?, SolsaRex?), so this
         * distinct JVM name avoids a signature clash.
         */
        @JvmName("compareContentPair")
        fun compareContent(one: SolsaRex?, two: SolsaRex?): Boolean {
            return when {
                one == null && two == null -> true
                // Exactly one side null means the two differ; the case where both are null was
                // already treated as equal.
                one == null || two == null -> false
                else -> {
                    // The && chain stops at the first differing field; scalars use ==, while
                    // nested objects and the product list use their own types' comparators.
                    one.id == two.id &&
                            one.code == two.code &&
                            one.grossWeight == two.grossWeight &&
                            UnitProduct.compareContent(one.grossWeightMeasurement, two.grossWeightMeasurement) &&
                            one.observation == two.observation &&
                            Voucher.compareContent(one.voucher, two.voucher) &&
                            SolsaRexProduct.compareContentList(one.listOrderProducts, two.listOrderProducts) &&
                            Addressee.compareContent(one.addressee, two.addressee) &&
                            TransferData.compareContent(one.transferData, two.transferData) &&
                            one.createdAt == two.createdAt &&
                            SolsaRexStatus.compareContent(one.statusGuideRemission, two.statusGuideRemission) &&
                            Document.compareContent(one.document, two.document)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<SolsaRex> {
        override fun createFromParcel(parcel: Parcel): SolsaRex {
            // Values are read back in write order; id uses !! because writeToParcel always writes
            // the non-null id first.
            return SolsaRex(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Voucher>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // Reached only when the flag was 1; the size read here is the one written
                        // before the elements.
                        val listSize = parcel.readInt()
                        val listValue = ArrayList<SolsaRexProduct>(listSize)
                        var count = 0

                        // Pulls exactly listSize products, each decoded with
                        // SolsaRexProduct.CREATOR to match the inline writes.
                        while (count != listSize) {
                            listValue.add(SolsaRexProduct.CREATOR.createFromParcel(parcel))
                            count++
                        }

                        listValue
                    },
                    if (parcel.readInt() == 0) null else Addressee.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TransferData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SolsaRexStatus.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Gives the framework a typed array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<SolsaRex?> {
            return arrayOfNulls(size)
        }
    }
}

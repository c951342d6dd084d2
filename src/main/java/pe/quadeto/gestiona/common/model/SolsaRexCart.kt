/*
 * Flattens a cart record into an Android Parcel and rebuilds it, so the cart can be passed between
 * components. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. Strings go in directly, while each nullable number, nested object
 * or list is preceded by an int flag in which 0 means null. Nested UnitProduct, Addressee,
 * TransferData and SolsaRexProductCart values write and read their own slots inside the same
 * parcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * id is the only constructor value without a default, and createFromParcel reads it with !!, so a
 * parcel whose first string slot is null throws NullPointerException.
 */
class SolsaRexCart(
    var id: String,
    var createdAt: String? = null,
    var code: String? = null,
    var grossWeight: Double? = null,
    var grossWeightMeasurement: UnitProduct? = null,
    var observation: String? = null,
    var addressee: Addressee? = null,
    var transferData: TransferData? = null,
    var voucherId: String? = null,
    var voucherType: String? = null,
    var voucherCode: String? = null,
    var voucherUpdatedAt: String? = null,
    var listSolsaRexProductCarts: MutableList<SolsaRexProductCart>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolsaRexCart> = Creator()
    }

    class Creator : Parcelable.Creator<SolsaRexCart> {
        override fun createFromParcel(parcel: Parcel): SolsaRexCart {
            // Each readInt here consumes the presence flag written by writeToParcel; reading a
            // slot out of order shifts every later field.
            return SolsaRexCart(
                parcel.readString()!!,//id
                parcel.readString(),//createdAt
                parcel.readString(),//code
                if (parcel.readInt() == 0) null else parcel.readDouble(),//grossWeight

                if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),//grossWeightMeasurement
                parcel.readString(),//observation
                if (parcel.readInt() == 0) null else Addressee.CREATOR.createFromParcel(parcel),//addressee
                if (parcel.readInt() == 0) null else TransferData.CREATOR.createFromParcel(parcel),//transferData
                parcel.readString(),//voucherId
                parcel.readString(),//voucherType
                parcel.readString(),//voucherCode
                parcel.readString(),//voucherUpdatedAt
                if (parcel.readInt() == 0) null else {
                    // size header followed by that many items
                    val size = parcel.readInt()
                    // A size of 2 gives a list with capacity 2, filled by two createFromParcel
                    // calls that each read one cart product from the parcel in sequence.
                    val list = ArrayList<SolsaRexProductCart>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<SolsaRexProductCart>().createFromParcel(parcel))
                    }
                    list
                },//listSolsaRexProductCart

                )
        }

        /**
         * Creates the empty typed array that the Parcelable contract needs for arrays of carts.
         */
        override fun newArray(size: Int): Array<SolsaRexCart?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(code)
        // A grossWeight of 12.5 writes 1 and then 12.5, while null writes only 0, and no double
        // follows.
        grossWeight?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run { parcel.writeInt(0) }
        grossWeightMeasurement?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(observation)
        addressee?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: kotlin.run { parcel.writeInt(0) }
        transferData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(voucherId)
        parcel.writeString(voucherType)
        parcel.writeString(voucherCode)
        parcel.writeString(voucherUpdatedAt)
        // A list of two items writes 1, 2 and then each item; an empty list writes 1 and 0 and is
        // read back as an empty list, not as null.
        listSolsaRexProductCarts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            val iterator = it.iterator()
            while(iterator.hasNext()) {
                val element = iterator.next()
                element.writeToParcel(parcel, flags)
            }
        }?: run { parcel.writeInt(0) }
    }
}

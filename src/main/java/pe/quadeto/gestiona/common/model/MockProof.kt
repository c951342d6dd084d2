/*
 * Holds an editable record made of an id, optional text fields, a quantity and three nested
 * parcelable values, and moves it through an Android Parcel. writeToParcel and the Parcel
 * constructor must visit the fields in the same order. That order is five strings, then each
 * nullable non-string field as an int flag, followed by its payload only when the flag is 1. The
 * CREATOR companion gives Android the constructor path for reading an instance back.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MockProof(
    var id: String,
    var name: String? = null,
    var date: String? = null,
    var from: String? = null,
    var to: String? = null,
    var quantity: Double? = null,
    var brand: UnitInformation? = null,
    var unitProduct: UnitProduct? = null,
    var total: UnitPrecision? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so any field added to one side must be
     * added to the other at the same position; a null id in the parcel throws here because of the
     * !! on the first string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt()
            .let { if (it == 0) null else UnitInformation.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
            .let { if (it == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel) },
        parcel.readInt()
            .let { if (it == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(from)
        parcel.writeString(to)
        // A null field is written as a single 0, and a non-null one as 1 plus its value. For a
        // quantity of 2.5 the parcel gets int 1 then double 2.5, while a null quantity leaves only
        // int 0, so the reader never calls readDouble.
        quantity.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        brand.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        unitProduct.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        total.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MockProof> {
        override fun createFromParcel(parcel: Parcel): MockProof {
            return MockProof(parcel)
        }

        override fun newArray(size: Int): Array<MockProof?> {
            return arrayOfNulls(size)
        }
    }
}

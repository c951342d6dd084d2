/*
 * Holds an id with an optional TypeVirtualMoney and an optional TypeVirtualMoneyFooter, and
 * implements Parcelable by hand. writeToParcel writes the id, then for each optional part an int
 * flag followed by its content when present. The private Parcel constructor, reached through
 * CREATOR, reads the same sequence back, so the two must change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SummaryTypeVirtualMoney (
    val id: String,
    val typeVirtualMoney: TypeVirtualMoney? = null,
    val typeVirtualMoneyFooter: TypeVirtualMoneyFooter? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SummaryTypeVirtualMoney> {
        override fun createFromParcel(parcel: Parcel) = SummaryTypeVirtualMoney(parcel)
        override fun newArray(size: Int): Array<SummaryTypeVirtualMoney?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        typeVirtualMoney = parcel.readInt().let { if (it == 0) null else parcelableCreator<TypeVirtualMoney>().createFromParcel(parcel) },
        typeVirtualMoneyFooter = parcel.readInt().let { if (it == 0) null else TypeVirtualMoneyFooter.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A 0 flag alone marks null, while 1 is followed by the nested object's own fields; this
        // is why the reader checks the flag before calling a creator.
        if (typeVirtualMoney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            typeVirtualMoney.writeToParcel(parcel, flags)
        }
        if (typeVirtualMoneyFooter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            typeVirtualMoneyFooter.writeToParcel(parcel, flags)
        }
    }
}

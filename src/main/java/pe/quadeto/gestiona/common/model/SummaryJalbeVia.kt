/*
 * Flattens a cart summary into an Android Parcel and rebuilds it from one. Both directions use the
 * same sequence: the id, a 0/1 marker and body for the optional cart, a marker, count and items
 * for the product list, and isOpened as 0 or 1.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a plain class, so two instances compare by identity rather than by their field values.
 */
class SummaryJalbeVia(
    val id: String,
    val jalbeViaCart: JalbeViaCart? = null,
    var listJalbeViaProductCart: List<JalbeViaProductCart>? = null,
    var isOpened: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SummaryJalbeVia> {
        override fun createFromParcel(parcel: Parcel): SummaryJalbeVia {
            val id = parcel.readString()!!
            val jalbeViaCart = if (parcel.readInt() == 0) null else JalbeViaCart.CREATOR.createFromParcel(parcel)
            // A 0 marker yields null rather than an empty list, while an empty list arrives as
            // marker 1 with size 0.
            val listJalbeViaProductCart = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<JalbeViaProductCart>(size).apply {
                    for (i in 0 until size) add(JalbeViaProductCart.CREATOR.createFromParcel(parcel))
                }
            }
            val isOpened = parcel.readInt() != 0

            return SummaryJalbeVia(id, jalbeViaCart, listJalbeViaProductCart, isOpened)
        }

        override fun newArray(size: Int): Array<SummaryJalbeVia?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (jalbeViaCart == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            jalbeViaCart.writeToParcel(parcel, flags)
        }
        // The local copy lets the var list smart-cast after the null check.
        val listJalbeViaProductCart = this.listJalbeViaProductCart
        if (listJalbeViaProductCart == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(listJalbeViaProductCart.size)
            for (item in listJalbeViaProductCart) item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isOpened) 1 else 0)
    }
}

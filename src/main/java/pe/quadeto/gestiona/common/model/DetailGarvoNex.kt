/*
 * Holds a purchase, its product list and an opened flag, and moves them through an Android Parcel
 * by hand. writeToParcel writes the id, then a 0 or 1 presence flag before each optional part,
 * then the flag. CREATOR.createFromParcel reads the same fields back in the same order, so the two
 * methods must change together or every later field is read from the wrong place.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class DetailGarvoNex(val id: String,
                             val purchase: Purchase? = null,
                             val listPurchaseProduct: MutableList<PurchaseProduct>? = null,
                             var isOpened: Boolean = false):
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (purchase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The purchase is written in place, right after its flag, and the Purchase creator
            // reads it back from that same position.
            purchase.writeToParcel(parcel, flags)
        }
        // Presence flag, then the size and each item
        if (listPurchaseProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listPurchaseProduct.size)
            for (item in listPurchaseProduct) {
                item.writeToParcel(parcel, flags)
            }
        }
        // isOpened goes last as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isOpened) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailGarvoNex> {
        override fun createFromParcel(parcel: Parcel): DetailGarvoNex {
            return DetailGarvoNex(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcelableCreator<Purchase>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // For example, a two-item list was written as 1, 2 and then the two items,
                        // while an empty list was written as 1, 0 and comes back as an empty list,
                        // not null.
                        val size = parcel.readInt()
                        val list = ArrayList<PurchaseProduct>(size)
                        repeat(size) {
                            list.add(PurchaseProduct.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DetailGarvoNex?> {
            return arrayOfNulls(size)
        }
    }

}

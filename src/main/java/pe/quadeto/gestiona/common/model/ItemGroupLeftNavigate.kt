/*
 * Groups left navigation items that belong together, optionally tied to a Store, and parcels the
 * whole group, including every nested item.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class ItemGroupLeftNavigate(var id: Int, var listItemLeftNavigate: MutableList<ItemLeftNavigate> = ArrayList(), var store: Store? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ItemGroupLeftNavigate> {
        override fun createFromParcel(parcel: Parcel): ItemGroupLeftNavigate {
            // The list starts empty from its default, so reading appends exactly the written
            // elements; for example, a group with two items is written as id, 2, item, item, then
            // the store flag.
            return ItemGroupLeftNavigate(parcel.readInt()).apply {
                // The list is written as its size followed by each element
                val size = parcel.readInt()
                repeat(size) {
                    listItemLeftNavigate.add(ItemLeftNavigate.CREATOR.createFromParcel(parcel))
                }
                // A leading int marks whether a Store follows: 0 means none was written, and any
                // other value means Store data comes next.
                this.store = when {
                    parcel.readInt() == 0 -> null
                    else -> Store.createFromParcel(parcel)
                }
            }
        }

        override fun newArray(size: Int): Array<ItemGroupLeftNavigate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(listItemLeftNavigate.size)
            listItemLeftNavigate.forEach { it.writeToParcel(dest, flags) }
            when (store) {
                null -> writeInt(0)
                else -> {
                    // The flag goes before the Store data so that the reader knows whether to
                    // consume the Store's fields.
                    writeInt(1)
                    store?.writeToParcel(this, flags)
                }
            }
        }
    }
}

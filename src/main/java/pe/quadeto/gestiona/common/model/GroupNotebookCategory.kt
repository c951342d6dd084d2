/*
 * Holds a category of inventory products with two boolean flags and parcels it by hand.
 * writeToParcel and the Parcel constructor must keep the same field order, because the parcel
 * stores no field names. Each nullable field is preceded by an int flag: 0 for null, or 1 followed
 * by the value.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class GroupNotebookCategory(val id: String, val name: String, val image: String, var imageId: Int? = null, var isOpened: Boolean = false, var isSelected: Boolean = false,
                                 val listInventoryProducts: List<InventoryProduct>?) :Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            if(parcel.readInt()==0) null else {
                // Size followed by the items, with no per-item marker
                val size = parcel.readInt()
                val list = ArrayList<InventoryProduct>(size)
                // Each product is read by its own creator, so this loop consumes exactly what
                // InventoryProduct.writeToParcel wrote for that item.
                for (i in 0 until size) list.add(InventoryProduct.CREATOR.createFromParcel(parcel))
                list
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        if (imageId==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(imageId!!)
        }
        // Booleans are written as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isOpened)1 else 0)
        parcel.writeInt(if (isSelected)1 else 0)
        if (listInventoryProducts==null)parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, so it comes back as an empty list, not null.
            parcel.writeInt(listInventoryProducts.size)
            for (item in listInventoryProducts) item.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<GroupNotebookCategory> {
        override fun createFromParcel(parcel: Parcel): GroupNotebookCategory {
            return GroupNotebookCategory(parcel)
        }

        override fun newArray(size: Int): Array<GroupNotebookCategory?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Groups sales documents under a name, parcels them as the name followed by the list size and
 * items, and supplies a content comparison. The class is not a data class, so == compares
 * references. compareContent in the companion is the way to check whether two groups hold the same
 * data.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class GroupSalesDocument(val name:String, val listSalesDocument:List<SalesDocument>):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.run {
                // Size followed by the items, with no per-item marker
                val size = parcel.readInt()
                val list = ArrayList<SalesDocument>(size)
                for (i in 0 until size) list.add(SalesDocument.CREATOR.createFromParcel(parcel))
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(listSalesDocument.size)
        for (item in listSalesDocument) item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<GroupSalesDocument>{
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSalesDocument> = object : Parcelable.Creator<GroupSalesDocument> {
            override fun createFromParcel(parcel: Parcel): GroupSalesDocument {
                return GroupSalesDocument(parcel)
            }

            override fun newArray(size: Int): Array<GroupSalesDocument?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Two nulls count as equal, and exactly one null counts as different. Otherwise the names
         * must match and the two lists must pass SalesDocument.compareContentList.
         */
        override fun GroupSalesDocument?.compareContent(other: GroupSalesDocument?): Boolean {
            when{
                this==null && other==null->return true
                this==null->return false
                other==null->return false
                else->{
                    when {
                        this.name != other.name -> return false
                        !SalesDocument.compareContentList(this.listSalesDocument, other.listSalesDocument) -> return false
                        else -> return true
                    }
                }

            }

        }
    }
}

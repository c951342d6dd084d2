/*
 * Holds one page of product history entries with its paging state and parcels it for Android
 * components, writing and reading the fields in the same fixed order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataProductHistory(
    val currentPage:Int,
    val nextPage:Int,
    val isLastPage:Boolean,
    val listProductHistory:List<ProductHistory>?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!=0,
        // a 0 flag marks a null list, otherwise the size and the items follow
        if(parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<ProductHistory>(size).also { l-> repeat(size) { l.add(ProductHistory.CREATOR.createFromParcel(parcel)) } } }
    )
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(currentPage)
            writeInt(nextPage)
            writeInt(if (isLastPage) 1 else 0)
            // A null list writes a single 0; a list of two entries writes 1, then 2, then both
            // entries, which the parcel constructor reads back in that order.
            listProductHistory?.run {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { it.writeToParcel(dest,flags) }
            }?:dest.writeInt(0)
       }
    }
    override fun describeContents(): Int = 0
    /**
     * CREATOR builds instances through the parcel constructor, and newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DataProductHistory> {
        override fun createFromParcel(parcel: Parcel): DataProductHistory = DataProductHistory(parcel)
        override fun newArray(size: Int): Array<DataProductHistory?> = arrayOfNulls(size)
    }
}

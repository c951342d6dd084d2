/*
 * Holds one page of provinces with its paging state and parcels it between Android components;
 * writeToParcel and the parcel constructor share one field order, so neither can change alone.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataProvince(
    /**
     * Current page
     */
    val currentPage:Int,
    /**
     * Next page
     */
    val nextPage:Int,
    /**
     * is Last page
     */
    val isLastPage:Boolean,
    /**
     * List [Province]
     */
    val listProvince:List<Province>?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!=0,
        // a 0 flag marks a null list, otherwise the size and the items follow
        if(parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<Province>(size).also { l-> repeat(size) { l.add(Province.CREATOR.createFromParcel(parcel)) } } }
    )
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(currentPage)
            writeInt(nextPage)
            writeInt(if (isLastPage) 1 else 0)
            // The leading 1 tells the reader a list follows; an empty list writes 1 then 0, so the
            // reader rebuilds an empty list rather than null.
            listProvince?.run {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { it.writeToParcel(dest,flags) }
            }?:dest.writeInt(0)
       }
    }
    override fun describeContents(): Int = 0
    /**
     * newArray returns an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<DataProvince> {
        override fun createFromParcel(parcel: Parcel): DataProvince = DataProvince(parcel)
        override fun newArray(size: Int): Array<DataProvince?> = arrayOfNulls(size)
    }
}

/*
 * Holds one page of purchases with its paging state, parcels it between Android components, and
 * turns each purchase into a GroupByPurchase item tagged ITEM_PURCHASE. Reading and writing use
 * the same field order, with a 0 flag standing for a null list.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataPurchase(
    val currentPage:Int,
    val nextPage:Int,
    val isLastPage:Boolean,
    val listPurchase:List<Purchase>?
):Parcelable{

    /**
     * A null list yields an empty result instead of failing, and the output keeps the order of
     * listPurchase.
     */
    fun createListGroupByPurchase() =
            listPurchase.orEmpty().map {GroupByPurchase.createGroupByPurchase("ITEM_PURCHASE",it)}


    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!=0,
        // a 0 flag marks a null list, otherwise the size and the items follow
        if(parcel.readInt()==0) null else parcel.readInt().let { size -> ArrayList<Purchase>(size).also { l-> repeat(size) { l.add(parcelableCreator<Purchase>().createFromParcel(parcel)) } } }
    )
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(currentPage)
            writeInt(nextPage)
            writeInt(if (isLastPage) 1 else 0)
            listPurchase?.run {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { it.writeToParcel(dest,flags) }
            }?:dest.writeInt(0)
       }
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<DataPurchase> {
        override fun createFromParcel(parcel: Parcel): DataPurchase = DataPurchase(parcel)
        override fun newArray(size: Int): Array<DataPurchase?> = arrayOfNulls(size)
        /**
         * With all defaults this gives page 1, next page 1, not last, and an empty non-null list,
         * which parcels as 1 followed by size 0.
         */
        fun createDataPurchase(
            currentPage:Int = 1,
            nextPage:Int = 1,
            isLastPage:Boolean = false,
            listPurchase:List<Purchase> =  listOf()
        ) = DataPurchase(currentPage, nextPage, isLastPage, listPurchase)

    }
}

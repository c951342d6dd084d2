/*
 * Carries one page of product balance results, with paging data, three optional summary totals and
 * the balance rows, and moves it between Android components as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together, and CREATOR routes unparceling through that constructor.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataProductBalance(
    /**
     * Total rows found
     */
    val rowsFound:Int,
    /**
     * Current page
     */
    val currentPage:Int,
    /**
     * Next page
     */
    val nextPage:Int,
    /**
     * is Last Page
     */
    var isLastPage:Boolean,
    /**
     * Product Balance Summary Total Sale
     */
    val totalSale:UnitPrecision?,
    /**
     * Product Balance Summary Total Purchase
     */
    val totalPurchase:UnitPrecision?,
    /**
     * Product Balance Summary Total Profit
     */
    val totalProfit:UnitPrecision?,
    /**
     * Product Balance
     */
    var listProductBalance:List<ProductBalance>
):Parcelable{
    /**
     * Each nullable total is preceded by an int flag, 0 for null, so a total's fields are read
     * only when 1 was written before them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!=0,
        if(parcel.readInt()==0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        if(parcel.readInt()==0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        if(parcel.readInt()==0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        // list is written as its size followed by the items
        parcel.readInt().let { size -> ArrayList<ProductBalance>(size).also { l-> repeat(size) { l.add(ProductBalance.CREATOR.createFromParcel(parcel)) } } }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(rowsFound)
            writeInt(currentPage)
            writeInt(nextPage)
            writeInt(if (isLastPage) 1 else 0)
            // The run block returns Unit, which is non-null, so the elvis branch writes 0 only
            // when the total itself is null.
            totalSale?.run { dest.writeInt(1);this.writeToParcel(dest,flags)}?:dest.writeInt(0)
            totalPurchase?.run { dest.writeInt(1);this.writeToParcel(dest,flags)}?:dest.writeInt(0)
            totalProfit?.run { dest.writeInt(1);this.writeToParcel(dest,flags)}?:dest.writeInt(0)
            // The size goes first so the reader knows how many items to read; an empty list writes
            // just 0 and no items.
            writeInt(listProductBalance.size)
            listProductBalance.forEach {  it.writeToParcel(this,flags)}
       }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataProductBalance> {
        override fun createFromParcel(parcel: Parcel): DataProductBalance = DataProductBalance(parcel)
        override fun newArray(size: Int): Array<DataProductBalance?> = arrayOfNulls(size)
    }
}

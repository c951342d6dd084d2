/*
 * Holds a nullable total and a nullable list of MoneyInformation entries and copies them through
 * an Android Parcel by hand. writeToParcel puts a 0/1 presence flag before each value, and for the
 * list also its size before the items. The Parcel constructor reads them back in exactly that
 * order, so the two must change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SalesByWayPayInformation(
    val total: UnitPrecision?,
    val listSalesByWayPay: List<MoneyInformation>?
): Parcelable {
    /**
     * Reads in write order: flag, total, flag, size, items. For example, a two-item list with no
     * total arrives as 0, 1, 2, item, item, and yields a null total and a list of two entries.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else
        parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        if(parcel.readInt()==0) null else
        List(parcel.readInt()) { MoneyInformation.CREATOR.createFromParcel(parcel) }
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
        if (listSalesByWayPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size lets the constructor's List(parcel.readInt()) know how many items to read
            // before the stream moves on.
            parcel.writeInt(listSalesByWayPay.size)
            for (item in listSalesByWayPay) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<SalesByWayPayInformation> {
        override fun createFromParcel(parcel: Parcel): SalesByWayPayInformation {
            return SalesByWayPayInformation(parcel)
        }

        override fun newArray(size: Int): Array<SalesByWayPayInformation?> {
            return arrayOfNulls(size)
        }
    }
}

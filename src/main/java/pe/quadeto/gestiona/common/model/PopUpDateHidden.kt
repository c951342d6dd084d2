package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Popup date that allows you to save the date in which a popup was hidden
 *
 *
 * @property date Popup exit date
 * @property popupId Popup identifier
 *
 */
class PopUpDateHidden(val popupId: String?, val date:String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopUpDateHidden> {
            // Arguments are evaluated left to right, so popupId is read before date, matching the
            // write order.
            override fun createFromParcel(parcel: Parcel) = PopUpDateHidden(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<PopUpDateHidden?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(popupId)
        parcel.writeString(date)
    }
}

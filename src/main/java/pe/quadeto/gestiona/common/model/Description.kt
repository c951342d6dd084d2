/*
 * Holds a text, a title and a list of subtitles, and round-trips them through an Android Parcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Description(val text: String, val title: String, val listSubtitle: MutableList<String>) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(title)
        // The list is written with its length first. createFromParcel rebuilds it with
        // createStringArrayList, which yields an ArrayList and so fits the MutableList parameter.
        parcel.writeStringList(listSubtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            return Description(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models a pop-up notification that Android can pass between components as a Parcelable, holding
 * strings, two nested parcelable objects, an Int and a Boolean, all nullable. writeToParcel and
 * CREATOR share one layout. Strings go through writeString, which keeps null, while every other
 * field is preceded by an int presence marker: 0 for null, 1 for a value. The reader must take
 * markers and values in exactly the written order, so both sides must change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NotificationPopUp(
    val id                      : String?,
    val type                    : String?,
    val imageUrl                : String?,
    val imageUrlMobile          : String?,
    val callToActionMobile      : CallToActionMobile?,
    val formInformation         : PopUpFormInformation?,
    val timesToAppear           : Int?,
    val isActive                : Boolean?,
    val expirationAt            : String?,
    val createdAt               : String?,
    val updatedAt               : String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPopUp> = object : Parcelable.Creator<NotificationPopUp> {
            // Each readInt() == 0 test takes a presence marker before its value: for timesToAppear
            // = 3 the parcel holds 1 then 3, and for null only 0. isActive rebuilds the Boolean
            // from the second int, where nonzero means true. CallToActionMobile is read through
            // its kotlinx.parcelize creator.
            override fun createFromParcel(parcel: Parcel): NotificationPopUp {
                return NotificationPopUp(
                    parcel.readString(),    //id
                    parcel.readString(),    //type
                    parcel.readString(),    //imageUrl
                    parcel.readString(),    //imageUrlMobile
                    if (parcel.readInt() == 0) null
                    else parcelableCreator<CallToActionMobile>().createFromParcel(parcel),   //callToActionMobile
                    if (parcel.readInt() == 0) null
                    else PopUpFormInformation.CREATOR.createFromParcel(parcel), //formInformation
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),  //timesToAppear
                    if (parcel.readInt() == 0) null
                    else parcel.readInt() != 0, //isActive
                    parcel.readString(),    //expirationAt
                    parcel.readString(),    //createdAt
                    parcel.readString()     //updatedAt
                )
            }
            override fun newArray(size: Int): Array<NotificationPopUp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(imageUrl)
        parcel.writeString(imageUrlMobile)

        // The marker goes before the nested object so the reader knows whether any of its data
        // follows.
        if (callToActionMobile == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            callToActionMobile.writeToParcel(parcel, flags)
        }

        if (formInformation == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            formInformation.writeToParcel(parcel, flags)
        }

        if (timesToAppear == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(timesToAppear)
        }

        if (isActive == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // After the presence marker, true is stored as 1 and false as 0, matching the nonzero
            // test in createFromParcel.
            parcel.writeInt(if (isActive) 1 else 0)
        }

        parcel.writeString(expirationAt)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }
}

/*
 * Carries six optional texts for a pop-up form (title, description, note, two image values and
 * terms) through an Android Parcel. writeToParcel writes the fields in declaration order. The
 * private Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two lists must stay aligned.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class PopUpFormInformation(
    val title: String?,
    val description: String?,
    val note: String?,
    val image1: String?,
    val image2: String?,
    val termsConditions: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopUpFormInformation> = object : Parcelable.Creator<PopUpFormInformation> {
            override fun createFromParcel(parcel: Parcel): PopUpFormInformation {
                return PopUpFormInformation(parcel)
            }

            override fun newArray(size: Int): Array<PopUpFormInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field is nullable, so a null written by writeString comes back as null here and needs
     * no check.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        description = parcel.readString(),
        note = parcel.readString(),
        image1 = parcel.readString(),
        image2 = parcel.readString(),
        termsConditions = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(note)
        dest.writeString(image1)
        dest.writeString(image2)
        dest.writeString(termsConditions)
    }
}

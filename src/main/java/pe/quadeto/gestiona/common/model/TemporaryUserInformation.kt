/*
 * Stores optional personal details of a user and moves them through Android Parcels as six strings
 * written and read in one fixed order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class TemporaryUserInformation (

    var firstName: String? = null,

    var lastName: String? = null,

    var dni: String? = null,

    var age: String? = null,

    var email: String? = null,

    var phone: String? = null

): Parcelable {

    /**
     * Field order here must mirror writeToParcel exactly: firstName, lastName, dni, age, email,
     * phone. Null values round-trip because writeString accepts null and readString returns it, so
     * no presence flags are needed, unlike the nested objects in TemporaryProfile.
     */
    constructor(source: Parcel) : this(
        source.readString(), // optional
        source.readString(), // optional
        source.readString(), // optional
        source.readString(), // optional
        source.readString(), // optional
        source.readString() // optional
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName) // optional
        writeString(lastName) // optional
        writeString(dni) // optional
        writeString(age) // optional
        writeString(email) // optional
        writeString(phone) // optional
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemporaryUserInformation> = object : Parcelable.Creator<TemporaryUserInformation> {
            override fun createFromParcel(source: Parcel): TemporaryUserInformation = TemporaryUserInformation(source)
            override fun newArray(size: Int): Array<TemporaryUserInformation?> = arrayOfNulls(size)
        }
    }
}

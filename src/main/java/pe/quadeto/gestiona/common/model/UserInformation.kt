/*
 * Holds a user's profile fields as strings plus an optional Ubigeo, and lets Android carry them
 * between components in a Parcel. writeToParcel writes the eight strings in declaration order,
 * then a 0 or 1 int and, only for 1, the Ubigeo's own data. CREATOR reads everything back in that
 * exact order, so the writer and the reader must always change together. createUserInformation
 * builds instances in which every field defaults to empty or null.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords

data class UserInformation constructor(
    var id: String,
    var firstName: String,
    var lastName: String,
    var phone: String,
    var dni: String,
    var email: String,
    var address: String,
    var age: String,
    var ubigeo: Ubigeo?
): Parcelable {
    companion object {
        /**
         * Callers name only the fields they have, so createUserInformation(firstName = "Ana")
         * leaves the other seven strings empty and ubigeo null.
         */
        fun createUserInformation(
            id: String = "",
            firstName: String = "",
            lastName: String = "",
            phone: String = "",
            dni: String = "",
            email: String = "",
            address: String = "",
            age: String = "",
            ubigeo: Ubigeo? = null,
        ): UserInformation {
            return UserInformation(id, firstName, lastName, phone, dni, email, address, age, ubigeo)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserInformation> = object : Parcelable.Creator<UserInformation> {
            override fun createFromParcel(source: Parcel): UserInformation {
                // Each readString()!! throws if the parcel holds null at that position, which
                // writeToParcel does not write because all eight properties are non-null types.
                return UserInformation(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else Ubigeo.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int): Array<UserInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun fullName(): String {
        // Each part is trimmed before joining so inner padding collapses to one space, and the
        // result is trimmed again because a blank part leaves an edge space: firstName "" and
        // lastName " soto" join to " soto" and become "soto" before capitalizeAllWords runs.
        val name = "${firstName.trim()} ${lastName.trim()}"
        return name.trim().toString().capitalizeAllWords()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(dni)
        dest.writeString(email)
        dest.writeString(address)
        dest.writeString(age)
        // A local copy is needed because a mutable property cannot be smart-cast, and the non-null
        // branch calls writeToParcel on it.
        val ubigeo = this.ubigeo
        // A leading flag marks whether an Ubigeo follows
        if (ubigeo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ubigeo.writeToParcel(dest, flags)
        }
    }
}

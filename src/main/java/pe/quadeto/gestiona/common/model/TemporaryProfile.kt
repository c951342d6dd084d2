/*
 * Groups a role, a selected store, a store list, personal details and a message into one mutable
 * object that can pass through an Android Parcel, handing each nested model to its own
 * writeToParcel and CREATOR.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank

data class TemporaryProfile (

    var role: TemporaryRole? = null,

    var store: TemporaryStore? = null,

    var stores: List<TemporaryStore>? = listOf(),

    var userInformation: TemporaryUserInformation? = null,

    var message: String? = null

): Parcelable {

    /**
     * Each name part falls back to an empty string through ifNullOrBlank and is trimmed, then the
     * outer trim drops the joining space when a part is empty; for example first name " ana " with
     * no last name gives "ana" before capitalizeAllWords.
     */
    fun fullName(): String {
        val firstName = userInformation?.firstName.ifNullOrBlank { "" }.trim()
        return (firstName + " " + userInformation?.lastName.ifNullOrBlank { "" }.trim()).trim().capitalizeAllWords()
    }

    /**
     * Each nullable object is preceded by an int flag, 0 for null and any other value for present,
     * read in exactly the order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it != 0) TemporaryRole.CREATOR.createFromParcel(source) else null },
            source.readInt().let { if (it != 0) TemporaryStore.CREATOR.createFromParcel(source) else null },
            source.readInt().let {
                if (it != 0) {
                    // After the list's presence flag comes the element count, then that many
                    // stores read back to back.
                    val size = source.readInt()
                    ArrayList<TemporaryStore>(size).apply {
                        repeat(size) { add(TemporaryStore.CREATOR.createFromParcel(source)) }
                    }
                } else null
            },
            source.readInt().let { if (it != 0) TemporaryUserInformation.CREATOR.createFromParcel(source) else null },
            source.readString() // optional
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (role == null) {
            writeInt(0)
        } else {
            writeInt(1)
            role!!.writeToParcel(dest, flags)
        }

        if (store == null) {
            writeInt(0)
        } else {
            writeInt(1)
            store!!.writeToParcel(dest, flags)
        }

        // A null list writes only 0, while an empty list writes 1 and then size 0, so the two
        // cases stay distinct after reading.
        if (stores == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stores!!.size)
            stores!!.forEach { it.writeToParcel(dest, flags) }
        }

        if (userInformation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userInformation!!.writeToParcel(dest, flags)
        }
        writeString(message) //optional
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemporaryProfile> = object : Parcelable.Creator<TemporaryProfile> {
            override fun createFromParcel(source: Parcel): TemporaryProfile = TemporaryProfile(source)
            override fun newArray(size: Int): Array<TemporaryProfile?> = arrayOfNulls(size)
        }
    }
}

/*
 * Carries a selmeTo type and id, plus a notebook cart type that defaults to empty, as a
 * Parcelable. The three strings are written and read in one fixed order, so any new field needs
 * matching changes in writeToParcel and createFromParcel.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class UserSelmeTo(
    val selmeToType: String,
    val selmeToId: String,
    val notebookCartType: String = "",
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selmeToType)
        dest.writeString(selmeToId)
        // Written even when left at its default, so the reader can always expect three strings.
        dest.writeString(notebookCartType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSelmeTo> = object : Parcelable.Creator<UserSelmeTo> {
            override fun createFromParcel(source: Parcel): UserSelmeTo {
                return UserSelmeTo(
                    selmeToType = source.readString()!!,
                    selmeToId = source.readString()!!,
                    notebookCartType = source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<UserSelmeTo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Pairs a notebook cart type with its id as a Parcelable. writeToParcel writes type then id, and
 * CREATOR reads them back in that same order into the named constructor parameters.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class UserNotebookCart(
    val notebookCartType: String,
    val notebookCartId: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notebookCartType)
        dest.writeString(notebookCartId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNotebookCart> = object : Parcelable.Creator<UserNotebookCart> {
            override fun createFromParcel(source: Parcel): UserNotebookCart {
                // The !! assertions throw if either string is null, which writeToParcel never
                // writes since both properties are non-null.
                return UserNotebookCart(
                    notebookCartType = source.readString()!!,
                    notebookCartId = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserNotebookCart?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Wraps an optional user so it can pass through a Parcel: a 0/1 presence flag, followed by the
 * user's own fields when one is present.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataUser(val user: User?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null flag, then the user itself
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataUser> = Creator()
    }

    class Creator : Parcelable.Creator<DataUser> {
        override fun createFromParcel(parcel: Parcel): DataUser {
            // Reads the flag first; on a nonzero flag the user is rebuilt through the creator that
            // parcelableCreator looks up for User, which must read exactly what User.writeToParcel
            // wrote.
            return DataUser(if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DataUser?> {
            return arrayOfNulls(size)
        }
    }
}

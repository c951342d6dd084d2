/*
 * Holds the sign-in form values (email, password and the remember flag) and moves them through a
 * Parcel. The companion supplies the creator and a factory with empty defaults.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class LoginView(val email: String, val password: String, val isRememberAccount: Boolean) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeString(password)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (isRememberAccount) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginView> = object : Parcelable.Creator<LoginView> {
            override fun createFromParcel(source: Parcel): LoginView = LoginView(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<LoginView?> = arrayOfNulls(size)
        }

        /**
         * The defaults give an empty form state: createLoginView() yields a blank email and
         * password with remember off.
         */
        fun createLoginView(
            email: String = "",
            password: String = "",
            isRememberAccount: Boolean = false
        ) = LoginView(email, password, isRememberAccount)
    }
}

/*
 * Carries a service token and a forced-subscription flag between Android components through a
 * Parcel. The token is written first and then the flag as 1 or 0, and CREATOR reads them back in
 * the same order, asserting the token is non-null.
 */
package pe.quadeto.gestiona.common.model

class DataAuth(
    val tokenService: String,
    val forceSubscription: Boolean
) : android.os.Parcelable {
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DataAuth> = object : android.os.Parcelable.Creator<DataAuth> {
            override fun createFromParcel(source: android.os.Parcel): DataAuth = DataAuth(
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<DataAuth?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(tokenService)
        writeInt((if (forceSubscription) 1 else 0))
    }
}

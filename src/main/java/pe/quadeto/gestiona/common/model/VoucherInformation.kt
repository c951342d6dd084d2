/*
 * Holds a voucher id with an optional type and update time, parcelled as three strings in
 * declaration order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherInformation(
    val id: String,
    val type: String?,
    val updatedAt: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherInformation> = object : Parcelable.Creator<VoucherInformation> {
            override fun createFromParcel(source: Parcel): VoucherInformation {
                // Only id is asserted non-null, while type and updatedAt pass through as read, so
                // a null written for either comes back null.
                return VoucherInformation(source.readString()!!, source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<VoucherInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * BillerConfig carries a store's billing setup through a Parcel. writeToParcel writes nine scalar
 * fields, then writes each nullable nested object behind a 1/0 presence int, and Creator must read
 * everything in exactly that order. Regime and BillerProvider write and read their own parts, so a
 * change to their layout shifts every read that follows.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class BillerConfig(
    val id: String,
    val storeId: String,
    val legalName: String,
    val ruc: String,
    val email: String,
    val address: String,
    val useElectronicReceipt: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val regime: Regime?,
    val billerProvider: BillerProvider?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(storeId)
            writeString(legalName)
            writeString(ruc)
            writeString(email)
            writeString(address)
            writeInt(if (useElectronicReceipt) 1 else 0)
            writeString(createdAt)
            writeString(updatedAt)
            // The presence int lets the reader choose between null and Regime.CREATOR. Without it,
            // every later read would fall out of step.
            if (regime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                regime.writeToParcel(dest, flags)
            }
            if (billerProvider == null) {
                writeInt(0)
            } else {
                writeInt(1)
                billerProvider.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BillerConfig> {
        override fun createFromParcel(parcel: Parcel): BillerConfig {
            // Every string here is read with !!, so a null string in the parcel throws an
            // exception instead of producing a partial object.
            return BillerConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Regime.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BillerProvider.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BillerConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillerConfig> = Creator()
    }
}

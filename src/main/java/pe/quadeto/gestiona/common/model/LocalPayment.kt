/*
 * Carries one payment record between Android components as a Parcelable, and the companion can
 * copy it. writeToParcel and CREATOR must keep the same field order. Each nullable number or
 * nested object is preceded by an int flag, 0 for absent and 1 for present, so the reader knows
 * whether to consume a value.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LocalPayment(var id: String, var dateMilliseconds: Long ?= null, var amount: UnitPrecision?, var typeGroup: String, var wayToPay: WayToPay ?= null, var observations: String ?= null, var idParent: String ?= null ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // For example, a null date writes only 0, and the reader then skips readLong, which keeps
        // every later field aligned.
        if (dateMilliseconds == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(dateMilliseconds!!)
        }
        if (amount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The nested writer appends its own fields at this position, and createFromParcel
            // reads them back with the UnitPrecision creator at the same point.
            amount?.writeToParcel(dest, flags)
        }
        dest.writeString(typeGroup)
        if (wayToPay == null) dest.writeInt(0) else {
            dest.writeInt(1)
            wayToPay?.writeToParcel(dest, flags)
        }
        dest.writeString(observations)
        dest.writeString(idParent)
    }

    companion object : BaseClone<LocalPayment> {
        /**
         * The new instance is built from the current property values, so the copy shares the same
         * amount and wayToPay objects.
         */
        override fun LocalPayment.customClone(): LocalPayment {
            return LocalPayment(id, dateMilliseconds, amount, typeGroup, wayToPay, observations, idParent)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LocalPayment> = object : Parcelable.Creator<LocalPayment> {
            override fun createFromParcel(source: Parcel): LocalPayment = LocalPayment(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(source),
                source.readString()!!,
                if (source.readInt() == 0) null else WayToPay.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<LocalPayment?> = arrayOfNulls(size)
        }
    }
}

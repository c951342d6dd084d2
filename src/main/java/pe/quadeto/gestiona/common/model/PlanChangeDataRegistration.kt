/*
 * Groups a nullable Plan with operation number, payment date and image strings for passing through
 * an Android Parcel. The plan is nested behind a 0/1 flag using Plan's own parcel layout, and the
 * three strings follow in a fixed order that createFromParcel reads back the same way.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class PlanChangeDataRegistration(
    var plan: Plan?,
    var operationNumber: String?,
    var paymentDate: String?,
    var image: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanChangeDataRegistration> {
            override fun createFromParcel(parcel: Parcel): PlanChangeDataRegistration =
                PlanChangeDataRegistration(
                    if (parcel.readInt() == 0) null else Plan.CREATOR.createFromParcel(parcel),//plan
                    parcel.readString(),//operationNumber
                    parcel.readString(),//paymentDate
                    parcel.readString()//image
                )

            override fun newArray(size: Int): Array<PlanChangeDataRegistration?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (plan == null) {
            parcel.writeInt(0)//null
        } else {
            parcel.writeInt(1)
            plan?.writeToParcel(parcel, flags)
        }
        parcel.writeString(operationNumber)
        parcel.writeString(paymentDate)
        parcel.writeString(image)
    }
}

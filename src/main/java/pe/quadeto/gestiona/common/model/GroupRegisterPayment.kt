/*
 * Carries a payment record made of debt, payment and amortization values and parcels it by hand.
 * Reading lives in CREATOR.createFromParcel, not in a secondary constructor. Every nullable field
 * is written as an int flag, 0 for null or 1 followed by the object's own parcel data, and the
 * fields are read back in the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GroupRegisterPayment(val id:String, val approxPaymentDate:String="", val totalDebt: UnitPrecision?=null, val paymentAmount: PaymentAmount?=null, var amortization: Amortization?=null, val pendingDebt: UnitPrecision?=null):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(approxPaymentDate)
        if (totalDebt==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            totalDebt.writeToParcel(parcel, flags)
        }
        if (paymentAmount==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            paymentAmount.writeToParcel(parcel, flags)
        }
        if (amortization==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // amortization is a var, so Kotlin cannot smart-cast it after the null check, and the
            // !! is needed here.
            amortization!!.writeToParcel(parcel, flags)
        }
        if (pendingDebt==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            pendingDebt.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupRegisterPayment> {
        override fun createFromParcel(parcel: Parcel): GroupRegisterPayment {
            // Kotlin evaluates arguments left to right, so each readInt flag is consumed just
            // before the object it guards. Swapping two of these lines would shift every later
            // read.
            return GroupRegisterPayment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt()==0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                    if (parcel.readInt()==0) null else PaymentAmount.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0) null else Amortization.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel))
        }


        override fun newArray(size: Int): Array<GroupRegisterPayment?> {
            return arrayOfNulls(size)
        }
    }
}

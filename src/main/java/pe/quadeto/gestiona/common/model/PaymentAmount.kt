/*
 * Moves a payment record, made of its way of paying, its paid date and an optional pay-with unit,
 * through an Android Parcel. The two strings go first, then a 0 or 1 flag and, only after a 1, the
 * unit's own fields; createFromParcel reads them in that order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@Suppress("RedundantVisibilityModifier")
public data class PaymentAmount(
  public val wayPay: String,
  public val datePaid: String,
  public var payWith: UnitPrecision?
) : Parcelable {
  override public fun describeContents(): Int = 0

  override public fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(wayPay)
    dest.writeString(datePaid)
    if (payWith == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      payWith!!.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentAmount> = object :
        Parcelable.Creator<PaymentAmount> {
      // Both strings are read with !! because writeToParcel writes two non-null vals here; a null
      // string at either position throws.
      public override fun createFromParcel(source: Parcel): PaymentAmount = PaymentAmount(
        wayPay = source.readString()!!,
        datePaid = source.readString()!!,
        payWith = if (source.readInt()==0) null else parcelableCreator<pe.quadeto.gestiona.common.model.UnitPrecision>().createFromParcel(source)
      )

      public override fun newArray(size: Int): Array<PaymentAmount?> = arrayOfNulls(size)
    }
  }
}

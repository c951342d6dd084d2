/*
 * Carries an optional bank, commission and pay-with unit across an Android Parcel. Each nullable
 * field is written as an int flag, 0 when null and 1 when set, followed by the value only when
 * set. The creator reads the three flag-and-value pairs back in the same order, so both sides must
 * change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@Suppress("RedundantVisibilityModifier")
public data class PayType(
  public var bank: Bank? = null,
  public var commission: Double? = null,
  public var payWith: UnitPrecision? = null
) : Parcelable {
  override public fun describeContents(): Int = 0

  override public fun writeToParcel(dest: Parcel, flags: Int) {
    if (bank == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      bank!!.writeToParcel(dest, flags)
    }
    if (commission == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(commission!!)
    }
    if (payWith == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      payWith!!.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PayType> = object : Parcelable.Creator<PayType> {
      // For example, a PayType with only commission 2.5 reads flag 0, then flag 1 and 2.5, then
      // flag 0, so bank and payWith come back null.
      public override fun createFromParcel(source: Parcel): PayType = PayType(
        bank = if (source.readInt()==0) null else pe.quadeto.gestiona.common.model.Bank.CREATOR.createFromParcel(source),
        commission = if (source.readInt()==0) null else source.readDouble(),
        payWith = if (source.readInt()==0) null else parcelableCreator<pe.quadeto.gestiona.common.model.UnitPrecision>().createFromParcel(source)
      )

      public override fun newArray(size: Int): Array<PayType?> = arrayOfNulls(size)
    }
  }
}

/*
 * Holds a sales indicator: int ids, optional title arguments, an optional UnitPrecision amount and
 * two flags. It can cross process boundaries as a Parcelable. The companion object builds
 * instances from a Parcel and implements BaseCompare, whose compareContent compares two indicators
 * field by field. The parcel order is titleId, titleArgs, iconId and backgroundId, then
 * showAmountTitle. After that come a 0/1 presence marker with the amount, then isAmountNegative.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SummarySaleIndicator(
  val titleId: Int = -1,
  val titleArgs: String? = null,
  val iconId: Int = -1,
  val backgroundId: Int = -1,
  val showAmountTitle: Boolean = false,
  val amount: UnitPrecision?,
  val isAmountNegative: Boolean = false
) : Parcelable {

  companion object : BaseCompare<SummarySaleIndicator> {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SummarySaleIndicator> {

      // Arguments are read by position in constructor order, so each read must match
      // writeToParcel. A marker of 0 means the amount was null and no amount data follows.
      override fun createFromParcel(parcel: Parcel) = SummarySaleIndicator(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
        parcel.readInt() != 0
      )

      override fun newArray(size: Int): Array<SummarySaleIndicator?> = arrayOfNulls(size)

    }

    /**
     * Two nulls count as equal and a single null as different. Otherwise fields are checked in
     * declaration order, and the first mismatch returns false.
     */
    override fun SummarySaleIndicator?.compareContent(other: SummarySaleIndicator?): Boolean {
      if (this == null && other == null) return true
      if (this == null) return false
      if (other == null) return false
      return when {
        this.titleId != other.titleId -> false
        this.titleArgs != other.titleArgs -> false
        this.iconId != other.iconId -> false
        this.backgroundId != other.backgroundId -> false
        this.showAmountTitle != other.showAmountTitle -> false
        // The amount goes through UnitPrecision's own compareContent, which with(UnitPrecision)
        // brings into scope. this@compareContent is needed because plain this inside with would
        // mean UnitPrecision.
        !with(UnitPrecision) { this@compareContent.amount.compareContent(other.amount) } -> false
        this.isAmountNegative != other.isAmountNegative -> false
        else -> true
      }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(titleId)
    writeString(titleArgs)
    writeInt(iconId)
    writeInt(backgroundId)
    writeInt(if (showAmountTitle) 1 else 0)
    // A null amount writes only the 0 marker, and the reader uses that marker to skip building a
    // UnitPrecision.
    if (amount == null) {
      writeInt(0)
    } else {
      writeInt(1)
      amount.writeToParcel(dest, flags)
    }
    writeInt(if (isAmountNegative) 1 else 0)
  }
}

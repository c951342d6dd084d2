/*
 * Moves one year's sales summary between Android components as a Parcelable: the year's DataMonth
 * entries and a mutable showAll flag. writeToParcel and CREATOR.createFromParcel must use the same
 * order: id, year, the month count, each month, then showAll as 0 or 1.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class SummarySaleByYear(
  val id: String,
  val year: String = "",
  val listDataMonths: List<DataMonth> = listOf(),
  var showAll: Boolean = false
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SummarySaleByYear> {

      override fun createFromParcel(parcel: Parcel): SummarySaleByYear {
        val id = parcel.readString()!!
        val year = parcel.readString()!!
        // The count written first sets how many DataMonth records are read, so an empty list
        // writes 0 and reads back as an empty list.
        val listDataMonths = List(parcel.readInt()) { DataMonth.CREATOR.createFromParcel(parcel) }
        val showAll = parcel.readInt() != 0
        return SummarySaleByYear(
          id,
          year,
          listDataMonths,
          showAll
        )
      }

      override fun newArray(size: Int): Array<SummarySaleByYear?> = arrayOfNulls(size)

    }

  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(year)
    writeInt(listDataMonths.size)
    for (dataMonth in listDataMonths) dataMonth.writeToParcel(dest, flags)
    writeInt(if (showAll) 1 else 0)
  }

}

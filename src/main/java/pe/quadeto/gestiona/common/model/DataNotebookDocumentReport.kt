/*
 * Holds one page of NotebookDocumentReport entries with its paging position, and turns it into a
 * Parcel and back. writeToParcel and the Parcel constructor share one order: currentPage,
 * nextPage, the last-page flag as 1 or 0, a list-present flag, then the size and the items. The
 * framework calls CREATOR to rebuild an instance from that stream. listNotebookDocumentReport is a
 * var, so it can be replaced after construction, and equals, hashCode and toString always reflect
 * the list it holds at that moment.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataNotebookDocumentReport(val currentPage: Int,
                                      val nextPage: Int,
                                      val isLastPage: Boolean,
                                      var listNotebookDocumentReport: List<NotebookDocumentReport>?)  : Parcelable
{
  // Each parcel.run block consumes the next value, so the argument order here must match the write
  // order exactly.
  constructor(parcel : Parcel) :
      this(
                  parcel.run { readInt() },
                  parcel.run { readInt() },
                  parcel.run { readInt() != 0 },
                  parcel.run {
                    val listNonNull : Int = readInt()

                    // A null list is read back as null, while an empty list was written with flag
                    // 1 and size 0 and comes back as an empty list.
                    if (listNonNull == 0) {return@run null}

                    val size  : Int                              = readInt()
                    val list  : ArrayList<NotebookDocumentReport> = ArrayList(size)
                    var count : Int                              = 0

                    // Runs size times, and each NotebookDocumentReport reads its own fields
                    // straight from the same parcel.
                    while (count != size) { list.add(NotebookDocumentReport.CREATOR.createFromParcel(this)); count++ }

                    return@run list
                  })
  {
  }

  override fun writeToParcel(dest : Parcel , flags : Int)
  {
    dest.writeInt(this.currentPage)
    dest.writeInt(this.nextPage)
    dest.writeInt(if (isLastPage) 1 else 0)

    // The flag lets the reader tell a null list from an empty one.
    val listNonNull : Int = if (this.listNotebookDocumentReport == null) {0} else {1}

    dest.writeInt(listNonNull)

    if (listNonNull != 0)
    {
      this.listNotebookDocumentReport?.let { list ->
        dest.writeInt(list.size)
        for (item in list) { item.writeToParcel(dest, flags) }
      }
    }
  }

  override fun describeContents() : Int
  {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DataNotebookDocumentReport>
  {
    override fun createFromParcel(parcel : Parcel)
    : DataNotebookDocumentReport
    {
      return DataNotebookDocumentReport(parcel)
    }

    override fun newArray(size : Int)
    : Array<DataNotebookDocumentReport?>
    {
      return arrayOfNulls(size)
    }
  }

  override fun equals(other : Any?)
  : Boolean
  {
    if (this === other) {return true}
    if (other !is DataNotebookDocumentReport) {return false}

    if (this.currentPage != other.currentPage) {return false}
    if (this.nextPage != other.nextPage) {return false}
    if (this.isLastPage != other.isLastPage) {return false}
    if (this.listNotebookDocumentReport != other.listNotebookDocumentReport) {return false}

    return true
  }

  override fun hashCode()
  : Int
  {
    var result = this.currentPage
    result = 31 * result + this.nextPage
    result = 31 * result + (if (this.isLastPage) 1231 else 1237)
    // Because the list is a var, swapping it changes this hash. An instance held in a HashSet or
    // used as a HashMap key should keep its list while it is stored there.
    result = 31 * result + (this.listNotebookDocumentReport?.hashCode() ?: 0)
    return result
  }

  override fun toString()
  : String
  {
    val builder : StringBuilder = StringBuilder()

    builder.append("DataNotebookDocumentReport(currentPage=")
    builder.append(currentPage)
    builder.append(", nextPage=")
    builder.append(nextPage)
    builder.append(", isLastPage=")
    builder.append(isLastPage)
    builder.append(", listNotebookDocumentReport=")
    builder.append(listNotebookDocumentReport)
    builder.append(")")

    return builder.toString()
  }
}

/*
 * Holds one page of SolnoZo results with a rowsFound count and its paging position, and flattens
 * it into a Parcel. Unlike the nullable-list models, the list here is never null, so no presence
 * flag is written. The size follows the last-page flag directly. writeToParcel and the Parcel
 * constructor must keep the order rowsFound, currentPage, nextPage, flag, size, then items.
 * isLastPage is a var, so it can change after construction, and equals and hashCode follow its
 * current value.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataSolnoZo(val rowsFound: Int,
                               val currentPage: Int,
                               val nextPage: Int,
                               var isLastPage: Boolean,
                               val listSolnoZo: List<SolnoZo>)  : Parcelable
{
  // Reads five values in the order writeToParcel wrote them. The last value is the list itself.
  constructor(parcel : Parcel) :
      this(
          parcel.run { readInt() },
          parcel.run { readInt() },
          parcel.run { readInt() },
          parcel.run { readInt() != 0 },
          parcel.run {
            // The size comes right after the flag because the list is never null. An empty list is
            // written as size 0 and comes back as an empty list.
            val size  : Int                      = readInt()
            val list  : ArrayList<SolnoZo> = ArrayList(size)
            var count : Int = 0
            // Each SolnoZo reads its own fields from the parcel, one per pass, until count reaches
            // size.
            while (count != size) { list.add(SolnoZo.CREATOR.createFromParcel(this)); count++ }
            return@run list
          })
  {
  }

  override fun writeToParcel(dest : Parcel , flags : Int)
  {
    dest.writeInt(this.rowsFound)
    dest.writeInt(this.currentPage)
    dest.writeInt(this.nextPage)
    dest.writeInt(if (isLastPage) 1 else 0)
    // For rowsFound 5, currentPage 1, nextPage 2, not the last page and three items, the ints
    // written are 5, 1, 2, 0, 3, followed by the items.
    dest.writeInt(this.listSolnoZo.size)
    for (item in this.listSolnoZo) { item.writeToParcel(dest, flags) }
  }

  override fun describeContents() : Int
  {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DataSolnoZo>
  {
    override fun createFromParcel(parcel : Parcel)
    : DataSolnoZo
    {
      return DataSolnoZo(parcel)
    }

    override fun newArray(size : Int)
    : Array<DataSolnoZo?>
    {
      return arrayOfNulls(size)
    }
  }

  override fun equals(other : Any?)
  : Boolean
  {
    if (this === other) {return true}
    if (other !is DataSolnoZo) {return false}

    if (this.rowsFound != other.rowsFound) {return false}
    if (this.currentPage != other.currentPage) {return false}
    if (this.nextPage != other.nextPage) {return false}
    if (this.isLastPage != other.isLastPage) {return false}
    if (this.listSolnoZo != other.listSolnoZo) {return false}

    return true
  }

  override fun hashCode()
  : Int
  {
    var result = this.rowsFound
    result = 31 * result + this.currentPage
    result = 31 * result + this.nextPage
    // Flipping isLastPage changes this hash, so an instance stored in a hashed collection should
    // not have it flipped while it is stored there.
    result = 31 * result + (if (this.isLastPage) 1231 else 1237)
    result = 31 * result + this.listSolnoZo.hashCode()
    return result
  }

  override fun toString()
  : String
  {
    val builder : StringBuilder = StringBuilder()
    builder.append("DataSolnoZo(rowsFound=")
    builder.append(rowsFound)
    builder.append(", currentPage=")
    builder.append(currentPage)
    builder.append(", nextPage=")
    builder.append(nextPage)
    builder.append(", isLastPage=")
    builder.append(isLastPage)
    builder.append(", listSolnoZo=")
    builder.append(listSolnoZo)
    builder.append(")")

    return builder.toString()
  }
}

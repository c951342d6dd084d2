/*
 * Holds one page of NotebookNotification items with its paging position, and moves it through a
 * Parcel. writeToParcel writes the two page numbers, the last-page flag, a list-present flag, and
 * then the size and the items when a list exists. The Parcel constructor reads them back in that
 * order. CREATOR is the hook the framework uses to call that constructor. The equals, hashCode and
 * toString overrides compare, hash and print the same four fields.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataNotebookNotification(val currentPage: Int,
                                    val nextPage: Int,
                                    val isLastPage: Boolean,
                                    val listNotebookNotification: List<NotebookNotification>?) : Parcelable
{
  // Reads the fields in write order. A nonzero third int gives isLastPage true.
  constructor(parcel : Parcel)
      : this(
                  parcel.run { readInt() },
                  parcel.run { readInt() },
                  parcel.run { readInt() != 0 },
                  parcel.run {
                    val listNonNull : Int = readInt()

                    if (listNonNull == 0) {return@run null}

                    // A negative size makes the ArrayList constructor throw
                    // IllegalArgumentException before any item is read.
                    val size  : Int                           = readInt()
                    val list  : ArrayList<NotebookNotification> = ArrayList(size)
                    var count : Int                           = 0
                    while (count != size) { list.add(NotebookNotification.CREATOR.createFromParcel(this)); count++ }
                    return@run list
                  })
  {
  }

  override fun writeToParcel(dest : Parcel , flags : Int)
  {
    dest.writeInt(this.currentPage)
    dest.writeInt(this.nextPage)
    // The boolean is stored as an int, 1 for true and 0 for false, matching the readInt() != 0
    // check on the way in.
    dest.writeInt(if (this.isLastPage) 1 else 0)

    val listNonNull : Int = if (this.listNotebookNotification == null) {0} else {1}

    dest.writeInt(listNonNull)

    if (listNonNull != 0)
    {
      this.listNotebookNotification?.let { list ->
        dest.writeInt(list.size)
        // Each item writes its own fields with the same flags, so the reader must take exactly
        // that many items.
        for (item in list) { item.writeToParcel(dest, flags) }
      }
    }
  }

  override fun describeContents() : Int
  {
    // Zero reports no special contents, such as file descriptors, in the parcel.
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DataNotebookNotification>
  {
    override fun createFromParcel(parcel : Parcel)
    : DataNotebookNotification
    {
      return DataNotebookNotification(parcel)
    }

    override fun newArray(size : Int)
    : Array<DataNotebookNotification?>
    {
      // Gives the framework a null-filled array that it fills with created instances.
      return arrayOfNulls(size)
    }
  }

  override fun equals(other : Any?)
  : Boolean
  {
    if (this === other) {return true}
    if (other !is DataNotebookNotification) {return false}

    if (this.currentPage != other.currentPage) {return false}
    if (this.nextPage != other.nextPage) {return false}
    if (this.isLastPage != other.isLastPage) {return false}
    // The lists are compared by the List equals contract, element by element in order. A null list
    // equals only another null.
    if (this.listNotebookNotification != other.listNotebookNotification) {return false}

    return true
  }

  override fun hashCode()
  : Int
  {
    var result = this.currentPage
    result = 31 * result + this.nextPage
    result = 31 * result + (if (this.isLastPage) 1231 else 1237)
    result = 31 * result + (this.listNotebookNotification?.hashCode() ?: 0)
    return result
  }

  override fun toString()
  : String
  {
    val builder : StringBuilder = StringBuilder()

    // For example, the output is DataNotebookNotification(currentPage=1, nextPage=2,
    // isLastPage=false, listNotebookNotification=null).
    builder.append("DataNotebookNotification(currentPage=")
    builder.append(currentPage)
    builder.append(", nextPage=")
    builder.append(nextPage)
    builder.append(", isLastPage=")
    builder.append(isLastPage)
    builder.append(", listNotebookNotification=")
    builder.append(listNotebookNotification)
    builder.append(")")

    return builder.toString()
  }
}

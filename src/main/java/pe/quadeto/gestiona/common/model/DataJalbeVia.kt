/*
 * Holds one page of JalbeVia results with its paging position, and flattens it into an Android
 * Parcel so it can be passed between components. The Parcel constructor and writeToParcel use one
 * field order: currentPage, nextPage, the last-page flag, a list-present flag, then the size and
 * the items. A change to either one must be mirrored in the other. The framework rebuilds
 * instances through CREATOR. The hand-written equals, hashCode and toString replace the ones the
 * data class would generate.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataJalbeVia(val currentPage: Int,
                                val nextPage: Int,
                                val isLastPage: Boolean,
                                val listJalbeVia: List<JalbeVia>?) : Parcelable
{
  // Reads values in the same order writeToParcel wrote them. Any nonzero int becomes true for
  // isLastPage, and each JalbeVia reads its own fields from the same parcel.
  constructor(parcel : Parcel)
      : this(
                  parcel.run { readInt() },
                  parcel.run { readInt() },
                  parcel.run { readInt() != 0 },
                  parcel.run {
                    val listNonNull : Int = readInt()

                    // A zero flag means the list was null when written, so no size or items follow
                    // it.
                    if (listNonNull == 0) {return@run null}

                    val size  : Int                    = readInt()
                    val list  : ArrayList<JalbeVia> = ArrayList(size)
                    var count : Int                    = 0
                    while (count != size) { list.add(JalbeVia.CREATOR.createFromParcel(this)); count++ }
                    return@run list
                  })
  {
  }

  override fun writeToParcel(dest : Parcel , flags : Int)
  {
    // For currentPage 1, nextPage 2, the last page and two items, this writes the ints 1, 2, 1, 1,
    // 2 and then each item's own fields.
    dest.writeInt(this.currentPage)
    dest.writeInt(this.nextPage)
    dest.writeInt(if (isLastPage) 1 else 0)

    val listNonNull : Int = if (this.listJalbeVia == null) {0} else {1}

    dest.writeInt(listNonNull)

    if (listNonNull != 0)
    {
      this.listJalbeVia?.let { list ->
        dest.writeInt(list.size)
        for (item in list) { item.writeToParcel(dest, flags) }
      }
    }
  }

  override fun describeContents() : Int
  {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DataJalbeVia>
  {
    override fun createFromParcel(parcel : Parcel)
    : DataJalbeVia
    {
      return DataJalbeVia(parcel)
    }

    override fun newArray(size : Int)
    : Array<DataJalbeVia?>
    {
      return arrayOfNulls(size)
    }
  }

  override fun equals(other : Any?)
  : Boolean
  {
    if (this === other) {return true}
    if (other !is DataJalbeVia) {return false}

    if (this.currentPage != other.currentPage) {return false}
    if (this.nextPage != other.nextPage) {return false}
    if (this.isLastPage != other.isLastPage) {return false}
    if (this.listJalbeVia != other.listJalbeVia) {return false}

    return true
  }

  override fun hashCode()
  : Int
  {
    var result = this.currentPage
    result = 31 * result + this.nextPage
    // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false. With
    // currentPage 1, nextPage 2, false and a null list, the result is 70060.
    result = 31 * result + (if (this.isLastPage) 1231 else 1237)
    result = 31 * result + (this.listJalbeVia?.hashCode() ?: 0)
    return result
  }

  override fun toString()
  : String
  {
    val builder : StringBuilder = StringBuilder()
    builder.append("DataJalbeVia(currentPage=")
    builder.append(currentPage)
    builder.append(", nextPage=")
    builder.append(nextPage)
    builder.append(", isLastPage=")
    builder.append(isLastPage)
    builder.append(", listJalbeVia=")
    builder.append(listJalbeVia)
    builder.append(")")

    return builder.toString()
  }
}

/*
 * Holds a text with a weight, column size, alignment flag and list of texts, and flattens them
 * into an Android Parcel and rebuilds them from one, with both directions using the same field
 * order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Word(val text: String,
                val weight:Int=1,
                var sizeColumn:Int=0,
                var alignLeft:Boolean=true,
                var listTexts:MutableList<String> = ArrayList()) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! on the text and the
     * list makes a null read throw instead of building a Word.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()!=0,
            parcel.createStringArrayList()!!) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(weight)
        parcel.writeInt(sizeColumn)
        // The boolean goes out as 1 or 0, and the reading constructor treats any nonzero int as
        // true.
        parcel.writeInt(if (alignLeft) 1 else 0)
        parcel.writeStringList(listTexts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Word> {
        override fun createFromParcel(parcel: Parcel): Word {
            return Word(parcel)
        }

        override fun newArray(size: Int): Array<Word?> {
            return arrayOfNulls(size)
        }
    }

}

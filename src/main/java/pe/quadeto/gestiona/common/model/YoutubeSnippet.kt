/*
 * Holds a nullable title and description, parcels them as two strings that are read back in the
 * order written, and gives its companion the CREATOR and a null-aware comparison that Youtube uses
 * for its snippet.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class YoutubeSnippet( val title:String?,
                            val description:String?) : Parcelable {
    /**
     * Reads the title, then the description, matching writeToParcel; swapping the order on only
     * one side would exchange the two fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<YoutubeSnippet> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YoutubeSnippet> {
            override fun createFromParcel(parcel: Parcel): YoutubeSnippet {
                return YoutubeSnippet(parcel)
            }

            override fun newArray(size: Int): Array<YoutubeSnippet?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both null gives true and one null gives false; otherwise title and description must both
         * match by ==, so equal titles with one description null and the other empty give false.
         */
        override fun YoutubeSnippet?.compareContent(other:YoutubeSnippet?):Boolean{
            return if (this==null&&other==null){
                true
            } else if (this==null){
                false
            } else if (other==null){
                false
            } else {
                this.title==other.title && this.description==other.description
            }
        }
    }


}

/*
 * Holds a video record with an id, an optional snippet, a preview URL and optional content
 * details, and moves it through an Android Parcel by writing each nested object after a 0/1
 * presence flag. The companion supplies both the Parcelable CREATOR and a null-aware content
 * comparison that hands the nested fields to the YoutubeSnippet and YoutubeContentDetails
 * comparisons.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Youtube( val id: String?,
                    val snippet:YoutubeSnippet?,
                    val previewUrl:String?,
                    val contentDetails: YoutubeContentDetails?) : Parcelable {
    /**
     * Mirrors writeToParcel: after each flag int, 0 yields null and any other value makes the
     * nested CREATOR read that object's fields from the current parcel position, so both methods
     * must keep the same order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let {
                if(it==0) null else YoutubeSnippet.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt().let {
                if(it==0) null else YoutubeContentDetails.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null snippet writes 0 with nothing after it, and a present one writes 1 followed by
        // its own fields, which is what the reader's flag check expects.
        if(snippet==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            snippet.writeToParcel(parcel, flags)
        }
        parcel.writeString(previewUrl)
        if(contentDetails==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<Youtube> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Youtube> {
            override fun createFromParcel(parcel: Parcel): Youtube {
                return Youtube(parcel)
            }

            override fun newArray(size: Int): Array<Youtube?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Two nulls count as equal and one null as unequal; otherwise id and previewUrl compare
         * with ==, and the nested objects go through their companions' compareContent, brought
         * into scope with with, so two null snippets still pass that part.
         */
        override fun Youtube?.compareContent(other:Youtube?):Boolean{
            return if (this==null&&other==null){
                true
            } else if (this==null){
                false
            } else if (other==null){
                false
            } else {
                this.id==other.id &&
                        with(YoutubeSnippet) { this@compareContent.snippet.compareContent(other.snippet) }  &&
                        this.previewUrl==other.previewUrl &&
                        with(YoutubeContentDetails) { this@compareContent.contentDetails.compareContent(other.contentDetails) }
            }
        }
    }


}

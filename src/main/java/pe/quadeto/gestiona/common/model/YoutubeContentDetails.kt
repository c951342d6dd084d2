/*
 * Wraps a single nullable duration string, writes it to and reads it from an Android Parcel, and
 * gives its companion a null-aware comparison that Youtube calls for its contentDetails field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class YoutubeContentDetails(val duration:String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<YoutubeContentDetails> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YoutubeContentDetails> {
            override fun createFromParcel(parcel: Parcel): YoutubeContentDetails {
                return YoutubeContentDetails(parcel)
            }

            override fun newArray(size: Int): Array<YoutubeContentDetails?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns true when both are null and false when only one is; otherwise it is true only if
         * the durations are equal, so two instances whose durations are both null match.
         */
        override fun YoutubeContentDetails?.compareContent(other:YoutubeContentDetails?):Boolean{
            return if (this==null&&other==null){
                true
            } else if (this==null){
                false
            } else if (other==null){
                false
            } else {
                this.duration==other.duration
            }
        }
    }


}

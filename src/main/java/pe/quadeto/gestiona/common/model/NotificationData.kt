/*
 * Models a notification as eleven nullable strings that can be passed between Android components
 * as a Parcelable. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back in that same order, so the two lists must change together. A field added to only one side
 * shifts every later value. The companion also gives a null-aware, field-by-field comparison
 * through BaseCompare.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(
    val id            : String?,
    val url           : String?,
    val body          : String?,
    val icon          : String?,
    val type          : String?,
    val title         : String?,
    val domain        : String?,
    val section       : String?,
    val redirect      : String?,
    val fileName      : String?,
    val extension     : String?
) : Parcelable {

    companion object : BaseCompare<NotificationData> {
        /**
         * Two nulls count as equal and a single null as unequal. Otherwise each field is checked
         * in declaration order and the first mismatch returns false, so a new field needs its own
         * branch here to take part in the comparison.
         */
        override fun NotificationData?.compareContent(other: NotificationData?): Boolean {
            return when {
                this == null && other == null       -> true
                this == null || other == null       -> false
                this.id != other.id                 -> false
                this.url != other.url               -> false
                this.body != other.body             -> false
                this.icon != other.icon             -> false
                this.type != other.type             -> false
                this.title != other.title           -> false
                this.domain != other.domain         -> false
                this.section != other.section       -> false
                this.redirect != other.redirect     -> false
                this.fileName != other.fileName     -> false
                this.extension != other.extension   -> false
                else -> true
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = object : Parcelable.Creator<NotificationData> {
            // Kotlin evaluates arguments left to right, so each readString call takes the next
            // value in the order writeToParcel wrote them; a null written by writeString comes
            // back as null.
            override fun createFromParcel(parcel: Parcel): NotificationData {
                return NotificationData(
                    parcel.readString(),    /*id*/
                    parcel.readString(),    /*url*/
                    parcel.readString(),    /*body*/
                    parcel.readString(),    /*icon*/
                    parcel.readString(),    /*type*/
                    parcel.readString(),    /*title*/
                    parcel.readString(),    /*domain*/
                    parcel.readString(),    /*section*/
                    parcel.readString(),    /*redirect*/
                    parcel.readString(),    /*fileName*/
                    parcel.readString()     /*extension*/
                )
            }
            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not needed, since every field is a plain string written in declaration
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(url)
            writeString(body)
            writeString(icon)
            writeString(type)
            writeString(title)
            writeString(domain)
            writeString(section)
            writeString(redirect)
            writeString(fileName)
            writeString(extension)
        }
    }
}

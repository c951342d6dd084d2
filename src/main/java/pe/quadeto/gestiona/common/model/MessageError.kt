/*
 * Describes an error display with a type key and three Android resource ids, one each for the
 * image, title and description, and can be parcelled. The companion compares two instances that
 * may be null, field by field. It also builds instances whose ids default to a transparent circle
 * drawable and an empty-text string.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pe.quadeto.gestiona.common.R

data class MessageError(val type: String, @DrawableRes val drawableId: Int, @StringRes val titleId: Int, @StringRes val descriptionId: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeInt(drawableId)
        writeInt(titleId)
        writeInt(descriptionId)
    }

    companion object : BaseCompare<MessageError?> {
        override fun MessageError?.compareContent(other: MessageError?): Boolean {
            // Two nulls count as equal and a single null as unequal. Otherwise the type and all
            // three resource ids must match.
            return if (this == null && other == null)
                true
            else if (this == null)
                false
            else if (other == null)
                false
            else
                (this.type == other.type) &&
                        (this.drawableId == other.drawableId) &&
                        (this.titleId == other.titleId) &&
                        (this.descriptionId == other.descriptionId)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MessageError> = object : Parcelable.Creator<MessageError> {
            override fun createFromParcel(source: Parcel): MessageError = MessageError(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<MessageError?> = arrayOfNulls(size)
        }

        fun createMessageError(
            type: String = "",
            @DrawableRes drawableId: Int = R.drawable.background_circle_transparent,
            @StringRes titleId: Int = R.string.txt_empty,
            @StringRes descriptionId: Int = R.string.txt_empty
        ) = MessageError(type, drawableId, titleId, descriptionId)
    }
}

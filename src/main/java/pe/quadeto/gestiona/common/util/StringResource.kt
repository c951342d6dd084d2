/*
 * Holds UI text either as a literal string or as a string or plural resource id with format
 * arguments. asString turns it into a String once a Context is available. Each variant is
 * Parcelable by hand: it writes its fields in a fixed order, and its Creator reads them back in
 * that same order.
 */
package pe.quadeto.gestiona.common.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

sealed class StringResource: Parcelable {

    /**
     * An empty value, meaning blank Raw text or a resId of 0, gives "" without touching resources.
     * Otherwise the when picks the variant, and args are spread as format arguments.
     */
    fun asString(context: Context): String {
        return if(isNotBlank()) {
            when(this) {
                is Raw -> string
                is Translatable -> context.getString(resId, *args)
                is TranslatablePlural -> context.resources.getQuantityString(resId, quantity, *args)
            }
        } else {
            ""
        }
    }

    /**
     * A resId of 0 is treated as no resource.
     */
    private fun isNotBlank(): Boolean {
        return (this is Raw && string.isNotBlank()) ||
                (this is Translatable && resId != 0) ||
                (this is TranslatablePlural && resId != 0)
    }

    data class Raw(val string: String) : StringResource() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(string)
        }

        class Creator : Parcelable.Creator<Raw> {
            override fun createFromParcel(parcel: Parcel): Raw {
                return Raw(parcel.readString())
            }

            override fun newArray(size: Int): Array<Raw?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Raw> = Creator()
        }
    }

    /**
     * This is not a data class, so two instances with equal fields are not equal by ==.
     */
    class Translatable(val resId: Int, vararg val args: String) : StringResource() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeStringArray(args)
        }

        class Creator : Parcelable.Creator<Translatable> {
            override fun createFromParcel(parcel: Parcel): Translatable {
                // The id is read first, matching writeToParcel. The string array is then spread
                // back into args.
                return Translatable(parcel.readInt(), *parcel.createStringArray())
            }

            override fun newArray(size: Int): Array<Translatable?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Translatable> = Creator()
        }
    }

    /**
     * quantity picks the plural form through getQuantityString, and args fill the format
     * placeholders.
     */
    class TranslatablePlural(val resId: Int, val quantity: Int, vararg val args: String) : StringResource() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeInt(quantity)
            parcel.writeStringArray(args)
        }

        class Creator : Parcelable.Creator<TranslatablePlural> {
            override fun createFromParcel(parcel: Parcel): TranslatablePlural {
                // Arguments are evaluated left to right, so the first readInt is resId and the
                // second is quantity, in the order they were written.
                return TranslatablePlural(parcel.readInt(), parcel.readInt(), *parcel.createStringArray())
            }

            override fun newArray(size: Int): Array<TranslatablePlural?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TranslatablePlural> = Creator()
        }

    }
}

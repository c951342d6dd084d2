/*
 * Describes a status box entry made of an optional amount plus date, status and message strings,
 * and parcels it with a hand-written CREATOR. writeToParcel puts a 0/1 presence flag, then the
 * amount if present, before the three strings. createFromParcel reads them back in that same
 * order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import pe.quadeto.gestiona.common.StatusBoxEnum
import kotlinx.parcelize.parcelableCreator

class InfoStatusBox(
    var amount: UnitPrecision?,
    var date: String,
    var status: String,
    val message: String,
): Parcelable{

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InfoStatusBox> {

            override fun createFromParcel(parcel: Parcel): InfoStatusBox {
                return InfoStatusBox(
                    amount = if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(
                        parcel
                    ),
                    date = parcel.readString()!!,
                    status = parcel.readString()!!,
                    message = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InfoStatusBox?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Fills every omitted argument with an empty string or a null amount. For example,
         * createInfoStatusBox(message = "x") yields an entry with no amount, empty date and
         * status, and isOpened false unless the OPEN value is itself empty.
         */
        fun createInfoStatusBox(
            amount: UnitPrecision? = null,
            date: String = "",
            status: String = "",
            message: String = "",
        ) = InfoStatusBox(
            amount = amount,
            date = date,
            status = status,
            message = message
        )

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, writeFlags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // amount is a var, so the compiler will not smart-cast it after the null check and a
            // safe call is used instead.
            amount?.writeToParcel(parcel, writeFlags)
        }
        parcel.writeString(date)
        parcel.writeString(status)
        parcel.writeString(message)
    }

    /**
     * Upper-cases both sides before comparing, so statuses that differ from
     * StatusBoxEnum.OPEN.value only in letter case still count as opened.
     */
    val isOpened: Boolean get() = status.uppercase() == StatusBoxEnum.OPEN.value.uppercase()


}

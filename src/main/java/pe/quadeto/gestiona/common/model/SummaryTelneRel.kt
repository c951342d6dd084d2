/*
 * Copies a quote summary with its quote info, client, estimation and ordered products into an
 * Android Parcel and reads it back. writeToParcel and the Parcel constructor must agree field by
 * field. The order is id, then a 0-or-1 flag before each of the three nested objects, then a flag,
 * size and elements for the product list, and finally isOpened as an int. QuoteInfo and Estimation
 * are rebuilt through their CREATOR objects. Client and OrderProduct are rebuilt through
 * kotlinx.parcelize's parcelableCreator.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SummaryTelneRel (
    val id: String,
    val quoteInfo: QuoteInfo? = null,
    val client: Client? = null,
    val estimation:Estimation? = null,
    var listOrderProducts: List<OrderProduct>? = null,
    var isOpened: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        when (parcel.readInt()) {
            0 -> null
            else -> QuoteInfo.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            // Each nested object is read only when its flag is nonzero; otherwise nothing else was
            // written for it and the field stays null.
            0 -> null
            else -> parcelableCreator<Client>().createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> Estimation.CREATOR.createFromParcel(parcel)
        },
        when (parcel.readInt()) {
            0 -> null
            else -> ArrayList<OrderProduct>().apply {
                val size = parcel.readInt()
                // parcelableCreator resolves the Parcelable.Creator of OrderProduct at runtime,
                // and the loop reads exactly the size elements written.
                for (i in 0 until size) add(parcelableCreator<OrderProduct>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            if (quoteInfo == null) writeInt(0)
            else {
                writeInt(1)
                quoteInfo.writeToParcel(this, flags)
            }
            if (client == null) writeInt(0)
            else {
                writeInt(1)
                client.writeToParcel(this, flags)
            }
            if (estimation == null) writeInt(0)
            else {
                writeInt(1)
                estimation.writeToParcel(this, flags)
            }
            // For example, a list of two products writes 1, then 2, then both products.
            if (listOrderProducts == null) writeInt(0)
            else {
                // presence flag, then size, then each element
                writeInt(1)
                writeInt(listOrderProducts!!.size)
                listOrderProducts!!.forEach { it.writeToParcel(this, flags) }
            }
            // The boolean goes last because the constructor reads it last.
            writeInt(if (isOpened) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummaryTelneRel> {
        override fun createFromParcel(parcel: Parcel): SummaryTelneRel {
            return SummaryTelneRel(parcel)
        }

        override fun newArray(size: Int): Array<SummaryTelneRel?> {
            return arrayOfNulls(size)
        }
    }
}

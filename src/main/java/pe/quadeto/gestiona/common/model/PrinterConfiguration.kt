/*
 * Holds a store's printer setup (an id, a store id, a version switch and an optional
 * TicketConfiguration) and moves it through a Parcel. writeToParcel and the private constructor
 * must keep the same field order and encodings.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class PrinterConfiguration(
    val id: String,
    val storeId: String,
    val useNewVersion: Boolean,
    val ticketConfiguration: TicketConfiguration?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterConfiguration> = object : Parcelable.Creator<PrinterConfiguration> {
            override fun createFromParcel(parcel: Parcel): PrinterConfiguration {
                return PrinterConfiguration(parcel)
            }

            override fun newArray(size: Int): Array<PrinterConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null id or storeId string makes !! throw NullPointerException, and any nonzero int reads
     * as true for useNewVersion.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        storeId = parcel.readString()!!,
        useNewVersion = parcel.readInt() != 0,
        ticketConfiguration = if (parcel.readInt() == 0) null else TicketConfiguration.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(storeId)
        dest.writeInt(if(useNewVersion) 1 else 0)
        // Writes a presence flag before the nested object, either 0 alone or 1 followed by its own
        // fields, which tells the constructor whether to call TicketConfiguration.CREATOR.
        if (ticketConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketConfiguration.writeToParcel(dest, flags)
        }
    }
}

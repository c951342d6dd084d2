/*
 * Parcels a ticket configuration of two int deltas, written and read in the same order:
 * paperWidthDelta first, then informationSizeDelta.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class TicketConfiguration(
	val paperWidthDelta: Int,
	val informationSizeDelta: Int
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<TicketConfiguration> {
		override fun createFromParcel(parcel: Parcel): TicketConfiguration {
			return TicketConfiguration(
				paperWidthDelta = parcel.readInt(),
				informationSizeDelta = parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<TicketConfiguration?> {
			return arrayOfNulls(size)
		}
	}
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Swapping these two writes without swapping the reads would silently exchange the values
		// on the receiving side.
		parcel.writeInt(paperWidthDelta)
		parcel.writeInt(informationSizeDelta)
	}

	override fun describeContents(): Int {
		return 0
	}
}

/*
 * Parcelable record for one terms section with an optional Description list. The companion object
 * itself serves as the CREATOR and reads the fields in the order writeToParcel writes them.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class TermsContent(

	val id: String,

	val menuTitle: String,

	val title: String,

	var isOpened: Boolean = false,

	val listDescription: List<Description>?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<TermsContent> {
		override fun createFromParcel(parcel: Parcel): TermsContent {
			return TermsContent(
				id = parcel.readString()!!,
				menuTitle = parcel.readString()!!,
				title = parcel.readString()!!,
				isOpened = parcel.readInt() != 0,
				// Presence flag, then the size and the items
				listDescription = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					val list = ArrayList<Description>(size)
					for (i in 0 until size) {
						list.add(Description.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}

		override fun newArray(size: Int): Array<TermsContent?> {
			return arrayOfNulls(size)
		}
	}
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(menuTitle)
		parcel.writeString(title)
		parcel.writeInt(if (isOpened) 1 else 0)
		// Presence flag, then the size and the items
		val listDescription = listDescription
		if (listDescription == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(listDescription.size)
			for (item in listDescription) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}

/*
 * Holds a terms-and-conditions record and parcels it for passing between Android components.
 * writeToParcel writes six strings, then the optional TermsContent list, and the nested Creator
 * reads them back in the same order, so the two must change together. createTermsAndConditions
 * fills every field with empty defaults, including a non-null empty list.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditions(

	val id: String,

	val deletedAt: String,

	val createdAt: String,

	val updatedAt: String,

	val termsAndConditionsLink: String,

	val usagePoliciesLink: String,

	val listTermsContent: List<TermsContent>?,
	) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TermsAndConditions> = Creator()

		fun createTermsAndConditions(
			id: String = "",
			deletedAt: String = "",
			createdAt: String = "",
			updatedAt: String = "",
			termsAndConditionsLink: String = "",
			usagePoliciesLink: String = "",
			listTermsContent: List<TermsContent> = emptyList()
		) : TermsAndConditions {
			// The default list is empty, not null, so a built instance parcels as flag 1 and size
			// 0.
			return TermsAndConditions(
				id = id,
				deletedAt = deletedAt,
				createdAt = createdAt,
				updatedAt = updatedAt,
				termsAndConditionsLink = termsAndConditionsLink,
				usagePoliciesLink = usagePoliciesLink,
				listTermsContent = listTermsContent
			)
		}
	}

	class Creator : Parcelable.Creator<TermsAndConditions> {
		override fun createFromParcel(parcel: Parcel): TermsAndConditions {
			return TermsAndConditions(
				id = parcel.readString()!!,
				deletedAt = parcel.readString()!!,
				createdAt = parcel.readString()!!,
				updatedAt = parcel.readString()!!,
				termsAndConditionsLink = parcel.readString()!!,
				usagePoliciesLink = parcel.readString()!!,
				// Presence flag, then the size and the items
				listTermsContent = if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					val list = ArrayList<TermsContent>(size)
					for (i in 0 until size) {
						// Each item reads exactly the fields its own writeToParcel wrote, which
						// leaves the parcel positioned at the start of the next item.
						list.add(TermsContent.CREATOR.createFromParcel(parcel))
					}
					list
				}
				)
		}

		override fun newArray(size: Int): Array<TermsAndConditions?> {
			return arrayOfNulls(size)
		}
	}
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(deletedAt)
		parcel.writeString(createdAt)
		parcel.writeString(updatedAt)
		parcel.writeString(termsAndConditionsLink)
		parcel.writeString(usagePoliciesLink)
		// Presence flag, then the size and the items
		val listTermsContent = listTermsContent
		if (listTermsContent == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(listTermsContent.size)
			for (item in listTermsContent) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}

/*
 * Wraps a StringResource title as a list item that is both Parcelable and a PlanItemRecyclerView,
 * and parcels only that nested title.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.util.StringResource

data class TitleItemRecyclerView(
	val title: StringResource
) : Parcelable, PlanItemRecyclerView {
	companion object CREATOR : Parcelable.Creator<TitleItemRecyclerView> {
		override fun createFromParcel(parcel: Parcel): TitleItemRecyclerView {
			// Uses this class's loader to locate the nested StringResource, and the !! throws if
			// the title read back is null.
			return TitleItemRecyclerView(parcel.readParcelable<StringResource>(TitleItemRecyclerView::class.java.classLoader)!!)
		}

		override fun newArray(size: Int): Array<TitleItemRecyclerView?> {
			return arrayOfNulls(size)
		}
	}
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(title, flags)
	}

	override fun describeContents(): Int {
		return 0
	}
}

/*
 * Holds a store id string, an optional Store and a selection flag, and writes them to a Parcel in
 * this order: id, store marker (with the store if present), flag. The Creator reads them in the
 * same order, so the writer and the reader must stay aligned.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class DataInfoStore(
    var storeUserInformationId: String,
    var store: Store?,
    var isSelected: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeUserInformationId)
        // A leading 0 marks a null store; otherwise 1 and the store follow.
        val store = this.store
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These getters return null when store is null, and companyId also returns null when the
     * store's company is null.
     */
    val companyId get() = store?.company?.id

    val nickname get() = store?.nickname

    val storeId get() = store?.id

    class Creator : Parcelable.Creator<DataInfoStore> {
        override fun createFromParcel(parcel: Parcel): DataInfoStore {
            // Kotlin evaluates constructor arguments left to right, which keeps these reads in the
            // same order as writeToParcel.
            return DataInfoStore(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataInfoStore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataInfoStore> = Creator()
    }

}

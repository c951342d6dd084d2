/*
 * Groups Permission entries under a module name with a drawable id and parcels them in one fixed
 * order: module, then drawableId, then list size and items. The list is non-nullable, so unlike
 * the nullable fields in the other models it has no presence flag.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * drawableId defaults to -1 when none is given. The value is written as it is, so -1 also survives
 * the round trip.
 */
data class GroupPermission(val module:String, var drawableId:Int= -1,var listPermission:List<Permission> = listOf()):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.run {
                // Size followed by the items, with no per-item marker
                val size = parcel.readInt()
                val list = ArrayList<Permission>(size)
                for (i in 0 until size) list.add(Permission.CREATOR.createFromParcel(parcel))
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(module)
        parcel.writeInt(drawableId)
        parcel.writeInt(listPermission.size)
        for (item in listPermission) item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupPermission> {
        override fun createFromParcel(parcel: Parcel): GroupPermission {
            return GroupPermission(parcel)
        }

        override fun newArray(size: Int): Array<GroupPermission?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one document entry of a report, mostly as nullable strings plus an optional
 * UnitPrecision total, and moves it through an Android Parcel. Because it is a data class, its
 * equals, hashCode and copy come from all ten constructor properties.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NotebookDocumentReport(
    val id:String,
    val createdAt:String?,
    val updatedAt:String?,
    val canceledAt:String?,
    val code:String?,
    val pay:String?,
    var documentType:String?,
    var linkedCode:String?,
    var total: UnitPrecision?,
    var client:String?) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(canceledAt)
        parcel.writeString(code)
        parcel.writeString(pay)
        parcel.writeString(documentType)
        parcel.writeString(linkedCode)
        // total is the only nested object, so it alone gets a 0/1 presence flag, and the strings
        // around it handle null on their own.
        if(total == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            total!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(client)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotebookDocumentReport> {
            override fun createFromParcel(parcel: Parcel): NotebookDocumentReport {
                // Strings are read back in write order, and the int before total decides whether
                // UnitPrecision's creator runs. id must be non-null, or !! throws.
                return NotebookDocumentReport(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NotebookDocumentReport?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries a document type, up to six optional status values, a status name and a text value, and
 * writes them to a Parcel by enum name. Each optional status is written as a 1 or 0 marker, with
 * the enum name following only when the value is present. The creator reads everything back in the
 * same order, so the writer and the reader must change together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.StatusDocumentEnum
import pe.quadeto.gestiona.common.StatusSunatEnum

class DataStatus(
    val type: DocumentsTypeEnum,
    val statusSummarySend: StatusDocumentEnum? = null,
    val statusSunatSummarySend: StatusSunatEnum? = null,
    val statusSummaryCancel: StatusDocumentEnum? = null,
    val statusSunatSummaryCancel: StatusSunatEnum? = null,
    val statusVoucher: StatusDocumentEnum? = null,
    val statusSunatVoucher: StatusSunatEnum? = null,
    val name: NameStatusDocumentEnum,
    val value: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataStatus> =
            object : Parcelable.Creator<DataStatus> {
                // Enums are rebuilt with valueOf from the stored names, so a renamed or removed
                // constant makes reading fail with IllegalArgumentException. The non-null reads
                // rely on the writer never storing null for type, name or value.
                override fun createFromParcel(`in`: Parcel) = DataStatus(
                    DocumentsTypeEnum.valueOf(`in`.readString()!!),
                    if (`in`.readInt() != 0) StatusDocumentEnum.valueOf(`in`.readString()!!) else null,
                    if (`in`.readInt() != 0) StatusSunatEnum.valueOf(`in`.readString()!!) else null,
                    if (`in`.readInt() != 0) StatusDocumentEnum.valueOf(`in`.readString()!!) else null,
                    if (`in`.readInt() != 0) StatusSunatEnum.valueOf(`in`.readString()!!) else null,
                    if (`in`.readInt() != 0) StatusDocumentEnum.valueOf(`in`.readString()!!) else null,
                    if (`in`.readInt() != 0) StatusSunatEnum.valueOf(`in`.readString()!!) else null,
                    NameStatusDocumentEnum.valueOf(`in`.readString()!!),
                    `in`.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<DataStatus>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type.name)
            // Example: with only statusVoucher set, the six markers written are 0,0,0,0,1,0, and
            // exactly one enum name follows the fifth marker, which is where the reader expects
            // it.
            statusSummarySend?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            statusSunatSummarySend?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            statusSummaryCancel?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            statusSunatSummaryCancel?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            statusVoucher?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            statusSunatVoucher?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            // The name and value are written after the six optional slots, matching the last two
            // reads in the creator.
            writeString(name.name)
            writeString(value)
        }
    }
}

/*
 * Parcelable summary of a SolsaRex record in which each optional field is written behind a 0/1
 * presence flag. writeToParcel emits the id and then the flag-guarded grossWeight, measurement,
 * type, addressee, transfer and transport data. It then writes each of the two nullable lists as
 * flag, size and items, and finally isOpened as 0/1. CREATOR.createFromParcel reads that sequence
 * back in the identical order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * This is a regular class rather than a data class, so equals, hashCode and toString use the Any
 * defaults instead of comparing or printing property values.
 */
class SummarySolsaRex(
    val id: String,
    val grossWeight: Double? = null,
    val grossWeightMeasurement: UnitProduct? = null,
    val solsaRexType: SolsaRexType? = null,
    val addresseeData: Addressee? = null,
    val transferData: TransferData? = null,
    val transportData: TransportData? = null,
    var listOrderProducts: List<SolsaRexProduct>? = null,
    var listRemissionGuides: List<SolsaRex>? = null,
    var isOpened: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummarySolsaRex> = object : Parcelable.Creator<SummarySolsaRex> {
            override fun createFromParcel(source: Parcel): SummarySolsaRex = SummarySolsaRex(
                    source.readString()!!,
                    source.readInt().let { if (it == 0) null else source.readDouble() },
                    source.readInt().let { if (it == 0) null else parcelableCreator<UnitProduct>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else parcelableCreator<SolsaRexType>().createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else Addressee.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else TransferData.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else TransportData.CREATOR.createFromParcel(source) },
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<SolsaRexProduct>(size).apply {
                            repeat(size) { add(SolsaRexProduct.CREATOR.createFromParcel(source)) }
                        }
                    },
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<SolsaRex>(size).apply {
                            repeat(size) { add(SolsaRex.CREATOR.createFromParcel(source)) }
                        }
                    },
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<SummarySolsaRex?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        if (grossWeight == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(grossWeight)
        }
        if (grossWeightMeasurement == null) writeInt(0)
        else {
            writeInt(1)
            grossWeightMeasurement.writeToParcel(this, flags)
        }

        if (solsaRexType == null) writeInt(0)
        else {
            writeInt(1)
            solsaRexType.writeToParcel(this, flags)
        }

        if (addresseeData == null) writeInt(0)
        else {
            writeInt(1)
            addresseeData.writeToParcel(this, flags)
        }

        if (transferData == null) writeInt(0)
        else {
            writeInt(1)
            transferData.writeToParcel(this, flags)
        }

        if (transportData == null) writeInt(0)
        else {
            writeInt(1)
            transportData.writeToParcel(this, flags)
        }

        // The var property is captured as list so that the null check, the size and the iteration
        // all use one reference that the compiler can smart-cast.
        listOrderProducts.let { list ->
            if (list == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            }
        }

        listRemissionGuides.let { list ->
            if (list == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            }
        }

        writeInt(if (isOpened) 1 else 0)
    }
}

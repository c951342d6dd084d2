/*
 * Serializes a credit-note summary to and from an Android Parcel by hand, so it can be passed
 * between components. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, because a Parcel is a flat stream with no field names. Each nullable field is
 * preceded by an int flag, 0 for null and 1 for present, and each list by its element count.
 * Nested objects write themselves with their own writeToParcel and are rebuilt through their
 * CREATOR or the kotlinx.parcelize parcelableCreator lookup.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Only id is required. The three list fields, creditNote, initialPayment and isOpened are var, so
 * a holder can change them after construction, and as data class properties they also take part in
 * equals and hashCode.
 */
data class SummaryCreditNote(
    val id: String,
    val creditNoteType: CreditNoteType? = null,
    val voucherType: VoucherType? = null,
    val client: Client? = null,
    val estimation: Estimation? = null,
    var listCreditTypeOperations: List<CreditTypeOperation>? = null,
    var listCreditNoteProducts: List<CreditNoteProduct>? = null,
    var creditNote: CreditNote? = null,
    var initialPayment: InitialPayment? = null,
    val listDebtInformation: List<DebtInformation> = listOf(),
    var isOpened: Boolean = false
) : Parcelable {

    /**
     * Adding, removing or reordering a write here without the same change in createFromParcel
     * shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            // A smart cast lets creditNoteType be used directly in the else branch, and the reader
            // treats any nonzero flag as present.
            if (creditNoteType == null) writeInt(0) else {
                writeInt(1)
                creditNoteType.writeToParcel(this, flags)
            }
            if (voucherType == null) writeInt(0) else {
                writeInt(1)
                voucherType.writeToParcel(this, flags)
            }
            if (client == null) writeInt(0) else {
                writeInt(1)
                client.writeToParcel(this, flags)
            }
            if (estimation == null) writeInt(0) else {
                writeInt(1)
                estimation.writeToParcel(this, flags)
            }
            // Nullable lists: presence marker, then size, then items
            listCreditTypeOperations.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    for (item in it) item.writeToParcel(this, flags)
                }
            }
            listCreditNoteProducts.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    for (item in it) item.writeToParcel(this, flags)
                }
            }
            creditNote.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            initialPayment.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // This list is non-null, so only its size is written, with no presence flag; an empty
            // list writes 0 and reads back as an empty ArrayList.
            writeInt(listDebtInformation.size)
            for (item in listDebtInformation) item.writeToParcel(this, flags)
            // The boolean travels as an int, and the reader treats any nonzero value as true.
            writeInt(if (isOpened) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SummaryCreditNote> {
        override fun createFromParcel(parcel: Parcel): SummaryCreditNote {
            // The arguments are positional, so their order must match the constructor;
            // readString()!! throws NullPointerException if the id slot holds a null string.
            return SummaryCreditNote(
                parcel.readString()!!,
                parcel.readInt().let { if (it != 0) CreditNoteType.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) VoucherType.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) parcelableCreator<Client>().createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) Estimation.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let {
                    if (it == 0) null else {
                        // For example, a stream of 1, then 2, then two encoded operations yields a
                        // two-element list, while a leading 0 yields null and reads no size.
                        val size = parcel.readInt()
                        ArrayList<CreditTypeOperation>(size).apply {
                            repeat(size) { add(CreditTypeOperation.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<CreditNoteProduct>(size).apply {
                            repeat(size) { add(CreditNoteProduct.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readInt().let { if (it != 0) parcelableCreator<CreditNote>().createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) parcelableCreator<InitialPayment>().createFromParcel(parcel) else null },
                parcel.readInt().let { size ->
                    ArrayList<DebtInformation>(size).apply {
                        repeat(size) { add(DebtInformation.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size for Parcelable arrays, with every slot starting
         * as null.
         */
        override fun newArray(size: Int): Array<SummaryCreditNote?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryCreditNote> = Creator()
    }

}

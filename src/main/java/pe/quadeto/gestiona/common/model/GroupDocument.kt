/*
 * Bundles several optional model objects with company and store ids and an optional bitmap, so the
 * whole set can cross an Android Parcel boundary. Every constructor parameter has a null default,
 * letting callers fill in only what they have. writeToParcel and Creator.createFromParcel walk the
 * same fixed sequence: a presence int paired with each model object, followed by the strings and
 * the bitmap written directly.
 */
package pe.quadeto.gestiona.common.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class GroupDocument(
    var voucher: Voucher? = null,
    var register: Register? = null,
    var invoicingQuote: InvoicingQuote? = null,
    var telneRel: TelneRel? = null,
    var creditNote: CreditNote? = null,
    var solsaRex: SolsaRex? = null,
    var user: User? = null,
    var companyId: String? = null,
    var storeId: String? = null,
    val bitmap: Bitmap? = null
) : Parcelable {

    /**
     * Layout: seven flagged objects in order voucher, register, invoicingQuote, telneRel,
     * creditNote, solsaRex, user, then companyId, storeId and bitmap. createFromParcel reads
     * positionally, so any added or moved field must change both methods identically.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each present object is preceded by 1, and an absent one leaves a lone 0. For example,
        // with only user set the parcel holds six 0s, then 1 and the user's data, then the two
        // strings and the bitmap.
        voucher?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        register?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        invoicingQuote?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        telneRel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        creditNote?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        solsaRex?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // writeString encodes null on its own, so these strings need no separate presence flag.
        parcel.writeString(companyId)
        parcel.writeString(storeId)
        // writeParcelable also records the bitmap's class name, which readParcelable resolves with
        // the given class loader. A null bitmap is accepted here too.
        parcel.writeParcelable(bitmap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDocument> = Creator()
    }

    class Creator : Parcelable.Creator<GroupDocument> {
        override fun createFromParcel(parcel: Parcel): GroupDocument {
            // Kotlin evaluates arguments left to right, so these reads run in exactly the order
            // writeToParcel wrote them.
            return GroupDocument(
                if (parcel.readInt() != 0) parcelableCreator<Voucher>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<Register>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) InvoicingQuote.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TelneRel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<CreditNote>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) SolsaRex.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(GroupDocument::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GroupDocument?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a wallet record: identifier strings, three optional UnitPrecision amounts, and note,
 * status and timestamp strings. It can cross Android component boundaries as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must mirror each other: fields are written and read
 * in the same order, and each nullable amount is preceded by an int flag that says whether a
 * nested UnitPrecision follows. The companion also provides null-aware comparison and copying
 * through BaseCompare and BaseClone.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Wallet(
    var id: String,
    var storeId: String,
    var companyId: String,
    var userId: String,
    var clientPermanentId: String,
    var moneyAdvance: UnitPrecision?,
    var exchangeRate: UnitPrecision?,
    var moneyUsed: UnitPrecision?,
    var note: String,
    var status: String,
    var createdAt: String,
    var updatedAt: String
): Parcelable {

    /**
     * The five identifiers go first, then the three amounts, then note, status and both
     * timestamps. A reorder here without the same change in createFromParcel shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeId)
        parcel.writeString(companyId)
        parcel.writeString(userId)
        parcel.writeString(clientPermanentId)
        // A 0 flag marks a missing amount, and nothing more is written. A 1 flag is followed by
        // the amount's own parcel data. A wallet with only moneyUsed set writes 0, 0, then 1 and
        // its payload.
        if (moneyAdvance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moneyAdvance!!.writeToParcel(parcel, flags)
        }
        if (exchangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exchangeRate!!.writeToParcel(parcel, flags)
        }
        if (moneyUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moneyUsed!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(note)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<Wallet>, BaseClone<Wallet> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Wallet> {
            // Reads in exactly the write order. Each string's !! holds because writeToParcel only
            // writes non-null properties, but it throws on a malformed parcel.
            override fun createFromParcel(parcel: Parcel): Wallet {
                return Wallet(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    when (parcel.readInt()) {
                        // A 0 flag yields null and consumes nothing more. Any other flag reads a
                        // nested UnitPrecision through its parcelable creator.
                        0 -> null
                        else -> parcelableCreator<UnitPrecision>().createFromParcel(parcel)
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<UnitPrecision>().createFromParcel(parcel)
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<UnitPrecision>().createFromParcel(parcel)
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Wallet?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns true when both sides are null and false when exactly one is. Otherwise every
         * field must match. The three possibly null amounts go to UnitPrecision's companion
         * comparison instead of plain equality.
         */
        override fun Wallet?.compareContent(other: Wallet?): Boolean {
            val current = this
            when {
                current == null && other == null ->
                    return true
                current == null ->
                    return false
                other == null ->
                    return false
                else -> {
                    return current.id == other.id
                            && current.storeId == other.storeId
                            && current.companyId == other.companyId
                            && current.userId == other.userId
                            && current.clientPermanentId == other.clientPermanentId
                            && with(UnitPrecision) {
                                current.moneyAdvance.compareContent(other.moneyAdvance)
                                        && current.exchangeRate.compareContent(other.exchangeRate)
                                        && current.moneyUsed.compareContent(other.moneyUsed)
                            }
                            && current.note == other.note
                            && current.status == other.status
                            && current.createdAt == other.createdAt
                            && current.updatedAt == other.updatedAt
                }
            }
        }

        /**
         * The UnitPrecision amounts are passed by reference, so the copy and the original share
         * those objects, and mutating one amount shows in both.
         */
        override fun Wallet.customClone(): Wallet {
            return Wallet(
                id = id,
                storeId = storeId,
                companyId = companyId,
                userId = userId,
                clientPermanentId = clientPermanentId,
                moneyAdvance = moneyAdvance,
                exchangeRate = exchangeRate,
                moneyUsed = moneyUsed,
                note = note,
                status = status,
                createdAt = createdAt,
                updatedAt = updatedAt
            )
        }
    }
}

/*
 * Models a parcelable payment and converts it to a LocalPay by resolving its way-pay alias and,
 * for transfers, its bank alias against enum entries and the caller's lists. The companion's
 * compareContent compares two possibly null payments field by field for diffing, delegating
 * payWith to UnitPrecision's own compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.MultipleWayPayEnum
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatV1

@Keep
@Parcelize
data class Pay(
    val wayPay: String,
    val commission: Double,
    val bankName: String,
    val comment: String,
    val payWith: UnitPrecision?,
    val otherBankName: String,
    val wayPayName: String
) : Parcelable {
    fun convertToLocalPay(
        listMultipleWayPay: List<LocalPay>,
        listBank: List<Bank>
    ): LocalPay? {
        // Aliases match only after both sides pass through formatV1; the first matching entry
        // wins, and no match yields null.
        val wayPayType = MultipleWayPayEnum.entries.find { it.alias.formatV1() == wayPay.formatV1() }
            ?: return null
        val id = wayPayType.id
        // A LocalPay missing from the list, or one without a name, makes the whole conversion
        // return null.
        val pay = listMultipleWayPay.find { it.id == id } ?: return null
        val name = pay.name ?: return null
        // Only transfers carry a bank; an unknown bank alias aborts the conversion
        val bank = if (id == MultipleWayPayEnum.TRANSFER.id) {
            val bankType = BankTypeEnum.entries.find { bankType ->
                bankType.alias.formatV1() == bankName.formatV1()
            } ?: return null
            // A known bank alias whose id is absent from listBank leaves bank null instead of
            // aborting.
            listBank.find { it.id == bankType.id }
        } else null
        // otherBankName is kept only when the resolved bank is the OTHERS entry.
        return LocalPay(
            id,
            name,
            payWith.divideUnitPrecisionS2(),
            bank,
            if (bank?.id == BankTypeEnum.OTHERS.id) otherBankName else null,
            true
        )
    }

    companion object : BaseCompare<Pay> {
        /**
         * Verify if two payments have the same content for Diff
         *
         * @param other payment to compare with
         * @return true if equals
         */
        override fun Pay?.compareContent(other: Pay?): Boolean {
            // Two nulls count as equal; exactly one null counts as different.
            if (this == null && other == null) return true
            return if (this == null || other == null) false
            else if (this.wayPay != other.wayPay) false
            else if (this.commission != other.commission) false
            else if (this.bankName != other.bankName) false
            else if (this.comment != other.comment) false
            else if (!with(UnitPrecision) { this@compareContent.payWith.compareContent(other.payWith) }) false
            else if (this.otherBankName != other.otherBankName) false
            else this.wayPayName == other.wayPayName
        }
    }
}

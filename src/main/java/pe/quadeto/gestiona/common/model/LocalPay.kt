/*
 * Models a payment option on top of BasePay and makes it Parcelable, encoding each nullable field
 * behind a 0/1 presence int. The companion adds a null-aware, field-by-field equality check
 * through BaseCompare. It also has helpers to clone a whole list with customClone and to replace a
 * list entry that has the same id.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class LocalPay(
    override var id: Int,
    override var name: String,
    override var payWith: Double? = null,
    override var bank: Bank? = null,
    override var financialEntity: String? = null,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true,
) : BasePay(
    id = id,
    name = name,
    payWith = payWith,
    bank = bank,
    financialEntity = financialEntity,
), Parcelable {
    companion object : BaseCompare<LocalPay> {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalPay> {
            override fun createFromParcel(parcel: Parcel): LocalPay = LocalPay(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                payWith = if (parcel.readInt() == 0) null else parcel.readDouble(),
                bank = if (parcel.readInt() == 0) null else Bank.CREATOR.createFromParcel(parcel),
                financialEntity = parcel.readString(),
                isSelected = parcel.readInt() != 0,
                isEnabled = parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<LocalPay?> = arrayOfNulls(size)
        }

        //? Override compare
        override fun LocalPay?.compareContent(other: LocalPay?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false

            return if (
                id != other.id || name != other.name ||
                payWith != other.payWith || with(Bank) { this@compareContent.bank.compareContent(other.bank) } == false ||
                financialEntity != other.financialEntity || isSelected != other.isSelected ||
                isEnabled != other.isEnabled
            ) false else true
        }

        //? Function clone a list of LocalPay
        fun cloneListPayV1(listMultipleLocalPay: List<LocalPay>): MutableList<LocalPay> =
            listMultipleLocalPay.map { pay -> pay.customClone() }.toMutableList()

        //? Function update a list of LocalPay by one LocalPay
        fun updateListByPayV1(listMultipleLocalPay: MutableList<LocalPay>, itemLocalPayCloned: LocalPay) {
            var index: Int = -1

            // The index == -1 guard keeps the first match. For example, with ids [3, 5, 5] and a
            // cloned id of 5, only index 1 is replaced.
            listMultipleLocalPay.forEachIndexed { i, local_pay -> if(index == -1 && local_pay.id == itemLocalPayCloned.id) index = i } //? Filter local pay with same Id
            // If no id matches, index stays -1 and the list is left unchanged.
            if(index >= 0) listMultipleLocalPay[index] = itemLocalPayCloned //? Update item of right index
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        if(payWith == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(payWith!!)
        }
        // When the bank is present, flag 1 is followed by the bank's own fields. Bank.CREATOR
        // reads these right after the flag.
        bank.apply {
            if(this == null) writeInt(0)
            else {
                writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
        writeString(financialEntity)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isEnabled) 1 else 0)
    }

    //? Custom clone for LocalPay
    fun customClone(): LocalPay = with(this) {
        // copy() keeps the other fields as they are. Only bank is swapped for its customClone()
        // result, and a null bank stays null.
        copy(bank = bank?.customClone())
    }
}

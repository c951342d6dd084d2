/*
 * Carries an id, consolidated figures, three lists of money entries, a solnoZo value, a product
 * list and a selection flag across an Android Parcel. writeToParcel writes each nullable value
 * behind a 0/1 flag, and the Creator reads the same sequence, building each element with its
 * type's CREATOR. The two must stay in step, because the parcel holds only positions, not field
 * names. Fields declared var, including isSelected, can be changed after the object is read.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class GroupBalanceDetail(
    val id: String,
    val consolidatedInformation: ConsolidatedInformation? = null,
    var listDocumentTypes: List<MoneyInformation>? = null,
    var listPaymentTypes: List<MoneyInformation>? = null,
    var listOutflowsTypes: List<MoneyInformation>? = null,
    val solnoZo: SolnoZo? = null,
    var listProducts: List<MockProof>? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Order is id, flagged consolidatedInformation, the three flagged MoneyInformation lists,
     * flagged solnoZo, flagged listProducts, then isSelected. The Creator mirrors this
     * order field by field, so adding or moving a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (consolidatedInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // consolidatedInformation is a val, so the null check smart-casts it and no local copy
            // is needed.
            consolidatedInformation.writeToParcel(parcel, flags)
        }
        // Nullable lists: presence flag, then size and elements
        val listDocumentTypes = this.listDocumentTypes
        if (listDocumentTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listDocumentTypes.size)
            listDocumentTypes.forEach { element -> element.writeToParcel(parcel, flags) }
        }
        val listPaymentTypes = this.listPaymentTypes
        if (listPaymentTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listPaymentTypes.size)
            listPaymentTypes.forEach { element -> element.writeToParcel(parcel, flags) }
        }
        val listOutflowsTypes = this.listOutflowsTypes
        if (listOutflowsTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listOutflowsTypes.size)
            listOutflowsTypes.forEach { element -> element.writeToParcel(parcel, flags) }
        }
        if (solnoZo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            solnoZo.writeToParcel(parcel, flags)
        }
        val listProducts = this.listProducts
        if (listProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listProducts.size)
            listProducts.forEach { element -> element.writeToParcel(parcel, flags) }
        }
        // Example: an object with every nullable field null and isSelected true writes the id, six
        // 0 flags, then 1.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GroupBalanceDetail> {
        override fun createFromParcel(parcel: Parcel): GroupBalanceDetail {
            // The !! throws NullPointerException if no id string was written at this position.
            val id = parcel.readString()!!
            // A flag of 0 means null, and any other value is treated as present, though this
            // class's writer uses 1.
            val consolidatedInformation =
                if (parcel.readInt() == 0) null else ConsolidatedInformation.CREATOR.createFromParcel(parcel)
            val listDocumentTypes: ArrayList<MoneyInformation>?
            if (parcel.readInt() == 0) {
                listDocumentTypes = null
            } else {
                // A size of 0 gives an empty list, which is distinct from the null that a 0 flag
                // produces.
                val size = parcel.readInt()
                listDocumentTypes = ArrayList(size)
                var index = 0
                // Looping to exactly size reads the elements the writer wrote and leaves the
                // parcel positioned at the next field's flag.
                while (index != size) {
                    listDocumentTypes.add(MoneyInformation.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val listPaymentTypes: ArrayList<MoneyInformation>?
            if (parcel.readInt() == 0) {
                listPaymentTypes = null
            } else {
                val size = parcel.readInt()
                listPaymentTypes = ArrayList(size)
                var index = 0
                while (index != size) {
                    listPaymentTypes.add(MoneyInformation.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val listOutflowsTypes: ArrayList<MoneyInformation>?
            if (parcel.readInt() == 0) {
                listOutflowsTypes = null
            } else {
                val size = parcel.readInt()
                listOutflowsTypes = ArrayList(size)
                var index = 0
                while (index != size) {
                    listOutflowsTypes.add(MoneyInformation.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val solnoZo =
                if (parcel.readInt() == 0) null else SolnoZo.CREATOR.createFromParcel(parcel)
            val listProducts: ArrayList<MockProof>?
            if (parcel.readInt() == 0) {
                listProducts = null
            } else {
                val size = parcel.readInt()
                listProducts = ArrayList(size)
                var index = 0
                while (index != size) {
                    listProducts.add(MockProof.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // Any nonzero int reads as true, and the writer writes 1 or 0.
            val isSelected = parcel.readInt() != 0
            // The lists are passed as ArrayList instances, so the new object holds mutable lists
            // behind the List type.
            return GroupBalanceDetail(
                id,
                consolidatedInformation,
                listDocumentTypes,
                listPaymentTypes,
                listOutflowsTypes,
                solnoZo,
                listProducts,
                isSelected
            )
        }

        override fun newArray(size: Int): Array<GroupBalanceDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupBalanceDetail> = Creator()
    }
}

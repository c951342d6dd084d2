/*
 * Holds one product line of a delivery cart, lets it cross Android component boundaries as a
 * Parcel, and lets two instances be compared field by field. writeToParcel and
 * CREATOR.createFromParcel must walk the same field order, with an int 0/1 flag ahead of each
 * optional nested object or Double. The companion's compareContent treats two nulls as equal and
 * one null as different. Otherwise it checks every field, and it hands the nested UnitProduct and
 * InventoryProduct to their own compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * id and deliveryCartId are non-null and are read back with !!, so a parcel without them throws on
 * restore.
 */
class JalbeViaProductCart(
    val id:String,
    val name:String? = null,
    var brand:UnitInformation? = null,
    var unitProduct: UnitProduct? = null,
    var quantity:Double? = null,
    var registerQuantity:Double? = null,
    var isSelected:Boolean,
    var inventoryProduct: InventoryProduct? = null,
    val deliveryCartId:String) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Flag 0 means the value is absent and nothing follows it, while flag 1 means the nested
        // value's own fields follow. For example, quantity 2.5 writes 1 then 2.5, but a null
        // quantity writes only 0.
        if(brand == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            brand!!.writeToParcel(parcel,flags)
        }
        if(unitProduct == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            unitProduct!!.writeToParcel(parcel,flags)
        }
        if(quantity == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(quantity!!)
        }
        if(registerQuantity == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(registerQuantity!!)
        }
        // isSelected has no null case, so it is stored as 1 or 0 with no presence flag.
        parcel.writeInt(if(isSelected) 1 else 0)
        if(inventoryProduct == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            inventoryProduct!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(deliveryCartId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : BaseCompare<JalbeViaProductCart>{
        /**
         * JvmName is required because the receiver-taking compareContent override below compiles
         * to the same JVM signature as this two-argument function.
         */
        @JvmName("compareContentPair")
        fun compareContent(currentItem: JalbeViaProductCart?, oldItem: JalbeViaProductCart?):Boolean {
            // Both null counts as equal, and exactly one null counts as different.
            return if ((currentItem == null && oldItem == null)) {
                true
            } else if (currentItem == null) {
                false
            } else if (oldItem == null) {
                false
            } else if (currentItem.id != oldItem.id ||
                currentItem.name != oldItem.name||
                currentItem.brand != oldItem.brand||
                !UnitProduct.compareContent(currentItem.unitProduct,oldItem.unitProduct)||
                currentItem.quantity != oldItem.quantity ||
                currentItem.registerQuantity != oldItem.registerQuantity ||
                currentItem.isSelected != oldItem.isSelected ||
                !InventoryProduct.compareContent(currentItem.inventoryProduct,oldItem.inventoryProduct) ||
                currentItem.deliveryCartId != oldItem.deliveryCartId) {
                false
            } else {
                true
            }
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<JalbeViaProductCart> {
            override fun createFromParcel(parcel: Parcel): JalbeViaProductCart {
                // Arguments are read in exactly the order writeToParcel wrote them, so moving a
                // read or a write on one side shifts every later value.
                return JalbeViaProductCart(
                    parcel.readString()!!,
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcel.readDouble(),
                    if(parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else InventoryProduct.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<JalbeViaProductCart?> {
                return arrayOfNulls(size)
            }
        }

        override fun JalbeViaProductCart?.compareContent(other: JalbeViaProductCart?): Boolean {
            return compareContent(this, other)
        }

        @JvmName("compareContentListPair")
        fun compareContentList(newData: List<JalbeViaProductCart>?, oldData: List<JalbeViaProductCart>?): Boolean {
            return newData.compareContentList(oldData)
        }

    }
}

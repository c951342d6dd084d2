/*
 * Carries a product being registered, with optional quantity, measurement, brand, unit, category,
 * tax name and inventory link, and serializes it to an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. Optional Ints and nested Parcelables
 * get a 0/1 presence flag, while nullable Strings are written directly because Parcel strings
 * encode null themselves.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class JalbeViaRegisterProduct(
    var id:String,
    var name:String? = null,
    var quantity:Int? = null,
    var measurement:String? = null,
    var brand:UnitInformation? = null,
    var unitProduct: UnitProduct? = null,
    var category: Category? = null,
    var taxName:String? = null,
    var inventoryProductId:String? = null,
    var inventoryProduct: InventoryProduct? = null
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A null quantity writes only 0, while quantity 3 writes 1 then 3. The reader takes the
        // second int only after it sees flag 1.
        if(quantity == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }
        // measurement needs no flag because writeString and readString round-trip null directly.
        parcel.writeString(measurement)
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
        if(category == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            category!!.writeToParcel(parcel,flags)
        }
        parcel.writeString(taxName)
        parcel.writeString(inventoryProductId)
        if(inventoryProduct == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            inventoryProduct!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<JalbeViaRegisterProduct> {
            override fun createFromParcel(parcel: Parcel): JalbeViaRegisterProduct {
                // Reads follow the write order: id, name, the quantity flag and value,
                // measurement, then brand, unitProduct and category with their flags, then
                // taxName, inventoryProductId and inventoryProduct. id is forced non-null with !!.
                return JalbeViaRegisterProduct(
                    parcel.readString()!!,
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else InventoryProduct.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<JalbeViaRegisterProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the fields of a product being registered or edited and copies them into and out of an
 * Android Parcel by hand. writeToParcel writes each field in constructor order, and
 * Creator.createFromParcel reads the same sequence back by position into the constructor. Nullable
 * nested objects, numbers and the Boolean are preceded by an int presence flag. Both sides must
 * change together, because adding, removing or reordering a field on one side shifts every later
 * read. CREATOR exposes the Creator as the static field the platform looks up to rebuild
 * instances.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductRegistrationData(
    val id: String? = null,
    var name: String? = null,
    var brand: UnitInformation? = null,
    var category: Category? = null,
    var unitProduct: UnitProduct? = null,
    var buyPrice: UnitPrecision? = null,
    var salePrice: UnitPrecision? = null,
    var limitOfStock: Double? = null,
    var stock: Double? = null,
    var isUnlimitedStock: Boolean? = null,
    var copyLimitOfStock: Double? = null,
    var copyStock: Double? = null,
    var weight: Double? = null,
    val weightMeasurement: UnitProduct? = null,
    var measurement: String? = null,
    var imageLocal: String? = null,
    var imageRemote: String? = null,
    val isEdit: Boolean = false
) : Parcelable {

    // Each nullable value is written after a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings take no presence flag, because writeString and readString carry null themselves.
        parcel.writeString(id)
        parcel.writeString(name)
        if(brand == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested object writes its own contents inline after the flag, and the reader
            // rebuilds it with that type's creator on the same parcel, so no class name is stored.
            brand!!.writeToParcel(parcel, flags)
        }
        if(category == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            category!!.writeToParcel(parcel, flags)
        }
        if(unitProduct == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            unitProduct!!.writeToParcel(parcel, flags)
        }
        if(buyPrice == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            buyPrice!!.writeToParcel(parcel, flags)
        }
        if(salePrice == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            salePrice!!.writeToParcel(parcel, flags)
        }
        if(limitOfStock == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(limitOfStock!!)
        }
        if(stock == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(stock!!)
        }
        if(isUnlimitedStock == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The Boolean becomes a second int after its flag: false writes 1 then 0, true writes
            // 1 then 1, and null writes a single 0.
            parcel.writeInt(if (isUnlimitedStock!!) 1 else 0)
        }
        if(copyLimitOfStock == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(copyLimitOfStock!!)
        }
        if(copyStock == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(copyStock!!)
        }

        if(weight == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }

        // This is the last flagged field, and the reader also reads it with the UnitProduct
        // creator.
        if(weightMeasurement == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            weightMeasurement!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(measurement)
        parcel.writeString(imageLocal)
        parcel.writeString(imageRemote)
        // isEdit is non-null, so it is written as a bare 1 or 0 with no flag and is the final
        // value in the parcel.
        parcel.writeInt(if (isEdit) 1 else 0)
    }

    /**
     * A return of 0 means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductRegistrationData> {
        override fun createFromParcel(parcel: Parcel): ProductRegistrationData {
            // Kotlin evaluates arguments left to right, so each flag readInt() is consumed before
            // its value and the reads stay aligned with writeToParcel. For example, a parcel
            // holding 0 for stock skips straight to the isUnlimitedStock flag.
            return ProductRegistrationData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else  parcelableCreator<UnitProduct>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the platform a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ProductRegistrationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRegistrationData> = Creator()
    }

}

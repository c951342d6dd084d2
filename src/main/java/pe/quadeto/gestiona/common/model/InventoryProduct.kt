/*
 * Holds one inventory product's stock figures, prices, units, category and weights, and moves it
 * between Android components as a Parcelable. writeToParcel and the companion's CREATOR must read
 * and write fields in the same order. Each nullable nested object is preceded by an int flag, 0
 * for null and 1 for present. The companion also compares two products field by field, including
 * nested objects, and builds copies through a factory whose parameters all have defaults.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The properties are mutable except id, so an instance can change after it is parcelled or cloned.
 * isSelected and groupType default to false and an empty string when omitted.
 */
data class InventoryProduct(val id: String,
                            var brand: UnitInformation? = null,
                            var image: String,
                            var name: String,
                            var stock: Double,
                            var stockFake: Double,
                            var stockTotal: Double,
                            var measurement: String,
                            var sunatCode: String,
                            var limitOfStock: Double,
                            var isUnlimitedStock: Boolean,
                            var buyPrice: UnitPrecision? = null,
                            var salePrice: UnitPrecision? = null,
                            var unitProduct: UnitProduct? = null,
                            var category: Category? = null,
                            var grossWeight: String? = null,
                            var grossWeightMeasurement: UnitProduct? = null,
                            var weight: Double? = null,
                            var weightMeasurement: UnitProduct? = null,
                            var isSelected: Boolean = false,
                            var groupType: String = "") : Parcelable {
    /**
     * The companion implements the comparison and clone interfaces as extension functions, so
     * callers reach them by entering its scope, for example InventoryProduct.run {
     * a.compareContent(b) }.
     */
    companion object : BaseCompare<InventoryProduct>, BaseClone<InventoryProduct> {
        /**
         * Every parameter has a default, so a blank product can be built with no arguments. Its
         * strings are empty, its numbers are zero and its nested objects are null.
         */
        fun createInventoryProduct(id: String = "",
                                   brand: UnitInformation? = null,
                                   image: String = "",
                                   name: String = "",
                                   stock: Double = 0.0,
                                   stockFake: Double = 0.0,
                                   stockTotal: Double = 0.0,
                                   measurement: String = "",
                                   sunatCode: String = "",
                                   limitOfStock: Double = 0.0,
                                   isUnlimitedStock: Boolean = false,
                                   buyPrice: UnitPrecision? = null,
                                   salePrice: UnitPrecision? = null,
                                   unitProduct: UnitProduct? = null,
                                   category: Category? = null,
                                   grossWeight: String? = null,
                                   grossWeightMeasurement: UnitProduct? = null,
                                   weight: Double? = null,
                                   weightMeasurement: UnitProduct? = null,
                                   isSelected: Boolean = false,
                                   groupType: String = ""): InventoryProduct =
                InventoryProduct(id, brand, image, name, stock, stockFake, stockTotal, measurement, sunatCode,
                                 limitOfStock, isUnlimitedStock, buyPrice, salePrice, unitProduct, category, grossWeight,
                                 grossWeightMeasurement, weight, weightMeasurement, isSelected, groupType)

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryProduct> = object : Parcelable.Creator<InventoryProduct> {
            // Arguments are evaluated left to right, so reads follow writeToParcel exactly. The
            // non-null strings use !!, and grossWeight is read without it because it may be null.
            // Each optional object reads its 0/1 flag first and consumes a payload only when the
            // flag is nonzero.
            override fun createFromParcel(parcel: Parcel): InventoryProduct =
                    InventoryProduct(parcel.readString()!!,
                                     if (parcel.readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(parcel),
                                     parcel.readString()!!, parcel.readString()!!, parcel.readDouble(),
                                     parcel.readDouble(), parcel.readDouble(), parcel.readString()!!,
                                     parcel.readString()!!, parcel.readDouble(), parcel.readInt() != 0,
                                     if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                                     if (parcel.readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(parcel),
                                     if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                                     if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                                     parcel.readString(),
                                     if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                                     if (parcel.readInt() == 0) null else parcel.readDouble(),
                                     if (parcel.readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(parcel),
                                     parcel.readInt() != 0, parcel.readString()!!)

            // Parcelable arrays are allocated empty and filled by the framework, hence the
            // nullable element type.
            override fun newArray(size: Int): Array<InventoryProduct?> = arrayOfNulls(size)
        }

        /**
         * Two nulls match and a single null never matches. Otherwise every property is compared,
         * with nested types checked through their own compareContent. Products that differ only in
         * isSelected, true versus false, compare as different.
         */
        override fun InventoryProduct?.compareContent(other: InventoryProduct?): Boolean =
                if (this == null && other == null) true
                else if (this == null) false else if (other == null) false
                else id == other.id &&
                     UnitInformation.run { this@compareContent.brand.compareContent(other.brand) } &&
                     image == other.image && name == other.name && stock == other.stock &&
                     stockFake == other.stockFake && stockTotal == other.stockTotal &&
                     measurement == other.measurement && sunatCode == other.sunatCode &&
                     limitOfStock == other.limitOfStock && isUnlimitedStock == other.isUnlimitedStock &&
                     UnitPrecision.run { this@compareContent.buyPrice.compareContent(other.buyPrice) } &&
                     UnitPrecision.run { this@compareContent.salePrice.compareContent(other.salePrice) } &&
                     UnitProduct.run { this@compareContent.unitProduct.compareContent(other.unitProduct) } &&
                     Category.run { this@compareContent.category.compareContent(other.category) } &&
                     grossWeight == other.grossWeight &&
                     UnitProduct.run {
                         // this@compareContent is required because inside run the plain receiver
                         // is the UnitProduct companion, not the product being compared.
                         this@compareContent.grossWeightMeasurement.compareContent(other.grossWeightMeasurement)
                     } &&
                     weight == other.weight &&
                     UnitProduct.run {
                         // The same receiver label is needed here, and weight just above is
                         // compared as a nullable Double, so two null weights count as equal.
                         this@compareContent.weightMeasurement.compareContent(other.weightMeasurement)
                     } &&
                     isSelected == other.isSelected && groupType == other.groupType

        /**
         * Only the top-level object is new. brand, both prices, the units and category are passed
         * by reference, so the copy shares those nested instances with the original.
         */
        override fun InventoryProduct.customClone(): InventoryProduct =
                createInventoryProduct(id, brand, image, name, stock, stockFake, stockTotal,
                                       measurement, sunatCode, limitOfStock, isUnlimitedStock,
                                       buyPrice, salePrice, unitProduct, category, grossWeight,
                                       grossWeightMeasurement, weight, weightMeasurement, isSelected,
                                       groupType)

        /**
         * Without the rename this function and the customClone extension would both compile to a
         * method taking one InventoryProduct, and their JVM signatures would clash. Java callers
         * use customCloneOf.
         */
        @JvmName("customCloneOf")
        fun customClone(product: InventoryProduct): InventoryProduct = product.customClone()
    }

    /**
     * The write order defines the parcel layout. Adding, removing or reordering a field here
     * requires the same change in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // This shows the pattern for optional objects: write 0 and nothing else for null, or write
        // 1 followed by the object's own fields.
        if (brand == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            brand!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeDouble(stock)
        parcel.writeDouble(stockFake)
        parcel.writeDouble(stockTotal)
        parcel.writeString(measurement)
        parcel.writeString(sunatCode)
        parcel.writeDouble(limitOfStock)
        // Booleans are written as 1 or 0 and read back as any nonzero int meaning true.
        parcel.writeInt(if (isUnlimitedStock) 1 else 0)
        if (buyPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            buyPrice!!.writeToParcel(parcel, flags)
        }
        if (salePrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            salePrice!!.writeToParcel(parcel, flags)
        }
        if (unitProduct == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            unitProduct!!.writeToParcel(parcel, flags)
        }
        if (category == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            category!!.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so the nullable grossWeight needs no separate flag.
        parcel.writeString(grossWeight)
        if (grossWeightMeasurement == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            grossWeightMeasurement!!.writeToParcel(parcel, flags)
        }
        // The weight Double has no writeToParcel of its own, so after the flag its value is
        // written with writeDouble.
        if (weight == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
        if (weightMeasurement == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            weightMeasurement!!.writeToParcel(parcel, flags)
        }
        // isSelected is parcelled too, so a selection made on one screen survives the transfer.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(groupType)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}

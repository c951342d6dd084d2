/*
 * Packs a pending product, with its price, units, quantity, brand and category, into a Parcel and
 * rebuilds it in the same field order. Every nullable field except the three strings carries a 0/1
 * flag, and nested values are written inline by their own writeToParcel. Reading gets most
 * creators from kotlinx.parcelize's parcelableCreator, which looks up the type's CREATOR, while
 * brand uses UnitInformation.CREATOR directly.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class JalbeViaPendingProduct(
   val id: String,
   val inventoryProductId: String? = null,
   val name: String? = null,
   val salePrice: UnitPrecision? = null,
   val unit: UnitProduct? = null,
   val quantity: Double? = null,
   val brand: UnitInformation? = null,
   val category: Category? = null,
   val weightMeasurement: UnitProduct? = null,
): Parcelable
{
   // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
   override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
      writeString(id)
      writeString(inventoryProductId)
      writeString(name)
      val price = salePrice
      if (price == null) writeInt(0) else { writeInt(1); price.writeToParcel(this, flags) }
      val unitProduct = unit
      if (unitProduct == null) writeInt(0) else { writeInt(1); unitProduct.writeToParcel(this, flags) }
      val amount = quantity
      // Example: a quantity of 2.5 writes the int 1 then the double 2.5; null writes only 0.
      if (amount == null) writeInt(0) else { writeInt(1); writeDouble(amount) }
      val brandInfo = brand
      if (brandInfo == null) writeInt(0) else { writeInt(1); brandInfo.writeToParcel(this, flags) }
      val productCategory = category
      if (productCategory == null) writeInt(0) else { writeInt(1); productCategory.writeToParcel(this, flags) }
      val weight = weightMeasurement
      // unit and weightMeasurement share the UnitProduct type, so only their position in the
      // stream tells them apart; swapping the two writes or the two reads would silently exchange
      // their values.
      if (weight == null) writeInt(0) else { writeInt(1); weight.writeToParcel(this, flags) }
   }

   override fun describeContents(): Int = 0


   class Creator : Parcelable.Creator<JalbeViaPendingProduct>
   {
      override fun createFromParcel(parcel: Parcel): JalbeViaPendingProduct = parcel.run {
         // Each flagged argument reads its flag and reads the value only on a non-zero flag, so
         // any mismatch with writeToParcel's order shifts every later read.
         JalbeViaPendingProduct(
            id = readString()!!,
            inventoryProductId = readString(),
            name = readString(),
            salePrice = if (readInt() == 0) null else parcelableCreator<UnitPrecision>().createFromParcel(this),
            unit = if (readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(this),
            quantity = if (readInt() == 0) null else readDouble(),
            brand = if (readInt() == 0) null else UnitInformation.CREATOR.createFromParcel(this),
            category = if (readInt() == 0) null else parcelableCreator<Category>().createFromParcel(this),
            weightMeasurement = if (readInt() == 0) null else parcelableCreator<UnitProduct>().createFromParcel(this)
         )
      }

      override fun newArray(size: Int): Array<JalbeViaPendingProduct?> = arrayOfNulls(size)
   }

companion object {
   @JvmField
   val CREATOR: Parcelable.Creator<JalbeViaPendingProduct> = Creator()
}  }

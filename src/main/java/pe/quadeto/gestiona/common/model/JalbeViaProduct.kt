package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Each instance is written inline inside JalbeViaDetail's product list, so its layout here
 * must stay in step with its own Creator.
 */
class JalbeViaProduct(
   val id: String,

   val orderProduct: JalbeViaRegisterProduct? = null,
   val quantity: Double? = null,

   val createdAt: String? = null,
): Parcelable
{
   // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
   override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
      writeString(id)
      val product = orderProduct
      if (product == null) writeInt(0) else { writeInt(1); product.writeToParcel(this, flags) }
      val amount = quantity
      // A quantity of 0.0 is still flagged 1 and reads back as 0.0, not as null.
      if (amount == null) writeInt(0) else { writeInt(1); writeDouble(amount) }
      writeString(createdAt)
   }

   override fun describeContents(): Int = 0


   class Creator : Parcelable.Creator<JalbeViaProduct>
   {
      override fun createFromParcel(parcel: Parcel): JalbeViaProduct = parcel.run {
         JalbeViaProduct(
            id = readString()!!,
            orderProduct = if (readInt() == 0) null else JalbeViaRegisterProduct.CREATOR.createFromParcel(this),
            quantity = if (readInt() == 0) null else readDouble(),
            createdAt = readString()
         )
      }

      override fun newArray(size: Int): Array<JalbeViaProduct?> = arrayOfNulls(size)
   }

companion object {
   @JvmField
   val CREATOR: Parcelable.Creator<JalbeViaProduct> = Creator()
}  }

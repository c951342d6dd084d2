/*
 * Describes a delivery's type, address details and its product list, flattened into a Parcel in a
 * fixed field order that the nested Creator reads back in the same order. Each JalbeViaProduct is
 * written inline after the list size and rebuilt through its CREATOR, so that class's layout is
 * part of this one.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class JalbeViaDetail(
   val id: String,
   val typeDelivery: String? = null,
   val address: String? = null,
   val reference: String? = null,
   val additionalInformation: String? = null,

   val createdAt: String? = null,

   val deliveryProducts: List<JalbeViaProduct>? = null
): Parcelable
{
   override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
      writeString(id)
      writeString(typeDelivery)
      writeString(address)
      writeString(reference)
      writeString(additionalInformation)
      writeString(createdAt)
      // Flag 0 for a null list, else 1 followed by the size and the items
      val products = deliveryProducts
      if (products == null) {
         writeInt(0)
      } else {
         writeInt(1)
         writeInt(products.size)
         products.forEach { it.writeToParcel(this, flags) }
      }
   }

   override fun describeContents(): Int = 0


   class Creator : Parcelable.Creator<JalbeViaDetail>
   {
      override fun createFromParcel(parcel: Parcel): JalbeViaDetail = parcel.run {
         JalbeViaDetail(
            id = readString()!!,
            typeDelivery = readString(),
            address = readString(),
            reference = readString(),
            additionalInformation = readString(),

            createdAt = readString(),
            deliveryProducts = if (readInt() == 0) null else {
               // The size read here sets both the preallocated capacity and how many products are
               // read; a written size of 0 comes back as an empty list, not null.
               val size = readInt()
               val list = ArrayList<JalbeViaProduct>(size)
               repeat(size) { list.add(JalbeViaProduct.CREATOR.createFromParcel(this)) }
               list
            }
         )
      }

      override fun newArray(size: Int): Array<JalbeViaDetail?> = arrayOfNulls(size)
   }

companion object {
   @JvmField
   val CREATOR: Parcelable.Creator<JalbeViaDetail> = Creator()
}  }

/*
 * Carries a cart's identity, delivery choice, register data, timestamps and product lines through
 * an Android Parcel. writeToParcel emits the fields in a fixed sequence, and the nested Creator
 * reads them back in exactly that sequence, so adding, removing or reordering a field means
 * changing both sides together. Nested delivery objects and cart products are written inline by
 * their own writeToParcel and rebuilt through their CREATOR, so their layouts become part of this
 * one.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

class JalbeViaCart(
   val id: String,
   val userId: String?,

   var originFlow: String? = null,
   var deliveryTypeId: Int? = null,
   var deliveryPlaceId: Int? = null,
   var deliveryPlaceName: String? = null,

   val registerId: String? = null,
   val registerCode: String? = null,
   val registerUpdatedAt: String? = null,

   var deliveryConstruction: DeliveryConstruction? = null,
   var deliveryScheduled: DeliveryScheduled? = null,
   var deliveryStore: DeliveryStore? = null,

   val createdAt: String? = null,
   val updatedAt: String? = null,

   var listProductCart: List<JalbeViaProductCart>? = null
): Parcelable
{
   // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
   override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
      writeString(id)
      writeString(userId)

      writeString(originFlow)
      val typeId = deliveryTypeId
      // Example: a deliveryTypeId of 3 writes the ints 1 then 3, while null writes a single 0; the
      // string fields need no flag because Parcel's writeString already records null itself.
      if (typeId == null) writeInt(0) else { writeInt(1); writeInt(typeId) }
      val placeId = deliveryPlaceId
      if (placeId == null) writeInt(0) else { writeInt(1); writeInt(placeId) }
      writeString(deliveryPlaceName)

      writeString(registerId)
      writeString(registerCode)
      writeString(registerUpdatedAt)

      val construction = deliveryConstruction
      // The nested object's fields follow the flag directly with no length prefix, so reading
      // depends on DeliveryConstruction.CREATOR consuming exactly what its writeToParcel wrote.
      if (construction == null) writeInt(0) else { writeInt(1); construction.writeToParcel(this, flags) }
      val scheduled = deliveryScheduled
      if (scheduled == null) writeInt(0) else { writeInt(1); scheduled.writeToParcel(this, flags) }
      val store = deliveryStore
      if (store == null) writeInt(0) else { writeInt(1); store.writeToParcel(this, flags) }

      writeString(createdAt)
      writeString(updatedAt)

      val products = listProductCart
      if (products == null) {
         writeInt(0)
      } else {
         writeInt(1)
         // An empty list writes 1 then 0 and reads back as an empty list rather than null; two
         // products write 1, 2, then both items in order.
         writeInt(products.size)
         products.forEach { it.writeToParcel(this, flags) }
      }
   }

   override fun describeContents(): Int = 0


   class Creator : Parcelable.Creator<JalbeViaCart>
   {
      override fun createFromParcel(parcel: Parcel): JalbeViaCart = parcel.run {
         // Arguments are evaluated in order, and in each flagged field the first readInt is the
         // flag and the second is the value, so this argument order must mirror the write order
         // above; id uses !! because a non-null String was written first.
         JalbeViaCart(
            id = readString()!!,
            userId = readString(),

            originFlow = readString(),
            deliveryTypeId = if (readInt() == 0) null else readInt(),
            deliveryPlaceId = if (readInt() == 0) null else readInt(),
            deliveryPlaceName = readString(),

            registerId = readString(),
            registerCode = readString(),
            registerUpdatedAt = readString(),

            deliveryConstruction = if (readInt() == 0) null else DeliveryConstruction.CREATOR.createFromParcel(this),
            deliveryScheduled = if (readInt() == 0) null else DeliveryScheduled.CREATOR.createFromParcel(this),
            deliveryStore = if (readInt() == 0) null else DeliveryStore.CREATOR.createFromParcel(this),

            createdAt = readString(),
            updatedAt = readString(),

            listProductCart = if (readInt() == 0) null else {
               val size = readInt()
               val list = ArrayList<JalbeViaProductCart>(size)
               repeat(size) { list.add(JalbeViaProductCart.CREATOR.createFromParcel(this)) }
               list
            }
         )
      }

      override fun newArray(size: Int): Array<JalbeViaCart?> = arrayOfNulls(size)
   }

companion object {
   @JvmField
   val CREATOR: Parcelable.Creator<JalbeViaCart> = Creator()
}  }

/*
 * Bundles a service register's optional parts with a mutable isOpened flag and moves them through
 * a Parcel. The parts are the type, client, estimation, initial payment, observations, ordered
 * products and debt entries. writeToParcel writes each nullable object as a 0/1 presence marker
 * followed by its own parcel data. Each nullable list becomes a marker, a size and then the
 * elements. CREATOR.createFromParcel reads the same sequence by position into the constructor, so
 * adding or reordering a field means changing both sides together.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SummaryServiceRegister constructor(
  val id: String,
  val registerType: RegisterType? = null,
  val client: Client? = null,
  val estimation: Estimation? = null,
  val initialPayment: InitialPayment? = null,
  val observations: String? = null,
  val listOrderProducts: List<OrderProduct>? = null,
  val listDebtInformation: List<DebtInformation>? = null,
  var isOpened: Boolean = false
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SummaryServiceRegister> {
      // Kotlin evaluates constructor arguments left to right, which keeps these reads in the order
      // writeToParcel wrote them. id can be read with !! because it is written from a non-null
      // String.
      override fun createFromParcel(parcel: Parcel): SummaryServiceRegister {
        return SummaryServiceRegister(
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else RegisterType.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel),
          if (parcel.readInt() == 0) null else Estimation.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcelableCreator<InitialPayment>().createFromParcel(parcel),
          parcel.readString(),
          if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<OrderProduct>().createFromParcel(parcel) },
          if (parcel.readInt() == 0) null else List(parcel.readInt()) { DebtInformation.CREATOR.createFromParcel(parcel) },
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<SummaryServiceRegister?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    if (registerType == null) writeInt(0)
    else {
      writeInt(1)
      registerType.writeToParcel(dest, flags)
    }
    if (client == null) writeInt(0)
    else {
      writeInt(1)
      client.writeToParcel(dest, flags)
    }

    if (estimation == null) writeInt(0)
    else {
      writeInt(1)
      estimation.writeToParcel(dest, flags)
    }
    if (initialPayment == null) writeInt(0)
    else {
      writeInt(1)
      initialPayment.writeToParcel(dest, flags)
    }

    writeString(observations)

    // A null list writes only the 0 marker, while an empty list writes 1 and then a size of 0, so
    // the reader can tell null from empty.
    if (listOrderProducts == null) writeInt(0)
    else {
      writeInt(1)
      writeInt(listOrderProducts.size)
      for (orderProduct in listOrderProducts) orderProduct.writeToParcel(dest, flags)
    }

    if (listDebtInformation == null) writeInt(0)
    else {
      writeInt(1)
      writeInt(listDebtInformation.size)
      for (debtInformation in listDebtInformation) debtInformation.writeToParcel(dest, flags)
    }

    writeInt(if (isOpened) 1 else 0)
  }

}

/*
 * Carries a service voucher across a Parcel: voucher type, client, estimation, observations,
 * ordered products, initial payment, debt entries, a list of SolsaRex remission guides and a
 * mutable isOpened flag. Each nullable object is written as a 0/1 marker followed by its data.
 * Each nullable list is written as a marker, a size and the elements. Unlike the register summary,
 * initialPayment comes after the product list here. That matches this constructor's parameter
 * order, which createFromParcel reads by position.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SummaryServiceVoucher constructor(
  val id: String,
  val voucherType: VoucherType? = null,
  val client: Client? = null,
  val estimation: Estimation? = null,
  val observations: String? = null,
  val listOrderProducts: List<OrderProduct>? = null,
  val initialPayment: InitialPayment? = null,
  val listDebtInformation: List<DebtInformation>? = null,
  val listRemissionGuides: List<SolsaRex>? = null,
  var isOpened: Boolean = false
) : Parcelable {

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<SummaryServiceVoucher> {
      // The reads follow constructor order. If they stopped matching writeToParcel, every later
      // marker, count and record would be read from the wrong bytes.
      override fun createFromParcel(parcel: Parcel): SummaryServiceVoucher {
        return SummaryServiceVoucher(
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else VoucherType.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel),
          if (parcel.readInt() == 0) null else Estimation.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<OrderProduct>().createFromParcel(parcel) },
          if (parcel.readInt() == 0) null else parcelableCreator<InitialPayment>().createFromParcel(parcel),
          if (parcel.readInt() == 0) null else List(parcel.readInt()) { DebtInformation.CREATOR.createFromParcel(parcel) },
          if (parcel.readInt() == 0) null else List(parcel.readInt()) { SolsaRex.CREATOR.createFromParcel(parcel) },
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<SummaryServiceVoucher?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    if (voucherType == null) writeInt(0)
    else {
      writeInt(1)
      voucherType.writeToParcel(dest, flags)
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

    writeString(observations)

    // Two products write 1, 2, then both OrderProduct records. A null list writes just 0, and an
    // empty list writes 1, 0.
    if (listOrderProducts == null) writeInt(0)
    else {
      writeInt(1)
      writeInt(listOrderProducts.size)
      for (orderProduct in listOrderProducts) orderProduct.writeToParcel(dest, flags)
    }

    // Because initialPayment follows the product list, its marker sits right after the last
    // OrderProduct record.
    if (initialPayment == null) writeInt(0)
    else {
      writeInt(1)
      initialPayment.writeToParcel(dest, flags)
    }

    if (listDebtInformation == null) writeInt(0)
    else {
      writeInt(1)
      writeInt(listDebtInformation.size)
      for (debtInformation in listDebtInformation) debtInformation.writeToParcel(dest, flags)
    }

    // Three remission guides give 1, 3, then three SolsaRex records in list order.
    if (listRemissionGuides == null) writeInt(0)
    else {
      writeInt(1)
      writeInt(listRemissionGuides.size)
      for (solsaRex in listRemissionGuides) solsaRex.writeToParcel(dest, flags)
    }

    // isOpened is written last, and any nonzero int reads back as true.
    writeInt(if (isOpened) 1 else 0)
  }

}

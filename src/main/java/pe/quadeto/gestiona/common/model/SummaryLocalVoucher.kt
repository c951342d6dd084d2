/*
 * Moves a local voucher summary through an Android Parcel, field by field, in an order that
 * writeToParcel and createFromParcel share. Each optional value, including the primitive date, is
 * preceded by a 0/1 int marker. The observations string relies on writeString's own null handling.
 * Each list is written as a marker, its size and then each element, and isOpened closes the record
 * as 0 or 1. Reads consume exactly what the writes produced, so each reader step depends on every
 * earlier step taking the right number of bytes.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SummaryLocalVoucher(
    val id: String,
    val dateMilliseconds: Long? = null,
    val invoicingStep: InvoicingStep? = null,
    val client: Client? = null,
    val estimation: Estimation? = null,
    val observations: String? = null,
    val listOrderProductsCart: List<OrderProductCart>? = null,
    val listLocalPayment: List<LocalPayment>? = null,
    var isOpened: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SummaryLocalVoucher> {
        override fun createFromParcel(parcel: Parcel): SummaryLocalVoucher {
            val id = parcel.readString()!!
            // The marker is needed because a nullable Long has no null form in the parcel, so the
            // flag decides whether a long follows.
            val dateMilliseconds = if (parcel.readInt() == 0) null else parcel.readLong()
            val invoicingStep = if (parcel.readInt() == 0) null else InvoicingStep.CREATOR.createFromParcel(parcel)
            val client = if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel)
            val estimation = if (parcel.readInt() == 0) null else Estimation.CREATOR.createFromParcel(parcel)
            val observations = parcel.readString()
            val listOrderProductsCart = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<OrderProductCart>(size).also {
                    for (i in 0 until size) it.add(parcelableCreator<OrderProductCart>().createFromParcel(parcel))
                }
            }
            // Payments follow straight after the cart items, so this read is correct only once
            // every cart element has been consumed.
            val listLocalPayment = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<LocalPayment>(size).also {
                    for (i in 0 until size) it.add(LocalPayment.CREATOR.createFromParcel(parcel))
                }
            }
            val isOpened = parcel.readInt() != 0

            return SummaryLocalVoucher(
                id,
                dateMilliseconds,
                invoicingStep,
                client,
                estimation,
                observations,
                listOrderProductsCart,
                listLocalPayment,
                isOpened
            )
        }

        override fun newArray(size: Int): Array<SummaryLocalVoucher?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Example: a null date writes only 0, while a date of 5000 writes 1 and then 5000 as a
        // long.
        if (dateMilliseconds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(dateMilliseconds)
        }
        if (invoicingStep == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            invoicingStep.writeToParcel(parcel, flags)
        }
        if (client == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        if (estimation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            estimation.writeToParcel(parcel, flags)
        }
        parcel.writeString(observations)
        if (listOrderProductsCart == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(listOrderProductsCart.size)
            for (item in listOrderProductsCart) item.writeToParcel(parcel, flags)
        }
        // Example: two payments write 1, then 2, then both payment bodies, and an empty list
        // writes 1 then 0.
        if (listLocalPayment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(listLocalPayment.size)
            for (item in listLocalPayment) item.writeToParcel(parcel, flags)
        }
        // This is the final value, and the reader counts any nonzero int as opened.
        parcel.writeInt(if (isOpened) 1 else 0)
    }
}

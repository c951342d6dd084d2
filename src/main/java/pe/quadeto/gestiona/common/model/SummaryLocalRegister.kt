/*
 * Serializes a local register summary to an Android Parcel and back. The fields go in a fixed
 * order: the id; the notebook step, client, estimation and payment, each as a 0/1 presence marker
 * plus body; the observations string; the product cart list as marker, count and items; and
 * isOpened as an int. createFromParcel reads them in exactly that order, so a change to one method
 * needs the same change in the other.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class SummaryLocalRegister(
    val id: String,
    val notebookStep: NotebookStep? = null,
    val client: Client? = null,
    val estimation: Estimation? = null,
    val localPayment: LocalPayment? = null,
    val observations: String? = null,
    val listOrderProductsCart: List<OrderProductCart>? = null,
    var isOpened: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SummaryLocalRegister> {
        override fun createFromParcel(parcel: Parcel): SummaryLocalRegister {
            val id = parcel.readString()!!
            val notebookStep = if (parcel.readInt() == 0) null else NotebookStep.CREATOR.createFromParcel(parcel)
            // Client is built through parcelize's generic creator lookup instead of a direct
            // CREATOR reference, and it consumes the bytes Client.writeToParcel produced.
            val client = if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel)
            val estimation = if (parcel.readInt() == 0) null else Estimation.CREATOR.createFromParcel(parcel)
            val localPayment = if (parcel.readInt() == 0) null else LocalPayment.CREATOR.createFromParcel(parcel)
            // This field has no presence marker, because writeString and readString carry null
            // themselves.
            val observations = parcel.readString()
            val listOrderProductsCart = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<OrderProductCart>(size).also {
                    for (i in 0 until size) it.add(parcelableCreator<OrderProductCart>().createFromParcel(parcel))
                }
            }
            val isOpened = parcel.readInt() != 0

            return SummaryLocalRegister(id, notebookStep, client, estimation, localPayment, observations, listOrderProductsCart, isOpened)
        }

        override fun newArray(size: Int): Array<SummaryLocalRegister?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (notebookStep == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            notebookStep.writeToParcel(parcel, flags)
        }
        if (client == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        if (estimation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            estimation.writeToParcel(parcel, flags)
        }
        if (localPayment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            localPayment.writeToParcel(parcel, flags)
        }
        parcel.writeString(observations)
        // This list is a val, so it smart-casts directly without the local copy that var lists
        // need.
        if (listOrderProductsCart == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(listOrderProductsCart.size)
            for (item in listOrderProductsCart) item.writeToParcel(parcel, flags)
        }
        // Example: true writes 1, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isOpened) 1 else 0)
    }
}

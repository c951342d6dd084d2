/*
 * Carries one record's delivery state, its optional register, delivery details and pending
 * products across Android parcels through hand-written serialization. writeToParcel writes the
 * five strings first. Each nullable nested value then gets a 0/1 presence flag, and the lists also
 * get their size. CREATOR.createFromParcel reads the same sequence back in the same order.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class JalbeVia(
    val id: String,
    val lastDeliveryDate: String? = null,
    val additionalInformation: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val register: Register? = null,
    val deliveryDetails: List<JalbeViaDetail>? = null,
    val pendingProducts: List<JalbeViaPendingProduct>? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lastDeliveryDate)
        dest.writeString(additionalInformation)
        dest.writeString(status)
        dest.writeString(createdAt)
        // A 0 flag alone stands for null. A 1 is followed by the register's own fields, which the
        // reader decodes only after it sees 1.
        if (register == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            register.writeToParcel(dest, flags)
        }
        if (deliveryDetails == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size comes after the presence flag, so an empty list (flag 1, size 0) reads back
            // as empty rather than null.
            dest.writeInt(deliveryDetails.size)
            for (item in deliveryDetails) {
                item.writeToParcel(dest, flags)
            }
        }
        if (pendingProducts == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(pendingProducts.size)
            for (item in pendingProducts) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JalbeVia> {
        override fun createFromParcel(parcel: Parcel): JalbeVia {
            // The arguments are evaluated left to right, so each read takes the next value exactly
            // as writeToParcel wrote it. A null id throws from the !!.
            return JalbeVia(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    parcelableCreator<Register>().run { createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else
                    mutableListOf<JalbeViaDetail>().run {
                        repeat(parcel.readInt()) {
                            add(JalbeViaDetail.CREATOR.createFromParcel(parcel))
                        }
                        this
                    },
                if(parcel.readInt() == 0) null else
                    mutableListOf<JalbeViaPendingProduct>().run {
                        repeat(parcel.readInt()) {
                            add(JalbeViaPendingProduct.CREATOR.createFromParcel(parcel))
                        }
                        this
                    }
            )
        }

        override fun newArray(size: Int): Array<JalbeVia?> {
            return arrayOfNulls(size)
        }
    }
}

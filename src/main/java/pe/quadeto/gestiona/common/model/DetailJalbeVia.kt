/*
 * Bundles a jalbeVia record with its register type, client, detail, pending products and an opened
 * flag, and parcels them by hand. writeToParcel writes the id and then, for each of the four
 * optional objects, a 0 or 1 presence flag, followed by the object itself when it is present. The
 * list comes next and isOpened goes last. createFromParcel reads them back in exactly that order,
 * each readInt deciding whether an object follows, so adding or reordering a field means editing
 * both methods the same way.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class DetailJalbeVia(val id: String,
                             val jalbeVia: JalbeVia? = null,
                             val registerType: RegisterType? = null,
                             val client: Client? = null,
                             val jalbeViaDetail: JalbeViaDetail? = null,
                             val listJalbeViaPendingProduct: MutableList<JalbeViaPendingProduct>? = null,
                             var isOpened: Boolean = false):
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null part writes only the 0 and nothing after it, so the reader must not call a
        // creator for it.
        if (jalbeVia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            jalbeVia.writeToParcel(parcel, flags)
        }
        if (registerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            registerType.writeToParcel(parcel, flags)
        }
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        if (jalbeViaDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            jalbeViaDetail.writeToParcel(parcel, flags)
        }
        // Presence flag, then the size and each item
        if (listJalbeViaPendingProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listJalbeViaPendingProduct.size)
            for (item in listJalbeViaPendingProduct) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The flag is written after the list, so it is read only once every list item has been
        // consumed.
        parcel.writeInt(if (isOpened) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailJalbeVia> {
        override fun createFromParcel(parcel: Parcel): DetailJalbeVia {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // order as the writes above.
            return DetailJalbeVia(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else JalbeVia.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RegisterType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Client>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else JalbeViaDetail.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // The count sizes the list; for example, 3 means three
                        // JalbeViaPendingProduct entries are read, each starting where the
                        // previous one ended.
                        val size = parcel.readInt()
                        val list = ArrayList<JalbeViaPendingProduct>(size)
                        repeat(size) {
                            list.add(JalbeViaPendingProduct.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt() != 0)
        }

        /**
         * The framework fills the array of nulls returned here.
         */
        override fun newArray(size: Int): Array<DetailJalbeVia?> {
            return arrayOfNulls(size)
        }
    }

}

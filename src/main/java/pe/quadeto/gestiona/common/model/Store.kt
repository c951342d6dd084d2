/*
 * Holds a store's identity, address, contact data and optional billing, company, detail and
 * printer settings, and carries them across Android Parcels. writeToParcel writes nine strings,
 * then each nullable part as an int marker (0 absent, 1 present) followed by that part's own
 * fields, with the phone and logo strings between ubigeo and the billing part. createFromParcel
 * must read everything back in exactly that order, or later fields shift. updateSomeAttributes
 * refreshes the plain fields and ubigeo from another Store, keeping this store's other nested
 * settings.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

data class Store(
    var id: String,
    var name: String,
    var nickname: String,
    var address: String,
    var city: String,
    var urbanization: String,
    var province: String,
    var department: String,
    var district: String,
    var ubigeo: Ubigeo?,
    var mainPhone: String,
    var optionalPhone: String,
    var logo: String,
    var billerConfig: BillerConfig?,
    var company: Company?,
    var storeDetail: StoreDetail?,
    var printerConfiguration: PrinterConfiguration?
) : Parcelable {
    /**
     * True only when a biller config exists and its useElectronicReceipt value is true; a missing
     * config reads as false.
     */
    val isUseElectronicReceipt get() = billerConfig?.useElectronicReceipt ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(urbanization)
        parcel.writeString(province)
        parcel.writeString(department)
        parcel.writeString(district)
        // The 0/1 marker tells createFromParcel whether Ubigeo fields follow. The safe call is
        // still needed after the null check because a mutable property cannot be smart-cast.
        if (ubigeo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ubigeo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(mainPhone)
        parcel.writeString(optionalPhone)
        parcel.writeString(logo)
        if (billerConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billerConfig?.writeToParcel(parcel, flags)
        }
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company?.writeToParcel(parcel, flags)
        }
        if (storeDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storeDetail?.writeToParcel(parcel, flags)
        }
        if (printerConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            printerConfiguration?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // Each readString()!! pairs with one writeString of a non-null property. Each nested
            // part is built from the parcel only after a non-zero marker.
            return Store(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Ubigeo.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BillerConfig.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Company.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    StoreDetail.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PrinterConfiguration.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Store>(size)
    }

    /**
     * Copies id, name, address, phones, logo and the ubigeo reference from newStore. billerConfig,
     * company, storeDetail and printerConfiguration keep their current values, so callers must set
     * those separately.
     */
    fun updateSomeAttributes(newStore: Store) {
        id = newStore.id
        name = newStore.name
        nickname = newStore.nickname
        address = newStore.address
        city = newStore.city
        urbanization = newStore.urbanization
        province = newStore.province
        department = newStore.department
        district = newStore.district
        ubigeo = newStore.ubigeo
        mainPhone = newStore.mainPhone
        optionalPhone = newStore.optionalPhone
        logo = newStore.logo
    }
}

/*
 * Links one user to a store with a role, an admin flag, a selection state and permissions, and
 * carries that link through an Android Parcel. writeToParcel and CREATOR.createFromParcel walk the
 * fields in the same fixed order, so any field that is added or moved must change in both. Nested
 * values delegate to their own Parcelable code.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable

import pe.quadeto.gestiona.common.ktx.ifNullOrBlank

/**
 * isSelected is a var but still a constructor property, so changing it changes equals and
 * hashCode.
 */
data class StoreUserInformation(

    val id: String,

    val store: Store?,

    val userInformation: UserInformation?,

    val role: Role?,

    val isGlobalAdmin: Boolean,

    var isSelected: Boolean,

    val listPermission: List<Permission>,

    val listStoreUserInformationPermissionGroup: List<StoreUserInformationPermissionGroup>

    ) : Parcelable {

    /**
     * The store's legal (retail) name from its biller configuration, or empty when there is none.
     */
    val retail: String get() = store?.billerConfig?.legalName.orEmpty()

    override fun toString(): String {
        // Shows the user's full name for display and passes "-" to ifNullOrBlank. When
        // userInformation is null, the receiver is null.
        return userInformation?.fullName().ifNullOrBlank { "-" }
    }

    companion object {

        /**
         * Builds an instance where callers name only the fields they have. Omitted fields get
         * empty or false defaults, and id becomes "-1".
         */
        fun createStoreUserInformation(

            id: String = "-1",

            store: Store? = null,

            userInformation: UserInformation? = null,

            role: Role? = null,

            isGlobalAdmin: Boolean = false,

            isSelected: Boolean = false,

            listPermission: List<Permission> = emptyList(),

            listStoreUserInformationPermissionGroup: List<StoreUserInformationPermissionGroup> = emptyList()

        ) = StoreUserInformation(
            id,
            store, userInformation, role,
            isGlobalAdmin, isSelected,
            listPermission, listStoreUserInformationPermissionGroup
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreUserInformation> {

            // Reads in exactly the order writeToParcel wrote. A flag of 0 means the nested object
            // was null and none of its data follows. For example, 0 then 1 gives no store, and a
            // userInformation is read next.
            override fun createFromParcel(source: Parcel): StoreUserInformation {

                return StoreUserInformation(

                    id = source.readString()!!,

                    store = if (source.readInt() == 0) null else Store.CREATOR.createFromParcel(source),

                    userInformation = if (source.readInt() == 0) null else UserInformation.CREATOR.createFromParcel(source),

                    role = if (source.readInt() == 0) null else Role.CREATOR.createFromParcel(source),

                    isGlobalAdmin = (source.readInt() != 0),

                    isSelected = (source.readInt() != 0),

                    // each list is stored as its size followed by its elements
                    listPermission = source.readInt().let { size ->
                        ArrayList<Permission>(size)
                            .also { list -> repeat(size) { list.add(Permission.CREATOR.createFromParcel(source)) } }
                    },

                    listStoreUserInformationPermissionGroup = source.readInt().let { size ->
                        ArrayList<StoreUserInformationPermissionGroup>(size)
                            .also { list ->
                                repeat(size) { list.add(StoreUserInformationPermissionGroup.CREATOR.createFromParcel(source)) }
                            }
                    }

                )
            }

            // Required by the Creator contract. It returns an array of the given size that holds
            // only nulls.
            override fun newArray(size: Int): Array<StoreUserInformation?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 ints. Each nullable object is written as a 1 flag followed by
     * its own fields, which matches what createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        writeString(id)

        if (store == null) writeInt(0) else {
            writeInt(1)
            store.writeToParcel(this, flags)
        }

        if (userInformation == null) writeInt(0) else {
            writeInt(1)
            userInformation.writeToParcel(this, flags)
        }

        if (role == null) writeInt(0) else {
            writeInt(1)
            role.writeToParcel(this, flags)
        }

        writeInt(if (isGlobalAdmin) 1 else 0)

        writeInt(if (isSelected) 1 else 0)

        writeInt(listPermission.size)
        listPermission.forEach { it.writeToParcel(this, flags) }

        writeInt(listStoreUserInformationPermissionGroup.size)
        listStoreUserInformationPermissionGroup.forEach { it.writeToParcel(this, flags) }

        // Makes the with block, and so the method, yield Unit as the override expects.
        Unit

    }

}

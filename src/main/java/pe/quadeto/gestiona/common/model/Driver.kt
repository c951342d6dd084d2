/*
 * Holds a driver record as a parcelable data class in which every field except id and storeId can
 * be reassigned. The companion builds drivers with empty-string defaults and compares two possibly
 * null drivers field by field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Driver(
    val id: String,
    val storeId: String,
    var companyId: String,
    var documentType: String,
    var documentNumber: String,
    var name: String,
    var lastName: String,
    var licenceDrive: String,
    var createdAt: String
) : Parcelable{

    /**
     * The companion object is itself the BaseCompare<Driver> implementation, so no separate
     * comparer instance is needed.
     */
    companion object : BaseCompare<Driver> {

        /**
         * Any argument left out becomes an empty string, so createDriver() yields a driver whose
         * nine fields are all empty.
         */
        fun createDriver(
            id: String = "",
            storeId: String = "",
            companyId: String = "",
            documentType: String = "",
            documentNumber: String = "",
            name: String = "",
            lastName: String = "",
            licenceDrive: String = "",
            createdAt: String = ""
        ): Driver{
            return Driver(
                id=id,
                storeId = storeId,
                companyId = companyId,
                documentType =  documentType,
                documentNumber = documentNumber,
                name = name,
                lastName = lastName,
                licenceDrive = licenceDrive,
                createdAt = createdAt
            )
        }

        /**
         * Two nulls count as equal, and a null against a driver counts as different. Otherwise all
         * nine fields must match, so drivers that differ only in createdAt compare false.
         */
        override fun Driver?.compareContent(other: Driver?) =
            when {
                this == null && other == null -> true
                this == null -> false
                other == null -> false
                else -> {
                    this.id == other.id
                        && this.storeId == other.storeId
                        && this.companyId == other.companyId
                        && this.documentType == other.documentType
                        && this.documentNumber == other.documentNumber
                        && this.name == other.name
                        && this.lastName == other.lastName
                        && this.licenceDrive == other.licenceDrive
                        && this.createdAt == other.createdAt
                }
            }
    }
}

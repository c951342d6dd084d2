/*
 * Describes a driver record from the network, tied to a store and a company by their ids, and maps
 * it into the Driver model. Each of the nine fields is optional in the JSON, and toDriver
 * substitutes an empty string for any that is missing, so the resulting Driver holds no null text.
 * toListDriverResponse maps a list element by element and returns Driver models, not responses.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Driver

class DriverResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("licenceDrive")
    val licenceDrive: String?,
    @SerializedName("createdAt")
    val createdAt: String?
) {
    companion object {
        fun toDriver(response: DriverResponse): Driver = with(response) {
            Driver(
                id = id.orEmpty(),
                storeId = storeId.orEmpty(),
                companyId = companyId.orEmpty(),
                documentType = documentType.orEmpty(),
                documentNumber = documentNumber.orEmpty(),
                name = name.orEmpty(),
                lastName = lastName.orEmpty(),
                licenceDrive = licenceDrive.orEmpty(),
                createdAt = createdAt.orEmpty()
            )
        }

        fun toListDriverResponse(listResponse: List<DriverResponse>): List<Driver> = listResponse.map {
            toDriver(it)
        }
    }
}

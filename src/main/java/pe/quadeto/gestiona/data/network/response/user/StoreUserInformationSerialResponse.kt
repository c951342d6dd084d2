/*
 * Converts the link between a serie and a store user into the domain StoreUserInformationSerial.
 * Scalar fields default to empty strings or false, and createdAt and updatedAt stay as the raw
 * payload strings with no date parsing. A nested storeUserInformation, when present, goes through
 * StoreUserInformationResponse's converter. That converter in turn maps the store and the
 * permission tree, so one record can carry the full user context.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.StoreUserInformationSerial

class StoreUserInformationSerialResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("serieId") val serialId: String?,
    @SerializedName("storeUserInformationId") val storeUserInformationId: String?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("serie") val serialNumberResponse: SerialNumberResponse?,
    @SerializedName("storeUserInformation") val storeUserInformationResponse: StoreUserInformationResponse?
) {

    companion object {
        /**
         * The ids and the nested objects are independent: a missing serie or storeUserInformation
         * object leaves that field null, while serialId and storeUserInformationId still carry the
         * ids that came in, or empty strings.
         */
        fun toStoreUserInformationSerial(response: StoreUserInformationSerialResponse): StoreUserInformationSerial {
            return StoreUserInformationSerial(
                id = response.id ?: "",
                serialId = response.serialId ?: "",
                storeUserInformationId = response.storeUserInformationId ?: "",
                active = response.active ?: false,
                createdAt = response.createdAt ?: "",
                updatedAt = response.updatedAt ?: "",
                serialNumber = response.serialNumberResponse?.let { SerialNumberResponse.toSerialNumber(response = it) },
                storeUserInformation = response.storeUserInformationResponse?.let {
                    StoreUserInformationResponse.toStoreUserInformation(
                        response = it
                    )
                }
            )
        }

        fun toListStoreUserInformationSerial(listResponse: List<StoreUserInformationSerialResponse>): List<StoreUserInformationSerial> {
            // Appends each converted element to a new ArrayList in input order; an empty input
            // gives an empty list.
            return ArrayList<StoreUserInformationSerial>().apply {
                listResponse.forEach {
                    this.add(toStoreUserInformationSerial(response = it))
                }
            }
        }
    }

}

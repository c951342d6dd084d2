/*
 * Converts Gson-parsed serial number records into SerialNumber models, one at a time or as a list
 * in the same order through the single-item converter.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SerialNumber

/**
 * The JSON key serie fills the serial property, so the annotation, not the property name, decides
 * which key is read.
 */
class SerialNumberResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("serie")
    val serial: String?,
    @SerializedName("active")
    val active: Boolean?
) {
    companion object {
        fun toListSerialNumber(
            listResponse: List<SerialNumberResponse>
        ): List<SerialNumber> =
            listResponse.map {
                toSerialNumber(
                    response = it
                )
            }

        /**
         * Missing strings become empty strings, and a missing active flag becomes false.
         */
        fun toSerialNumber(
            response: SerialNumberResponse
        ): SerialNumber = SerialNumber(
            id = response.id ?: "",
            description = response.description ?: "",
            storeId = response.storeId ?: "",
            serial = response.serial ?: "",
            active = response.active ?: false
        )
    }
}

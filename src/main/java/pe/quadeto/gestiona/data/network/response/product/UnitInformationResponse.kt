/*
 * Holds unit information as parsed by Gson and converts both ways with the UnitInformation model,
 * so the payload can also be rebuilt from the model.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitInformation

class UnitInformationResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
) {
    companion object {
        /**
         * A null id or name becomes an empty string.
         */
        fun toUnitInformation(response: UnitInformationResponse): UnitInformation = UnitInformation(
            id = response.id ?: "",
            name = response.name ?: ""
        )

        /**
         * Copies the model's id and name straight back, so after a round trip any original nulls
         * come back as empty strings.
         */
        fun toUnitInformationResponse(unitInformation: UnitInformation): UnitInformationResponse =
            UnitInformationResponse(unitInformation.id, unitInformation.name)
    }
}

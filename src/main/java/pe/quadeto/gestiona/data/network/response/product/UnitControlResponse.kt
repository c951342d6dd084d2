/*
 * Holds a unit control as parsed by Gson and converts it into the UnitControl model.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitControl

class UnitControlResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: String?
) {
    companion object {
        /**
         * A null id or code becomes an empty string, so the model gets no nulls from here.
         */
        fun toUnitControl(response: UnitControlResponse): UnitControl = UnitControl(
            id = response.id ?: "",
            code = response.code ?: ""
        )
    }
}

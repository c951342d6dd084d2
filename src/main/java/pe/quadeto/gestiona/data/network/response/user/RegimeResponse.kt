/*
 * Maps Gson-parsed regime records, each with an id, name and code, into Regime models, either one
 * at a time or as a list in the same order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Regime

class RegimeResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?
) {
    companion object {
        fun toListRegime(
            listRegimeResponse: List<RegimeResponse>
        ): List<Regime> = listRegimeResponse.map {
            toRegime(response = it)
        }

        /**
         * Any null field is replaced with an empty string.
         */
        fun toRegime(
            response: RegimeResponse
        ): Regime = Regime(
            id = response.id ?: "",
            name = response.name ?: "",
            code = response.code ?: ""
        )
    }
}

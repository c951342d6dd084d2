/*
 * Carries a guide status as name and value strings from JSON and copies both, nulls included, into
 * SolsaRexStatus through toSolsaRexStatus.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SolsaRexStatus

class SolsaRexStatusReponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) {


    companion object {
        fun toSolsaRexStatus(response: SolsaRexStatusReponse): SolsaRexStatus {
            return SolsaRexStatus(
                name = response.name,
                value = response.value
            )
        }
    }

}

/*
 * Carries one Gson-parsed record that has an id, a code, a single "guideRemissionAddressee" and a
 * list of "guideRemissionAddressees". toDataNewSolsaRex builds DataNewSolsaRex from these, with
 * AddresseeResponse converting both addressee fields.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataNewSolsaRex

class DataNewSolsaRexResponse(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String?,
    @SerializedName("guideRemissionAddressee") val guideRemissionAddressee: AddresseeResponse?,
    @SerializedName("guideRemissionAddressees") val guideRemissionAddressees: List<AddresseeResponse>?
) {
    companion object {
        /**
         * id is copied unchanged, and a null code becomes an empty string.
         */
        fun toDataNewSolsaRex(dataNewSolsaRexResponse: DataNewSolsaRexResponse) =
            DataNewSolsaRex(
                dataNewSolsaRexResponse.id,
                dataNewSolsaRexResponse.code.orEmpty(),
                dataNewSolsaRexResponse.guideRemissionAddressee?.let {
                    // The single addressee is converted only when present, so a missing addressee
                    // stays null.
                    AddresseeResponse.toAddressee(it)
                },
                dataNewSolsaRexResponse.guideRemissionAddressees?.let {
                    // The addressee list goes through toMapAddressee, and a missing list gives
                    // null.
                    AddresseeResponse.toMapAddressee(it)
                }
            )
    }
}

package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataNewSolsaRex

class DataNewSolsaRexResponse(
    @b_2("id") val id: String,
    @b_2("code") val code: String?,
    @b_2("guideRemissionAddressee") val guideRemissionAddressee: AddresseeResponse?,
    @b_2("guideRemissionAddressees") val guideRemissionAddressees: List<AddresseeResponse>?
) {
    companion object {
        /**
         * Only code is defaulted, to an empty string. Both addressee fields stay null when
         * missing, and the list goes through toMapAddressee rather than item-by-item toAddressee.
         */
        fun toDataNewSolsaRex(dataNewSolsaRexResponse: DataNewSolsaRexResponse) =
            DataNewSolsaRex(
                dataNewSolsaRexResponse.id,
                dataNewSolsaRexResponse.code.orEmpty(),
                dataNewSolsaRexResponse.guideRemissionAddressee?.let {
                    AddresseeResponse.toAddressee(it)
                },
                dataNewSolsaRexResponse.guideRemissionAddressees?.let {
                    AddresseeResponse.toMapAddressee(it)
                }
            )
    }
}

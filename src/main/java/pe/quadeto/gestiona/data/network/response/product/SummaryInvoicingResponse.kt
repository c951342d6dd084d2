package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.SummaryInvoicing
import m9.b_2

class SummaryInvoicingResponse(
    @b_2("id") val id: String?,
    @b_2("code") val code: String?,
    @b_2("type") val type: String?,
    @b_2("status") val status: String?,
    @b_2("statusSunat") val statusSunat: String?
) {

    companion object {
        /**
         * Copies all five fields one to one with no defaults, so any field missing from the
         * response stays null.
         */
        fun toSummaryInvoicing(response: SummaryInvoicingResponse) = SummaryInvoicing(
            id = response.id,
            code = response.code,
            type = response.type,
            status = response.status,
            statusSunat = response.statusSunat
        )
    }

}

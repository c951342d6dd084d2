/*
 * Decodes a summary invoicing record with id, code, type, status and statusSunat, and copies each
 * field unchanged into SummaryInvoicing. No defaults are applied, so any field missing from the
 * JSON reaches the model as null.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.SummaryInvoicing
import com.google.gson.annotations.SerializedName

class SummaryInvoicingResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusSunat") val statusSunat: String?
) {

    companion object {
        fun toSummaryInvoicing(response: SummaryInvoicingResponse) = SummaryInvoicing(
            id = response.id,
            code = response.code,
            type = response.type,
            status = response.status,
            statusSunat = response.statusSunat
        )
    }

}

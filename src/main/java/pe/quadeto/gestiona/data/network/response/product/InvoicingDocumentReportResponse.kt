/*
 * Maps a document report entry read from JSON into InvoicingDocumentReport. Its payment, total and
 * client are converted by PayResponse, UnitPrecisionResponse and ClientResponse. The list
 * converter applies the item converter to every response in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport

@Keep
class InvoicingDocumentReportResponse(
    @SerializedName("id") val id: String,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("canceledAt") val canceledAt: String?,
    @SerializedName("dateOfIssue") val dateOfIssue: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("type") val voucherType: String?,
    @SerializedName("pay") val payResponse: PayResponse?,
    @SerializedName("total") val total: UnitPrecisionResponse?,
    @SerializedName("client") val clientResponse: ClientResponse?
) {
    companion object {
        /**
         * The four timestamp strings never reach the model as null; a missing one becomes an empty
         * string. For example, a document sent with "canceledAt" null or absent ends with
         * canceledAt equal to an empty string. code and documentType keep null, and absent nested
         * objects stay null.
         */
        fun toInvoicingDocumentReport(invoicingDocumentReportResponse: InvoicingDocumentReportResponse) =
            with(invoicingDocumentReportResponse) {
                InvoicingDocumentReport(
                    id = id,
                    createdAt = createdAt.orEmpty(),
                    updatedAt = updatedAt.orEmpty(),
                    canceledAt = canceledAt.orEmpty(),
                    dateOfIssue = dateOfIssue.orEmpty(),
                    code = code,
                    pay = payResponse?.let {
                        PayResponse.toPay(it)
                    },
                    documentType = voucherType,
                    total = total?.let {
                        UnitPrecisionResponse.toUnitPrecision(it)
                    },
                    client = clientResponse?.let {
                        ClientResponse.toClient(it)
                    }
                )
            }

        /**
         * Returns a fresh ArrayList with one report per response, in order. An empty input gives
         * an empty list.
         */
        fun toListInvoicingDocumentReport(listInvoicingDocumentReportResponse: List<InvoicingDocumentReportResponse>): List<InvoicingDocumentReport> {
            val list = ArrayList<InvoicingDocumentReport>()
            for (response in listInvoicingDocumentReportResponse) {
                list.add(toInvoicingDocumentReport(response))
            }
            return list
        }
    }
}

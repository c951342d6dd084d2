package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import m9.b_2
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport

/**
 * The key "type" fills voucherType, and "pay" and "client" fill the matching response fields.
 */
@Keep
class InvoicingDocumentReportResponse(
    @b_2("id") val id: String,
    @b_2("createdAt") val createdAt: String?,
    @b_2("updatedAt") val updatedAt: String?,
    @b_2("canceledAt") val canceledAt: String?,
    @b_2("dateOfIssue") val dateOfIssue: String?,
    @b_2("code") val code: String?,
    @b_2("type") val voucherType: String?,
    @b_2("pay") val payResponse: PayResponse?,
    @b_2("total") val total: UnitPrecisionResponse?,
    @b_2("client") val clientResponse: ClientResponse?
) {
    companion object {
        fun toInvoicingDocumentReport(invoicingDocumentReportResponse: InvoicingDocumentReportResponse) =
            with(invoicingDocumentReportResponse) {
                // The four date strings fall back to an empty string when absent, so they are
                // never null in the model. code, voucherType, pay, total and client stay null when
                // missing.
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
         * Builds one entry per response, in the same order. An empty input returns an empty list.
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

/*
 * Maps one credit-note report row, which Gson reads through the @SerializedName keys, into the
 * CreditNoteReport model, and also maps lists of such rows. The single-row mapper does the work,
 * and the list mapper calls it once per element. The payment, total and client objects inside a
 * row are handed to the mappers on their own response classes, and only when they are present.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.CreditNoteReport

class CreditNoteReportResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("canceledAt")
    val canceledAt: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("type")
    val voucherType: String?,
    @SerializedName("pay")
    val payResponse: PayResponse?,
    @SerializedName("total")
    val total: UnitPrecisionResponse?,
    @SerializedName("client")
    val clientResponse: ClientResponse?
) {

    companion object {

        /**
         * Null timestamps become empty strings, while code, document type and the nested objects
         * stay null when absent. The JSON key "type", held here as voucherType, ends up in the
         * model's documentType.
         */
        fun toCreditNoteReport(creditNoteReportResponse: CreditNoteReportResponse): CreditNoteReport = CreditNoteReport(
            id = creditNoteReportResponse.id,
            createdAt = creditNoteReportResponse.createdAt.orEmpty(),
            updatedAt = creditNoteReportResponse.updatedAt.orEmpty(),
            canceledAt = creditNoteReportResponse.canceledAt.orEmpty(),
            code = creditNoteReportResponse.code,
            pay = creditNoteReportResponse.payResponse?.let { payResponse ->
                PayResponse.toPay(payResponse)
            },
            documentType = creditNoteReportResponse.voucherType,
            total = creditNoteReportResponse.total?.let { total ->
                UnitPrecisionResponse.toUnitPrecision(total)
            },
            client = creditNoteReportResponse.clientResponse?.let { clientResponse ->
                ClientResponse.toClient(clientResponse)
            }
        )
        /**
         * Returns a new list in input order with one model per response, so an empty input gives
         * an empty list.
         */
        fun toListCreditNoteReport(listCreditNoteReportResponse: List<CreditNoteReportResponse>): List<CreditNoteReport> {
            val listCreditNoteReport = mutableListOf<CreditNoteReport>()
            listCreditNoteReportResponse.forEach { creditNoteReportResponse ->
                listCreditNoteReport.add(
                    element = toCreditNoteReport(creditNoteReportResponse = creditNoteReportResponse)
                )
            }
            return listCreditNoteReport
        }
    }
}

package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import m9.b_2

/**
 * id is the only non-nullable field. The amount is the only nested object.
 */
class NotebookDocumentReportResponse(
    @b_2("id")
    val id: String,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("canceledAt")
    val canceledAt: String?,
    @b_2("code")
    val code: String?,
    @b_2("type")
    val voucherType: String?,
    @b_2("linkedCode")
    val linkedCode: String?,
    @b_2("pay")
    val payResponse: String?,
    @b_2("total")
    val total: UnitPrecisionResponse?,
    @b_2("client")
    val clientResponse: String?,
) {
    companion object {
        /**
         * Maps one to one in the original order.
         */
        fun toListNotebookDocumentReport(listNotebookDocumentReportResponse: List<NotebookDocumentReportResponse>): List<NotebookDocumentReport> =
            listNotebookDocumentReportResponse.map { toNotebookDocumentReport(it) }

        /**
         * Null createdAt, updatedAt and canceledAt become empty strings, so a missing timestamp
         * cannot be told apart from an empty one. code, pay, voucherType, linkedCode and client
         * stay nullable, and a null total stays null.
         */
        fun toNotebookDocumentReport(notebookDocumentReportResponse: NotebookDocumentReportResponse) = NotebookDocumentReport(
            id = notebookDocumentReportResponse.id,
            createdAt = notebookDocumentReportResponse.createdAt.orEmpty(),
            updatedAt = notebookDocumentReportResponse.updatedAt.orEmpty(),
            canceledAt = notebookDocumentReportResponse.canceledAt.orEmpty(),
            code = notebookDocumentReportResponse.code,
            pay = notebookDocumentReportResponse.payResponse,
            documentType = notebookDocumentReportResponse.voucherType,
            linkedCode = notebookDocumentReportResponse.linkedCode,
            total = notebookDocumentReportResponse.total?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            client = notebookDocumentReportResponse.clientResponse,
        )
    }
}

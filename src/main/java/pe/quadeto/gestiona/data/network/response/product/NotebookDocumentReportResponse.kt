/*
 * Maps document report payloads into NotebookDocumentReport, converting lists one element at a
 * time. The three timestamps get empty-string defaults, while every other optional field keeps its
 * null. The total amount goes through UnitPrecisionResponse's converter.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import com.google.gson.annotations.SerializedName

/**
 * The JSON key type is read into voucherType. The keys pay and client hold plain strings here, not
 * nested objects.
 */
class NotebookDocumentReportResponse(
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
    @SerializedName("linkedCode")
    val linkedCode: String?,
    @SerializedName("pay")
    val payResponse: String?,
    @SerializedName("total")
    val total: UnitPrecisionResponse?,
    @SerializedName("client")
    val clientResponse: String?,
) {
    companion object {
        /**
         * Keeps input order and size, so an empty list maps to an empty list.
         */
        fun toListNotebookDocumentReport(listNotebookDocumentReportResponse: List<NotebookDocumentReportResponse>): List<NotebookDocumentReport> =
            listNotebookDocumentReportResponse.map { toNotebookDocumentReport(it) }

        /**
         * createdAt, updatedAt and canceledAt become "" when absent, so a missing canceledAt reads
         * as an empty string rather than null. voucherType fills the model's documentType, and
         * payResponse and clientResponse fill pay and client. A null total stays null.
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

/*
 * Carries one notebook document report between the local data layer and the common
 * NotebookDocumentReport model, passing the same ten values positionally in each direction, with
 * list helpers built on the single-item converters.
 */
package pe.quadeto.gestiona.data.local.dto

import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.common.model.UnitPrecision

data class DBNotebookDocumentReport(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val canceledAt: String?,
    val code: String?,
    val pay: String?,
    val documentType: String?,
    val linkedCode: String?,
    val total: UnitPrecision?,
    val client: String?
) {
    /**
     * Arguments are positional, so reordering fields here or in the model silently swaps
     * same-typed strings.
     */
    fun dbNotebookDocumentReportToNotebookDocumentReport() =
        NotebookDocumentReport(id, createdAt, updatedAt, canceledAt, code, pay, documentType, linkedCode, total, client)

    companion object {
        // A null list gives null, not an empty list; items are converted one by one.
        fun List<DBNotebookDocumentReport>?.mapDBListNotebookDocumentReport() =
            this?.map { it.dbNotebookDocumentReportToNotebookDocumentReport() }

        // Needs a non-null list, unlike the reverse helper.
        fun List<NotebookDocumentReport>.mapListNotebookDocumentReport() =
            this.map { it.notebookDocumentReportDBNotebookDocumentReport() }

        fun NotebookDocumentReport.notebookDocumentReportDBNotebookDocumentReport() =
            DBNotebookDocumentReport(
                this.id, this.createdAt, this.updatedAt,
                this.canceledAt, this.code, this.pay,
                this.documentType, this.linkedCode, this.total,
                this.client
            )
    }
}

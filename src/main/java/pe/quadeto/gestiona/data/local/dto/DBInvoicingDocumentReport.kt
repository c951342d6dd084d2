/*
 * Converts invoicing document report records between InvoicingDocumentReport and
 * DBInvoicingDocumentReport, singly or as lists. Each of the ten properties is copied under the
 * same name, including dateOfIssue alongside the timestamp fields. The nested Pay, UnitPrecision
 * and Client objects are assigned as they are rather than rebuilt.
 */
package pe.quadeto.gestiona.data.local.dto

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.model.Pay
import pe.quadeto.gestiona.common.model.UnitPrecision

data class DBInvoicingDocumentReport(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val canceledAt: String?,
    val dateOfIssue: String?,
    val code: String?,
    val pay: Pay?,
    val documentType: String?,
    val total: UnitPrecision?,
    val client: Client?
) {

    companion object {
        fun InvoicingDocumentReport.invoicingDocumentReportDBInvoicingDocumentReport(): DBInvoicingDocumentReport =
            DBInvoicingDocumentReport(
                id = this.id,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                canceledAt = this.canceledAt,
                dateOfIssue = this.dateOfIssue,
                code = this.code,
                pay = this.pay,
                documentType = this.documentType,
                total = this.total,
                client = this.client
            )

        /**
         * Returns null for a null list; otherwise it maps each element with the member converter
         * and keeps the order, so five rows give five reports.
         */
        fun List<DBInvoicingDocumentReport>?.mapDBListInvoicingDocumentReport(): List<InvoicingDocumentReport>? =
            this?.map(DBInvoicingDocumentReport::dbInvoicingDocumentReportToInvoicingDocumentReport)

        /**
         * Takes only a non-null list. Because the extension lives in the companion object, callers
         * must import it from there.
         */
        fun List<InvoicingDocumentReport>.mapListInvoicingDocumentReport(): List<DBInvoicingDocumentReport> =
            map { it.invoicingDocumentReportDBInvoicingDocumentReport() }
    }

    fun dbInvoicingDocumentReportToInvoicingDocumentReport(): InvoicingDocumentReport = InvoicingDocumentReport(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        canceledAt = canceledAt,
        dateOfIssue = dateOfIssue,
        code = code,
        pay = pay,
        documentType = documentType,
        total = total,
        client = client
    )
}

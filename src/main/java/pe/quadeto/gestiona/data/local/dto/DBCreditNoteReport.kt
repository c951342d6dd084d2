/*
 * Converts credit note report records between the domain CreditNoteReport and DBCreditNoteReport,
 * one record or a whole list at a time. Every field is copied by name. The nested Pay,
 * UnitPrecision and Client values are passed through as the same references, not converted.
 */
package pe.quadeto.gestiona.data.local.dto

import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.CreditNoteReport
import pe.quadeto.gestiona.common.model.Pay
import pe.quadeto.gestiona.common.model.UnitPrecision

data class DBCreditNoteReport(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val canceledAt: String?,
    val code: String?,
    val pay: Pay?,
    val documentType: String?,
    val total: UnitPrecision?,
    val client: Client?
) {
    companion object {
        fun CreditNoteReport.creditNoteReportDBCreditNoteReport(): DBCreditNoteReport =
            DBCreditNoteReport(
                id = this.id,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                canceledAt = this.canceledAt,
                code = this.code,
                pay = this.pay,
                documentType = this.documentType,
                total = this.total,
                client = this.client
            )

        /**
         * A null list returns null, so callers must handle a missing result. A non-null list keeps
         * its order and size.
         */
        fun List<DBCreditNoteReport>?.mapDBListCreditNoteReport(): List<CreditNoteReport>? =
            this?.map(DBCreditNoteReport::dbCreditNoteReportToCreditNoteReport)

        /**
         * Unlike the reverse mapper, this one needs a non-null list.
         */
        fun List<CreditNoteReport>.mapListCreditNoteReport(): List<DBCreditNoteReport> =
            map { it.creditNoteReportDBCreditNoteReport() }
    }

    fun dbCreditNoteReportToCreditNoteReport(): CreditNoteReport = CreditNoteReport(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        canceledAt = canceledAt,
        code = code,
        pay = pay,
        documentType = documentType,
        total = total,
        client = client
    )
}

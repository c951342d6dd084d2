/*
 * Maps the combined state of an electronic ticket or invoice to a status name and a display label
 * through a fixed lookup table. Each table row stores a document type and six nullable status
 * fields: two for the send summary, two for the cancellation summary and two for the voucher
 * itself. It also stores the result to show. getValue compares all seven inputs against the rows
 * and returns the first exact match. A state that differs from every row in any field, null
 * included, yields a null name and an empty label. Ticket rows go through summary stages, and
 * invoice rows leave every summary field null.
 */
package pe.quadeto.gestiona.common.util.statusView

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.StatusDocumentEnum
import pe.quadeto.gestiona.common.StatusSunatEnum
import pe.quadeto.gestiona.common.model.DataStatus

/**
 * Implementation of IStatusView that is visible only inside its module and holds no mutable state,
 * so one instance can answer any number of lookups. Unlike the other implementation in this
 * package, it also requires the send-summary fields to match. A ticket therefore resolves only
 * when its send-summary state is one of the listed stages.
 */
internal class BizlinksStatusViewImp : IStatusView {
    /**
     * Read-only table built once per instance. ELECTRONIC_TICKET rows come first and run from no
     * summary, through the summary send stages, to voucher acceptance or refusal and then to the
     * cancellation stages. ELECTRONIC_INVOICE rows follow, with all four summary fields null. No
     * two rows share the same seven-field combination, so row order does not change which row
     * getValue finds. A new row that repeats an existing combination would never be reached,
     * because find stops at the earlier one. Several names share the label "En proceso", for
     * example STATUS_PROGRESS and STATUS_IN_CANCELLATION_PROCESS, so callers that must tell them
     * apart need the first element of the result.
     */
    private val listDataStatus = listOf(
        // Resumen DIARIO
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.WAITING,
            statusSunatVoucher = StatusSunatEnum.WAITING,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        // Comprobante en proceso (Resumen enviado en espera)
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.WAITING,
            statusSunatSummarySend = StatusSunatEnum.WAITING,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.WAITING,
            statusSunatVoucher = StatusSunatEnum.WAITING,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        // Comprobante en proceso (Resumen enviando a SUNAT)
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.PROGRESS,
            statusSunatSummarySend = StatusSunatEnum.UNKNOWN,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.WAITING,
            statusSunatVoucher = StatusSunatEnum.WAITING,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        // Comprobante en proceso (Resumen en espera)
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.SEND,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.WAITING,
            statusSunatVoucher = StatusSunatEnum.WAITING,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.SUMMARY_SEND,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.WAITING,
            statusSunatVoucher = StatusSunatEnum.WAITING,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        // Comprobante Rechazado (Resumen rechazado)
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.REFUSED,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.WAITING,
            statusSunatVoucher = StatusSunatEnum.WAITING,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"
        ),
        // Resumen aceptado
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.PENDING,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.PROGRESS,
            statusSunatVoucher = StatusSunatEnum.UNKNOWN,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.UNKNOWN,
            statusSunatVoucher = StatusSunatEnum.UNKNOWN,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"
        ),
        // Comprobante Aceptado
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_ACCEPTED,
            "Aceptado"
        ),
        // Comprobante Rechazado
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.REFUSED,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"
        ),
        // Comprobante en proceso de ser anulado
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = StatusDocumentEnum.SIGNED,
            statusSunatSummaryCancel = StatusSunatEnum.SEND,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_IN_CANCELLATION_PROCESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = StatusDocumentEnum.SIGNED,
            statusSunatSummaryCancel = StatusSunatEnum.SUMMARY_SEND,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_IN_CANCELLATION_PROCESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = StatusDocumentEnum.SIGNED,
            statusSunatSummaryCancel = StatusSunatEnum.ACCEPTED,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_IN_CANCELLATION_PROCESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = StatusDocumentEnum.PROGRESS,
            statusSunatSummaryCancel = StatusSunatEnum.UNKNOWN,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_IN_CANCELLATION_PROCESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = StatusDocumentEnum.SIGNED,
            statusSunatSummarySend = StatusSunatEnum.ACCEPTED,
            statusSummaryCancel = StatusDocumentEnum.SIGNED,
            statusSunatSummaryCancel = StatusSunatEnum.ACCEPTED,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.CANCELED,
            NameStatusDocumentEnum.STATUS_CANCELED,
            "Anulado"
        ),
        // ----------------------------- TIPO FACTURA -----------------------------
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_INVOICE,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.WAITING,
            statusSunatVoucher = StatusSunatEnum.WAITING,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_INVOICE,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.SEND,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_INVOICE,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_ACCEPTED,
            "Aceptado"

        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_INVOICE,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.REFUSED,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"

        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_INVOICE,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.UNKNOWN,
            statusSunatVoucher = StatusSunatEnum.UNKNOWN,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"

        ),
    )

    /**
     * Worked example: an ELECTRONIC_TICKET with statusSummarySend SIGNED, statusSunatSummarySend
     * ACCEPTED, no cancellation and voucher SIGNED/ACCEPTED gives (STATUS_ACCEPTED, "Aceptado").
     * Adding statusSummaryCancel SIGNED and statusSunatSummaryCancel ACCEPTED gives
     * (STATUS_IN_CANCELLATION_PROCESS, "En proceso"). If statusSunatVoucher is then CANCELED, the
     * result is (STATUS_CANCELED, "Anulado"). An ELECTRONIC_INVOICE with any non-null summary
     * field matches no row, since every invoice row stores null there.
     */
    override fun getValue(
        type: DocumentsTypeEnum,
        statusSummarySend: StatusDocumentEnum?,
        statusSunatSummarySend: StatusSunatEnum?,
        statusSummaryCancel: StatusDocumentEnum?,
        statusSunatSummaryCancel: StatusSunatEnum?,
        statusVoucher: StatusDocumentEnum?,
        statusSunatVoucher: StatusSunatEnum?
    ): Pair<NameStatusDocumentEnum?, String> {
        // Linear scan of the table: find returns the first row whose seven fields all equal the
        // arguments, or null when none does.
        val dataStatus = listDataStatus.find {
            // Each comparison is == on nullable enums, where two nulls are equal and null never
            // equals a constant. A null argument therefore matches only rows that store null in
            // that field. The type check comes first and && stops at the first mismatch, so rows
            // for the other document type are rejected after a single comparison.
            it.type == type &&
                    it.statusSummarySend == statusSummarySend &&
                    it.statusSunatSummarySend == statusSunatSummarySend &&
                    it.statusSummaryCancel == statusSummaryCancel &&
                    it.statusSunatSummaryCancel == statusSunatSummaryCancel &&
                    it.statusVoucher == statusVoucher &&
                    it.statusSunatVoucher == statusSunatVoucher
        }
        // Unwraps the matched row into its name and label. When find returned null, the Elvis
        // branch supplies a pair with a null name and an empty label, so an unknown state never
        // raises an exception and callers must check the first element.
        return dataStatus?.let { Pair(it.name, it.value) } ?: Pair(null, "")
    }
}

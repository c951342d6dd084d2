/*
 * Resolves an electronic ticket or invoice state to a status name and a display label through a
 * fixed lookup table, like the other IStatusView implementation in this package but with a
 * narrower key. getValue compares only the document type, the two cancellation-summary fields and
 * the two voucher fields. The send-summary fields are accepted but ignored, and every row stores
 * null for them. The first row that matches those five values supplies the result, and a state
 * that matches no row yields a null name and an empty label.
 */
package pe.quadeto.gestiona.common.util.statusView

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.StatusDocumentEnum
import pe.quadeto.gestiona.common.StatusSunatEnum
import pe.quadeto.gestiona.common.model.DataStatus

/**
 * Module-internal implementation with no mutable state. Because the send-summary fields are not
 * compared, a ticket resolves from its voucher and cancellation values alone, whatever stage its
 * send summary reports.
 */
internal class TeFacturoStatusViewImp : IStatusView {
    /**
     * Read-only table built once per instance, with ticket rows first and then invoice rows.
     * Within the five compared fields no two rows repeat a combination, so row order does not
     * affect the result. Tickets reach STATUS_CANCELED with voucher SIGNED/CANCELED and a
     * cancellation summary of either SIGNED/ACCEPTED or WAITING/WAITING. A CANCELED voucher with
     * null cancellation fields matches nothing. Here voucher UNKNOWN/UNKNOWN maps to
     * STATUS_PROGRESS for both document types, whereas the other implementation maps the invoice
     * case to STATUS_REFUSED.
     */
    private val listDataStatus = listOf(
        // ----------------------------- TIPO BOLETAS -----------------------------
        // Comprobante Aceptado
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_ACCEPTED,
            "Aceptado"
        ),
        // Comprobante en Proceso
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
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.UNKNOWN,
            statusSunatVoucher = StatusSunatEnum.UNKNOWN,
            NameStatusDocumentEnum.STATUS_PROGRESS,
            "En proceso"
        ),
        // Comprobante Rechazado
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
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
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = null,
            statusSunatSummaryCancel = null,
            statusVoucher = StatusDocumentEnum.REFUSED,
            statusSunatVoucher = StatusSunatEnum.REFUSED,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"
        ),
        // Comprobante en proceso de ser anulado
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = StatusDocumentEnum.SIGNED,
            statusSunatSummaryCancel = StatusSunatEnum.ACCEPTED,
            statusVoucher = StatusDocumentEnum.PROGRESS,
            statusSunatVoucher = StatusSunatEnum.ACCEPTED,
            NameStatusDocumentEnum.STATUS_IN_CANCELLATION_PROCESS,
            "En proceso"
        ),
        // Comprobante ANULADO
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = StatusDocumentEnum.SIGNED,
            statusSunatSummaryCancel = StatusSunatEnum.ACCEPTED,
            statusVoucher = StatusDocumentEnum.SIGNED,
            statusSunatVoucher = StatusSunatEnum.CANCELED,
            NameStatusDocumentEnum.STATUS_CANCELED,
            "Anulado"
        ),
        DataStatus(
            DocumentsTypeEnum.ELECTRONIC_TICKET,
            statusSummarySend = null,
            statusSunatSummarySend = null,
            statusSummaryCancel = StatusDocumentEnum.WAITING,
            statusSunatSummaryCancel = StatusSunatEnum.WAITING,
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
            statusVoucher = StatusDocumentEnum.UNKNOWN,
            statusSunatVoucher = StatusSunatEnum.UNKNOWN,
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
            statusVoucher = StatusDocumentEnum.REFUSED,
            statusSunatVoucher = StatusSunatEnum.REFUSED,
            NameStatusDocumentEnum.STATUS_REFUSED,
            "Rechazado"
        ),
    )

    /**
     * Worked example: an ELECTRONIC_TICKET with all summary fields null and voucher
     * SIGNED/ACCEPTED gives (STATUS_ACCEPTED, "Aceptado") here. The other implementation returns
     * (null, "") for the same input, because it has no ticket row with a null send summary and an
     * accepted voucher. Passing statusSummarySend SIGNED instead of null still gives "Aceptado"
     * here, since that field is never compared.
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

        // Linear scan: find stops at the first row whose compared fields all equal the arguments,
        // and returns null if none does.
        val dataStatus = listDataStatus.find {
            // Nullable == comparisons mean a null cancellation argument matches only rows that
            // store null there. For example, a ticket with voucher PROGRESS/ACCEPTED but no
            // cancellation fields matches no row.
            it.type == type &&
                    it.statusSummaryCancel == statusSummaryCancel &&
                    it.statusSunatSummaryCancel == statusSunatSummaryCancel &&
                    it.statusVoucher == statusVoucher &&
                    it.statusSunatVoucher == statusSunatVoucher
        }
        // A missing match becomes a null name and an empty label rather than an exception, so
        // callers test the first element.
        return dataStatus?.let { Pair(it.name, it.value) } ?: Pair(null, "")
    }
}

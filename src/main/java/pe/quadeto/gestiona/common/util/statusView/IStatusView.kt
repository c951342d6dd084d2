/*
 * Contract for resolving a document type and its six nullable summary, cancellation and voucher
 * statuses into a status name and a display label.
 */
package pe.quadeto.gestiona.common.util.statusView

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NameStatusDocumentEnum
import pe.quadeto.gestiona.common.StatusDocumentEnum
import pe.quadeto.gestiona.common.StatusSunatEnum

interface IStatusView {
    /**
     * Implementations return a null name when they have no entry for the given combination.
     */
    fun getValue(
        type: DocumentsTypeEnum,
        statusSummarySend: StatusDocumentEnum?,
        statusSunatSummarySend: StatusSunatEnum?,
        statusSummaryCancel: StatusDocumentEnum?,
        statusSunatSummaryCancel: StatusSunatEnum?,
        statusVoucher: StatusDocumentEnum?,
        statusSunatVoucher: StatusSunatEnum?,
    ): Pair<NameStatusDocumentEnum?, String>
}

/*
 * Requests the electronic-ticket sale indicator from the view model with the date range's two
 * bounds; a null range sends both bounds as null.
 */
package app.indicators.listeners

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel

class ElectronicTicketIndicatorLoader(
    private val model: InvoicingIndicatorViewModel,
    private val dateRange: Pair<String?, String?>?,
) {
    suspend operator fun invoke() = model.getSaleIndicatorVoucher(
        DocumentsTypeEnum.ELECTRONIC_TICKET.alias,
        dateRange?.first,
        dateRange?.second,
    )
}

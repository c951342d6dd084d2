/*
 * Wraps a suspend call for the voucher sale indicator, using the electronic invoice document
 * type's alias and the pair's two dates, or nulls when the pair is absent.
 */
package app.indicators.listeners

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorViewModel

class SaleIndicatorVoucherCoroutine(
    val viewModel: InvoicingIndicatorViewModel, 
    val dates: Pair<String, String>?) {
    suspend operator fun invoke() = this.viewModel.getSaleIndicatorVoucher(DocumentsTypeEnum.
            ELECTRONIC_INVOICE.alias, this.dates?.first, this.dates?.second)
}

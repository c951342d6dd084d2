/*
 * Handles clicks on rows of the voucher detail list. Action code 0 toggles the row's opened state,
 * and any other code opens the document behind the row. The row is found from the holder's current
 * layout position, checked against adapter.items.
 */
package app.creditnote.product

import android.view.View

import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.SummaryServiceVoucher
import pe.quadeto.gestiona.common.model.UnitControl

class ServiceVoucherClickListener(
    val adapter: VoucherDetailAdapter,
    val holder: QuotationHolder,
    val clickAction: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> VoucherDetailAdapter.toggleOpened(adapter, holder.layoutPosition)
            else -> {
                val position = holder.layoutPosition
                // layoutPosition is -1 when the holder has no position, so this check drops such
                // clicks as well as positions past the end of the list.
                if (position >= 0 && position < adapter.items.size) {
                    // Every item reached here is cast to SummaryServiceVoucher, and any other item
                    // type throws ClassCastException.
                    val item = adapter.items[position] as SummaryServiceVoucher
                    val quotation: Quotation? = item.voucherType?.quotation
                    val controlRegister: UnitControl? = item.voucherType?.controlRegister
                    // When control registers are shown, the control register is opened and the
                    // quotation is used only when the register is null. Otherwise only the
                    // quotation is opened. If the needed value is null, nothing happens.
                    if (adapter.showControlRegister) {
                        controlRegister?.run { adapter.onDocumentClick(this) }
                            ?: quotation?.run { adapter.onVoucherClick(this) }
                    } else {
                        quotation?.run { adapter.onVoucherClick(this) }
                    }
                }
            }
        }
    }

}

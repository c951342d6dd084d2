package app.invoicing.list

import android.view.View
import app.adapter.BalanceStatisticAdapter
import pe.quadeto.gestiona.common.model.DetailInvoicingDelivery

/**
 * Clicks of the voucher section of a delivery detail. Kind 0 (the header) opens or closes the
 * section; kind 1 (the linked quotation code) hands that quotation and its row to the adapter's
 * callback. Positions outside the list are ignored.
 */
class GroupViewHolder(
    val adapter: BalanceStatisticAdapter,
    val holder: DetailViewHolder,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> BalanceStatisticAdapter.toggleInvoicingDelivery(adapter, holder.layoutPosition)
            else -> {
                val position = holder.layoutPosition
                if (position < 0 || position >= adapter.items.size) return
                val quotation = (adapter.items[position] as DetailInvoicingDelivery).voucherType?.quotation ?: return
                adapter.callback(quotation, position)
            }
        }
    }
}

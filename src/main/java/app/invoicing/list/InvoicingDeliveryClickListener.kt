/*
 * Handles clicks on a delivery row of `BalanceStatisticAdapter`. Type 0 toggles the row; any other
 * type passes the row's quotation id to the adapter's callback.
 */
package app.invoicing.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceStatisticAdapter
import pe.quadeto.gestiona.common.model.DetailInvoicingDelivery

class InvoicingDeliveryClickListener(
    val adapter: BalanceStatisticAdapter,
    val holder: DetailViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The holder's current layout position goes to the static toggle helper without
                // the bounds check that the other branch does.
                BalanceStatisticAdapter.toggleInvoicingDelivery(adapter, holder.layoutPosition)
            }
            else -> {
                val position = holder.layoutPosition
                // A row that is detached (`NO_POSITION`) or past the end of `items` is ignored, so
                // the cast and indexing below never see a stale index.
                if (position == RecyclerView.NO_POSITION || position >= adapter.items.size) return

                val model = adapter.items[position] as DetailInvoicingDelivery

                val idQuotation = model.voucherType?.quotation
                val idBudgets = model.voucherType?.controlRegister

                // The callback runs only when both `voucherType` and its `quotation` are non-null.
                // Otherwise the click has no effect.
                if (idQuotation != null) {
                    (adapter.callback as (Any?) -> Unit).invoke(idQuotation)
                }
            }
        }
    }
}

/*
 * Click listeners tied to one adapter and view holder that branch on their own subclass. An
 * expansion click asks the adapter to flip the opened state of the clicked row. A voucher click
 * looks up that row's item and passes its control voucher to the adapter's callback. The row is
 * found from the holder's layout position when the click happens.
 */
package app.detail.adapter

import android.view.View
import pe.quadeto.gestiona.common.model.SummaryInvoicingQuote

sealed class SummaryQuoteClickListener(
    protected val adapter: SummaryQuoteAdapter,
    protected val holder: SummaryViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this) {
            is ToggleQuoteExpansion -> adapter.toggleQuoteOpened(holder.layoutPosition)

            is ControlVoucherClicked -> {
                val position = holder.layoutPosition
                // A negative or stale position is ignored rather than indexing outside the
                // adapter's items.
                if (position >= 0 && position < adapter.items.size) {
                    // The cast throws if the row holds an item of another type.
                    val item = adapter.items[position] as SummaryInvoicingQuote
                    // Nothing is reported when the quote info or its control voucher is null.
                    item.quoteInfo?.controlVoucher?.let {
                        adapter.onControlVoucherClicked.invoke(it)
                    }
                }
            }
        }
    }

    class ToggleQuoteExpansion(
        adapter: SummaryQuoteAdapter,
        holder: SummaryViewHolder
    ) : SummaryQuoteClickListener(adapter, holder)

    class ControlVoucherClicked(
        adapter: SummaryQuoteAdapter,
        holder: SummaryViewHolder
    ) : SummaryQuoteClickListener(adapter, holder)
}

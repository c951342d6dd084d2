/*
 * Handles clicks on a summary quote row of a DetailAdapter, with behavior chosen by kind. Kind 0
 * hands the holder's position to DetailAdapter.toggleTelneRel. Any other kind reads the row's
 * SummaryTelneRel and passes one of its quote's controls to one of the adapter's click callbacks.
 */
package notebook.quotes

import android.view.View
import app.adapter3.DetailAdapter
import app.hilt.base.QuoteFragmentActions
import pe.quadeto.gestiona.common.model.QuoteInfo
import pe.quadeto.gestiona.common.model.SummaryTelneRel
import pe.quadeto.gestiona.common.model.UnitControl

class QuoteClickListener(
    private val adapter: DetailAdapter,
    private val holder: SummaryQuoteViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> DetailAdapter.toggleTelneRel(adapter, holder.layoutPosition)

            else -> {
                // The bounds check drops clicks whose position is negative or past the end of
                // adapter.items, so a stale position never indexes the list.
                val position = holder.layoutPosition
                if (position >= 0 && position < adapter.items.size) {
                    // Throws ClassCastException if the row at this position is not a
                    // SummaryTelneRel.
                    val element = adapter.items[position] as SummaryTelneRel
                    // A null quoteInfo leaves both controls null, so the click then does nothing.
                    val quote: QuoteInfo? = element.quoteInfo
                    val control: UnitControl? = quote?.controlVoucher
                    val registerControl: UnitControl? = element.quoteInfo?.controlRegister
                    // The voucher control wins; the register control is only used without one.
                    var handled: Unit? = null
                    if (control != null) {
                        (adapter.onItemClick as QuoteFragmentActions)(control)
                        handled = Unit
                    }
                    // For example, a quote with both controls set sends only controlVoucher to
                    // onItemClick, and one with only controlRegister set sends it to
                    // onItemLongClick.
                    if (handled == null && registerControl != null) {
                        (adapter.onItemLongClick as QuoteFragmentActions)(registerControl)
                    }
                }
            }
        }
    }
}

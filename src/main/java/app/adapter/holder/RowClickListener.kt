/*
 * Handles taps on a MultiViewAdapter row in one of two ways chosen by mode. Mode 0 toggles the
 * tapped row's opened state. Any other mode reads the row as a DetailJalbeVia. It sends the
 * register type's control voucher to selectCallback, or, when there is none, its quotation to
 * toggleCallback.
 */
package app.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.invoicing.list.MultiViewAdapter
import app.invoicing.list.MultiViewAdapter.Companion.toggleOpened
import notebook.delivery.detail.DetailDeliveryClickHandler
import pe.quadeto.gestiona.common.model.DetailJalbeVia

class RowClickListener(
    private val adapter: MultiViewAdapter,
    private val viewHolder: RecyclerView.ViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // The position is read at click time, so it reflects where the row sits now rather
            // than where it was bound.
            0 -> adapter.toggleOpened(viewHolder.layoutPosition)
            else -> {
                val layoutPosition = viewHolder.layoutPosition
                // Clicks on a holder with no position (-1) or a position past the end of the list
                // are ignored.
                if (layoutPosition in 0 until adapter.items.size) {
                    // Any mode other than 0 assumes every item is a DetailJalbeVia;
                    // another type throws ClassCastException.
                    val deliveryNotebook = adapter.items[layoutPosition] as DetailJalbeVia
                    // Null means the click is not yet handled, and only the voucher branch sets
                    // it. When both a voucher and a quotation exist, only selectCallback runs, so
                    // at most one callback fires per click.
                    var handled: Boolean? = null
                    val quotation = deliveryNotebook.registerType?.quotation
                    val voucher = deliveryNotebook.registerType?.controlVoucher
                    // A control voucher takes precedence over the quotation
                    if (voucher != null) {
                        (adapter.selectCallback as DetailDeliveryClickHandler).invoke(voucher)
                        handled = true
                    }
                    if (handled == null && quotation != null) {
                        (adapter.toggleCallback as DetailDeliveryClickHandler).invoke(quotation)
                    }
                }
            }
        }
    }


}

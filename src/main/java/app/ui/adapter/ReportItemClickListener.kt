/*
 * Click handler for a DetailAdapter row: type 0 toggles the row at the holder's current position,
 * and any other type passes that row's voucher to the adapter's onItemClick.
 */
package app.ui.adapter

import android.view.View
import app.adapter3.DetailAdapter
import pe.quadeto.gestiona.common.model.SummarySolsaRex

class ReportItemClickListener(
    private val owner: DetailAdapter,
    private val holder: TypeSelectViewHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                DetailAdapter.toggleSolsaRex(owner, holder.layoutPosition)
            }
            else -> {
                val position = holder.layoutPosition
                // layoutPosition is -1 for a holder that is not currently laid out, and such
                // clicks are ignored.
                if (position >= 0 && position < owner.items.size) {
                    val item = owner.items[position] as SummarySolsaRex
                    // Rows whose voucher is null are ignored.
                    val voucher = item.solsaRexType?.voucher ?: return
                    (owner.onItemClick as (Any?) -> Unit)(voucher)
                }
            }
        }
    }
}

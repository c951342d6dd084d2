/*
 * Row holder that, on a click of clCreditNoteType, asks the adapter to select the item at
 * layoutPosition, which is read at click time rather than when the row is bound.
 */
package app.creditnote.product

import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceStatisticAdapter
import app.ui.binding4.CreditNoteTypeBinding
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class CreditNoteTypeHolder(adapter: BalanceStatisticAdapter, val binding: CreditNoteTypeBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.clCreditNoteType.setSafeOnClickListener {
            adapter.selectItemByPosition(this.layoutPosition)
        }
    }

}

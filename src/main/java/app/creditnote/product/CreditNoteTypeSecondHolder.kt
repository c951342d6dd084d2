package app.creditnote.product

import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceStatisticAdapter
import app.ui.binding4.CreditNoteTypeBinding
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Same as the first holder, but clicks are reported through selectItemByPosition with the current
 * layout position.
 */
class CreditNoteTypeSecondHolder(adapter: BalanceStatisticAdapter, val binding: CreditNoteTypeBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.clCreditNoteType.setSafeOnClickListener {
            adapter.selectItemByPosition(this.layoutPosition)
        }
    }

}

package app.format

import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import app.detail.adapter.DetailMultiTypeAdapter
import pe.quadeto.gestiona.common.databinding.ItemNotebookExpenseBinding

/** An expense row of DetailMultiTypeAdapter's expense list; a tap reports its expense (ItemClickListener kind 12). */
class ExpenseViewHolder(adapter: DetailMultiTypeAdapter, val binding: ItemNotebookExpenseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.clItemExpense.setOnClickListener(ItemClickListener(12, adapter, this))
    }
}

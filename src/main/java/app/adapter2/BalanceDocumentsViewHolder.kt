package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.binding.SolnoZoBinding
import app.click.ItemClickListener

/**
 * Income document row. A tap on the row opens the document it came from through
 * ItemClickListener kind 4.
 */
class BalanceDocumentsViewHolder(val adapter: SolnoZoIncomeAdapter, val binding: SolnoZoBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    val withoutCorrelativeText: WithoutCorrelativeText =
        WithoutCorrelativeText.getWithoutCorrelativeAnonymousObject(this)

    init {
        binding.contentLayout.setOnClickListener(ItemClickListener(4, adapter, this))
    }
}

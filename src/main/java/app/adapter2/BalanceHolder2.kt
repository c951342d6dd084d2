package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.binding.SolnoZoBinding
import app.click.ItemClickListener

/**
 * Outflow document row. A tap on the row opens what the outflow came from through
 * ItemClickListener kind 6.
 */
class BalanceHolder2(val adapter: RvSolnoZoOutflowsMoneyFlowAdapter, val binding: SolnoZoBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        binding.contentLayout.setOnClickListener(ItemClickListener(6, adapter, this))
    }
}

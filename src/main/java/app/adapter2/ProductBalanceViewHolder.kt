package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.databinding.ItemSolnoZoProductBinding
import app.click.ItemClickListener

/**
 * A product row of [SolnoZoProfitsAdapter]. The listener is registered once at creation; a click
 * passes the row's item and position to the adapter's listener (ItemClickListener tag 8).
 */
class ProductBalanceViewHolder(adapter: SolnoZoProfitsAdapter, val binding: ItemSolnoZoProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(ItemClickListener(8, adapter, this))
    }
}

package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.databinding.ItemBalanceCustomerForProductSaleBinding
import app.click.ItemClickListener

/**
 * A sale row of [ClientForProductAdapter]. The underlined document correlative is the link: a
 * click routes by the row's document type (ItemClickListener tag 7).
 */
class ClientForProductViewHolder(adapter: ClientForProductAdapter, val binding: ItemBalanceCustomerForProductSaleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.tvDocumentCorrelative.setOnClickListener(ItemClickListener(7, adapter, this))
    }
}

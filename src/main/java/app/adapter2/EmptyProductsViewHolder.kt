package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.databinding.ItemSolnoZoEmptyProductsBinding

/**
 * The row [SolnoZoProfitsAdapter] shows in place of an empty list; it takes no clicks.
 */
class EmptyProductsViewHolder(val binding: ItemSolnoZoEmptyProductsBinding) : RecyclerView.ViewHolder(binding.root)

package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AvatarRowBinding

/** A row of [SolnoZoAdapter]; the bind reads the adapter's colors at the row's position. */
class SaleDistributionViewHolder(val adapter: SolnoZoAdapter, val binding: AvatarRowBinding) : RecyclerView.ViewHolder(binding.root)

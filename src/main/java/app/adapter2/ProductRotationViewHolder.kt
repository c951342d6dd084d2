package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.TextRowBinding

/** A row of [SolnoZoAdapter]; the bind reads the adapter's colors at the row's position. */
class ProductRotationViewHolder(val adapter: SolnoZoAdapter, val binding: TextRowBinding) : RecyclerView.ViewHolder(binding.root)

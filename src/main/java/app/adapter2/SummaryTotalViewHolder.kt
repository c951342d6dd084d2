package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SolnoZoBinding

/**
 * Income total row (total income of the business); it has no clicks.
 */
class SummaryTotalViewHolder(val binding: SolnoZoBinding) : RecyclerView.ViewHolder(binding.root)

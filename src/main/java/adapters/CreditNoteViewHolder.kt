package adapters

import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DetailAdapter
import app.ui.reports.CreditNoteReportItemBinding

/** A credit note row of DetailAdapter (its default branch); the date grouping reads the adapter's items. */
class CreditNoteViewHolder(val adapter: DetailAdapter, val binding: CreditNoteReportItemBinding) :
    RecyclerView.ViewHolder(binding.root)

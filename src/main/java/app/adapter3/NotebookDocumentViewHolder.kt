package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import app.click.ItemClickListener
import reportbinding.CreditNoteReportItemBinding

/** A notebook document report row (DetailAdapter type 0); the date grouping reads the adapter's items. */
class NotebookDocumentViewHolder(val adapter: DetailAdapter, val binding: CreditNoteReportItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    // A tap goes to ItemClickListener kind 9: the report opens, or the no-access message shows.
    init { binding.clContainer.setOnClickListener(ItemClickListener(9, adapter, this)) }
}

/** The same row under the name the bind uses. */
typealias NotebookDocumentReportViewHolder = NotebookDocumentViewHolder

package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import reportbinding.CreditNoteReportItemBinding

/** A notebook document report row (DetailAdapter type 0); the date grouping reads the adapter's items. */
class NotebookDocumentViewHolder(val adapter: DetailAdapter, val binding: CreditNoteReportItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)

/** The same row under the name the bind uses. */
typealias NotebookDocumentReportViewHolder = NotebookDocumentViewHolder

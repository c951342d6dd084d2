/*
 * Wraps a CreditNoteReportItemBinding as a RecyclerView row for DetailAdapter, keeps the adapter
 * in a public field, and routes clicks on contentLayout.
 */
package app.creditnote.report;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.DetailAdapter;
import app.ui.items.DispatchingClickListener;
import app.ui.reports.CreditNoteReportItemBinding;

public final class ReportSecondaryHolder extends RecyclerView.ViewHolder {
  public final DetailAdapter listener;
  public final CreditNoteReportItemBinding binding;

  public ReportSecondaryHolder(DetailAdapter listener, CreditNoteReportItemBinding binding) {
    super(binding.root);
    this.listener = listener;
    this.binding = binding;
    // Code 2 goes to DispatchingClickListener along with the adapter and this holder.
    // ReportPrimaryHolder binds the same layout with code 1.
    DispatchingClickListener clickListener =
        new DispatchingClickListener(
            2,
            listener,
            this
        );
    binding.contentLayout.setOnClickListener(clickListener);
  }
}

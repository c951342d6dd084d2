/*
 * Wraps a CreditNoteReportItemBinding as a RecyclerView row for CreditNoteReportAdapter, keeps the
 * adapter in a public field, and routes clicks on contentLayout.
 */
package app.creditnote.report;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.items.DispatchingClickListener;
import app.ui.reports.CreditNoteReportItemBinding;

public final class ReportPrimaryHolder extends RecyclerView.ViewHolder {
  public final CreditNoteReportAdapter listener;
  public final CreditNoteReportItemBinding binding;

  public ReportPrimaryHolder(CreditNoteReportAdapter listener, CreditNoteReportItemBinding binding) {
    super(binding.root);
    this.listener = listener;
    this.binding = binding;
    // Passes code 1, the adapter and this holder to DispatchingClickListener.
    // ReportSecondaryHolder uses the same layout type with code 2.
    DispatchingClickListener clickListener =
        new DispatchingClickListener(
            1,
            listener,
            this
        );
    binding.contentLayout.setOnClickListener(clickListener);
  }
}

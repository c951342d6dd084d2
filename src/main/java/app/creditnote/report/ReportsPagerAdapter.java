/*
 * Supplies the pages of a ViewPager2 hosted by a BraraRaFragment. A new fragment is built each
 * time FragmentStateAdapter asks for a position.
 */
package app.creditnote.report;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.creditnote.reports.CreditNoteReportFragment;
import brarara.InvoicingDocumentReportFragment;
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment;

public final class ReportsPagerAdapter extends FragmentStateAdapter {

  @Override
  public final int getItemCount() {
    // Fixed at 2, and it must stay in step with the positions that createFragment handles.
    return 2;
  }

  public ReportsPagerAdapter(BraraRaFragment fragment) {
    super(fragment);
  }

  /** The reports screen's two tab pages: 0 the voucher reports, 1 the credit note reports. */
  @Override
  public Fragment createFragment(int position) {
    // Any position other than 0, including out-of-range ones, falls through to the credit note
    // page.
    if (position == 0) {
      return new InvoicingDocumentReportFragment();
    }
    return new CreditNoteReportFragment();
  }
}

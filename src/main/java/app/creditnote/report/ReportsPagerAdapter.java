package app.creditnote.report;

import androidx.viewpager2.adapter.e_2;

import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment;

public final class ReportsPagerAdapter extends e_2 {

  @Override
  public final int getItemCount() {
    return 2;
  }

  public ReportsPagerAdapter(BraraRaFragment fragment) {
    super(fragment);
  }
}

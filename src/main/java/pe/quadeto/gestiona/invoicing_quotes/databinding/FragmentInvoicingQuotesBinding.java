/*
 * Holds the quotes screen's root, its period date component, loading layer, quote list and
 * swipe-to-refresh layout as public final fields.
 */
package pe.quadeto.gestiona.invoicing_quotes.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Holds the views of the fragment_invoicing_quotes layout. InvoicingQuotesBindingInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class FragmentInvoicingQuotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComponentDateType cfdPeriod;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvQuotes;

  @NonNull
  public final SwipeRefreshLayout srlQuote;

  /**
   * Nothing here checks the arguments, so a caller that passes views out of order gets a holder
   * with those views exactly as given.
   */
  public FragmentInvoicingQuotesBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType cfdPeriod, @NonNull ConstraintLayout clLoading, @NonNull RecyclerView rvQuotes, @NonNull SwipeRefreshLayout srlQuote) {
    this.rootView = rootView;
    this.cfdPeriod = cfdPeriod;
    this.clLoading = clLoading;
    this.rvQuotes = rvQuotes;
    this.srlQuote = srlQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to the constructor, the view to attach as the screen's content.
    return rootView;
  }
}

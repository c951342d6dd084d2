package pe.quadeto.gestiona.invoicing_quotes.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the activity_invoicing_quote_info layout. ActivityInvoicingQuoteInfoInflater looks them up and builds it;
 * the constructor only stores them, in its parameter order.
 */
public final class ActivityInvoicingQuoteInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  public ActivityInvoicingQuoteInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

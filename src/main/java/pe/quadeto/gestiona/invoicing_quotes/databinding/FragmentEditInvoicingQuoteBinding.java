/*
 * Inflates one layout and wraps its root: inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind, which casts it and calls the private constructor.
 */
package pe.quadeto.gestiona.invoicing_quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Holds the views of the fragment_edit_invoicing_quote layout that FragmentEditQuoteBindingInflater uses. bind throws before construction
 * if a view is missing.
 */
public final class FragmentEditInvoicingQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private FragmentEditInvoicingQuoteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInvoicingQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInvoicingQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards returns the layout's own root
    // rather than the parent; attachToParent true needs a non-null parent, or parent.addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_edit_invoicing_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInvoicingQuoteBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root view is not a ConstraintLayout; nothing else
    // is checked.
    return new FragmentEditInvoicingQuoteBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the root of activity_invoicing_search_list_driver, the only view it holds. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks up no child ids.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.databinding;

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
 * Holds the views of the activity_invoicing_search_list_driver layout that ActivitySearchListDriverBindingInflater uses. bind throws before construction
 * if a view is missing.
 */
public final class ActivityInvoicingSearchListDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInvoicingSearchListDriverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingSearchListDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingSearchListDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params to the root. The
    // separate addView then keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_invoicing_search_list_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingSearchListDriverBinding bind(@NonNull View rootView) {
    // The cast is the only check: a root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityInvoicingSearchListDriverBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds a LinearLayout root inflated from
 * R.layout.item_multiple_summary_invoicing_remission_guide_layouts and gives no access to any
 * inner views. inflate builds the tree, optionally attaches it to a parent, and returns bind's
 * result.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

public final class ItemMultipleSummaryInvoicingSolsaRexLayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMultipleSummaryInvoicingSolsaRexLayoutsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingSolsaRexLayoutsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is not attached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingSolsaRexLayoutsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is the remission_guide layout named here. Parent feeds only layout
    // params, since the inflater is told not to attach.
    View root = inflater.inflate(R.layout.item_multiple_summary_invoicing_remission_guide_layouts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingSolsaRexLayoutsBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException unless the root is a LinearLayout.
    return new ItemMultipleSummaryInvoicingSolsaRexLayoutsBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the item_multiple_summary_invoicing_voucher_layouts layout, exposing its LinearLayout root
 * and nothing else. Both inflate overloads route through bind, which checks for null, casts, and
 * returns the wrapper.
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

public final class ItemMultipleSummaryInvoicingVoucherLayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMultipleSummaryInvoicingVoucherLayoutsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingVoucherLayoutsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params from a container, so the caller
    // must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingVoucherLayoutsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself. Parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.item_multiple_summary_invoicing_voucher_layouts, parent, false);
    if (attachToParent) {
      // Manual attach. A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingVoucherLayoutsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayout.
    return new ItemMultipleSummaryInvoicingVoucherLayoutsBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps a view inflated from item_multiple_summary_invoicing_payment_type_layouts and exposes only
 * its LinearLayout root. Every inflate call passes through bind before returning, so the null
 * check and the cast there apply to each path.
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

public final class ItemMultipleSummaryInvoicingPaymentTypeLayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMultipleSummaryInvoicingPaymentTypeLayoutsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingPaymentTypeLayoutsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives a detached view that has no layout params taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingPaymentTypeLayoutsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is always false. A non-null
    // parent with attachToParent false gives params but no attachment.
    View root = inflater.inflate(R.layout.item_multiple_summary_invoicing_payment_type_layouts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSummaryInvoicingPaymentTypeLayoutsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException.
    return new ItemMultipleSummaryInvoicingPaymentTypeLayoutsBinding((LinearLayout) rootView);
  }
}

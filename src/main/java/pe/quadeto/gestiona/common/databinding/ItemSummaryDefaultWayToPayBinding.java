/*
 * Binds the item_summary_default_way_to_pay layout, a ConstraintLayout root with two text views,
 * tvTitleWayToPay and tvWayToPay. Both inflate overloads inflate without attaching, optionally add
 * the root to parent, then call bind. bind looks the two views up in that fixed order and throws a
 * NullPointerException naming the first id it cannot find. A layout lacking both views therefore
 * reports tvTitleWayToPay.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSummaryDefaultWayToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitleWayToPay;

  @NonNull
  public final AppCompatTextView tvWayToPay;

  private ItemSummaryDefaultWayToPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitleWayToPay, @NonNull AppCompatTextView tvWayToPay) {
    this.rootView = rootView;
    this.tvTitleWayToPay = tvTitleWayToPay;
    this.tvWayToPay = tvWayToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDefaultWayToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDefaultWayToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary_default_way_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDefaultWayToPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.tvTitleWayToPay;
      AppCompatTextView tvTitleWayToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWayToPay == null) {
        break missingId;
      }

      id = R.id.tvWayToPay;
      AppCompatTextView tvWayToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWayToPay == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view message.
      return new ItemSummaryDefaultWayToPayBinding((ConstraintLayout) rootView, tvTitleWayToPay,
          tvWayToPay);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

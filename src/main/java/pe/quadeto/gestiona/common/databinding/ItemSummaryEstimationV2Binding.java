/*
 * Binds the item_summary_estimation_v2 layout: a ConstraintLayout summary with a guideline and
 * title/value text pairs for discount, subtotal and total. It has the same shape as the v1 summary
 * binding, minus the IGV pair. inflate builds the tree without attaching it, optionally adds it to
 * parent, and calls bind. bind casts the root up front and resolves seven children in a fixed
 * order. It either returns a binding with every field set or throws, naming the first id it could
 * not find.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSummaryEstimationV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name instead of being looked up as a child.
   */
  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTitleDiscount;

  @NonNull
  public final AppCompatTextView tvTitleSubTotal;

  @NonNull
  public final AppCompatTextView tvTitleTotal;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ItemSummaryEstimationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSummary, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvSubTotal,
      @NonNull AppCompatTextView tvTitleDiscount, @NonNull AppCompatTextView tvTitleSubTotal,
      @NonNull AppCompatTextView tvTitleTotal, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.clSummary = clSummary;
    this.guideline = guideline;
    this.tvDiscount = tvDiscount;
    this.tvSubTotal = tvSubTotal;
    this.tvTitleDiscount = tvTitleDiscount;
    this.tvTitleSubTotal = tvTitleSubTotal;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryEstimationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryEstimationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. When attachToParent is true, addView on the
    // given parent does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_summary_estimation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryEstimationV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the first missing one can be reported.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id lookup
      // runs.
      ConstraintLayout clSummary = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. With tvSubTotal and tvTotal both absent, the
      // chain breaks here and the message names only tvSubTotal.
      id = R.id.tvSubTotal;
      AppCompatTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTitleDiscount;
      AppCompatTextView tvTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitleSubTotal;
      AppCompatTextView tvTitleSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTitleTotal;
      AppCompatTextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemSummaryEstimationV2Binding((ConstraintLayout) rootView, clSummary, guideline,
          tvDiscount, tvSubTotal, tvTitleDiscount, tvTitleSubTotal, tvTitleTotal, tvTotal);
    }
    // Reached only by break missingId. id still holds the failed lookup's id, which
    // getResourceName expands into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_summary_estimation_v1 layout: a ConstraintLayout summary block with a guideline
 * and title/value text-view pairs for discount, IGV, subtotal and total. inflate creates the tree
 * without attaching it, optionally adds it to parent, and defers to bind. bind casts the root once
 * up front as clSummary, then resolves nine children in a fixed order. At the first absent child
 * it breaks to a shared error path. The binding is built only when all nine are found, so a
 * returned instance has every public field set.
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

public final class ItemSummaryEstimationV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvIgv;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTitleDiscount;

  @NonNull
  public final AppCompatTextView tvTitleIgv;

  @NonNull
  public final AppCompatTextView tvTitleSubTotal;

  @NonNull
  public final AppCompatTextView tvTitleTotal;

  @NonNull
  public final AppCompatTextView tvTotal;

  private ItemSummaryEstimationV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSummary, @NonNull Guideline guideline,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvIgv,
      @NonNull AppCompatTextView tvSubTotal, @NonNull AppCompatTextView tvTitleDiscount,
      @NonNull AppCompatTextView tvTitleIgv, @NonNull AppCompatTextView tvTitleSubTotal,
      @NonNull AppCompatTextView tvTitleTotal, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.clSummary = clSummary;
    this.guideline = guideline;
    this.tvDiscount = tvDiscount;
    this.tvIgv = tvIgv;
    this.tvSubTotal = tvSubTotal;
    this.tvTitleDiscount = tvTitleDiscount;
    this.tvTitleIgv = tvTitleIgv;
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
  public static ItemSummaryEstimationV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryEstimationV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_summary_estimation_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryEstimationV1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the first missing one can be reported.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup is attempted.
      ConstraintLayout clSummary = (ConstraintLayout) rootView;

      // Each step assigns id before searching, so at the break id still names the view that was
      // not found. For example, with guideline and tvDiscount present but tvIgv absent, lookups
      // stop at the third step, the message names tvIgv, and later ids go unchecked.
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

      id = R.id.tvIgv;
      AppCompatTextView tvIgv = ViewBindings.findChildViewById(rootView, id);
      if (tvIgv == null) {
        break missingId;
      }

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

      id = R.id.tvTitleIgv;
      AppCompatTextView tvTitleIgv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIgv == null) {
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

      // rootView is cast again here instead of reusing clSummary; both refer to the same object.
      return new ItemSummaryEstimationV1Binding((ConstraintLayout) rootView, clSummary, guideline,
          tvDiscount, tvIgv, tvSubTotal, tvTitleDiscount, tvTitleIgv, tvTitleSubTotal, tvTitleTotal,
          tvTotal);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

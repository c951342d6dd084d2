/*
 * Binds the views of fragment_summary_estimation_v2_dialog: a ConstraintLayout with a close icon,
 * a guideline, a divider view and four title/value pairs of text views. inflate creates the tree
 * and hands its root to bind. bind resolves all eleven children by id, in field order, and stores
 * them with the root in final fields. Callers set the displayed values through those fields, since
 * no code here touches text. If any id is absent, bind throws a NullPointerException that names
 * the first one not found.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSummaryEstimationV2DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline only positions sibling views through constraints and draws nothing, but it is
   * still a required child for bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDiscount;

  /**
   * tvDiscount, tvSubTotal, tvTotal and tvTotalProducts each pair with the tvTitle label of the
   * same suffix; bind requires all eight text views.
   */
  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvTitleDiscount;

  @NonNull
  public final AppCompatTextView tvTitleSubTotal;

  @NonNull
  public final AppCompatTextView tvTitleTotal;

  @NonNull
  public final AppCompatTextView tvTitleTotalProducts;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalProducts;

  /**
   * Held as a plain View, so callers get only generic View methods unless they cast it.
   */
  @NonNull
  public final View vLine;

  private FragmentSummaryEstimationV2DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvSubTotal,
      @NonNull AppCompatTextView tvTitleDiscount, @NonNull AppCompatTextView tvTitleSubTotal,
      @NonNull AppCompatTextView tvTitleTotal, @NonNull AppCompatTextView tvTitleTotalProducts,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalProducts,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvDiscount = tvDiscount;
    this.tvSubTotal = tvSubTotal;
    this.tvTitleDiscount = tvTitleDiscount;
    this.tvTitleSubTotal = tvTitleSubTotal;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleTotalProducts = tvTitleTotalProducts;
    this.tvTotal = tvTotal;
    this.tvTotalProducts = tvTotalProducts;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryEstimationV2DialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryEstimationV2DialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout's own root is returned; the parent only contributes
    // layout params. Adding it happens below, and true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_summary_estimation_v2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryEstimationV2DialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Which id is reported depends on lookup order: with both tvSubTotal and tvTotal missing,
    // tvSubTotal is named because it is checked first.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tvTitleTotalProducts;
      AppCompatTextView tvTitleTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalProducts == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalProducts;
      AppCompatTextView tvTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProducts == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only once all eleven children are found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentSummaryEstimationV2DialogBinding((ConstraintLayout) rootView, guideline,
          ivClose, tvDiscount, tvSubTotal, tvTitleDiscount, tvTitleSubTotal, tvTitleTotal,
          tvTitleTotalProducts, tvTotal, tvTotalProducts, vLine);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the exception
    // text identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of fragment_summary_estimation_v1_dialog, a ConstraintLayout holding a close
 * icon, a guideline, a divider view and five title/value pairs of text views. inflate builds the
 * tree from the layout and delegates to bind. bind fetches all thirteen children by id, in the
 * same order as the fields, and builds an immutable holder around them and the root. No code here
 * writes text; callers fill the value views through the public fields after binding. A single
 * missing id aborts binding with a NullPointerException naming that id.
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

public final class FragmentSummaryEstimationV1DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is not drawn and only anchors constraints for its siblings, yet
   * bind still requires it to be present in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Each value view (tvDiscount, tvIgv, tvSubTotal, tvTotal, tvTotalProducts) sits next to a
   * tvTitle label with the same suffix, and bind requires all ten of them.
   */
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
  public final AppCompatTextView tvTitleTotalProducts;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalProducts;

  /**
   * Declared as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private FragmentSummaryEstimationV1DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvIgv,
      @NonNull AppCompatTextView tvSubTotal, @NonNull AppCompatTextView tvTitleDiscount,
      @NonNull AppCompatTextView tvTitleIgv, @NonNull AppCompatTextView tvTitleSubTotal,
      @NonNull AppCompatTextView tvTitleTotal, @NonNull AppCompatTextView tvTitleTotalProducts,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalProducts,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvDiscount = tvDiscount;
    this.tvIgv = tvIgv;
    this.tvSubTotal = tvSubTotal;
    this.tvTitleDiscount = tvTitleDiscount;
    this.tvTitleIgv = tvTitleIgv;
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
  public static FragmentSummaryEstimationV1DialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so it carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryEstimationV1DialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than the parent; the parent,
    // if any, only supplies layout params. Attaching happens by hand below, and true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_summary_estimation_v1_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryEstimationV1DialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order decides only which id is reported: if both tvIgv and vLine are missing, tvIgv
    // is named because its lookup runs first.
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

      // The cast happens only after all thirteen lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSummaryEstimationV1DialogBinding((ConstraintLayout) rootView, guideline,
          ivClose, tvDiscount, tvIgv, tvSubTotal, tvTitleDiscount, tvTitleIgv, tvTitleSubTotal,
          tvTitleTotal, tvTitleTotalProducts, tvTotal, tvTotalProducts, vLine);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the view
    // by its layout id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

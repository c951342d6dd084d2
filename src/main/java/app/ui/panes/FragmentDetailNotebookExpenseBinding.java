/*
 * Turns the fragment_detail_notebook_expense layout into a typed holder of nine child views and
 * its root. The inflate overloads inflate the layout and pass the root to bind, which looks the
 * children up by id in a fixed order and throws at the first one missing. The constructor is
 * public, so a binding can also be assembled from views obtained elsewhere, without bind's checks.
 */
package app.ui.panes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_detail_notebook_expense that its screen and
 * app.expenses.detail.DetailExpenseBindingInflater / ExpenseDetailBinder read.
 */
public final class FragmentDetailNotebookExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBodyExpenseDetail;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCorrelativeCode;

  @NonNull
  public final AppCompatTextView tvCreatedDate;

  /**
   * Declared as AppCompatImageView, and bind looks it up under the tvDelete id with that type.
   */
  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvWayPay;

  public FragmentDetailNotebookExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llBodyExpenseDetail, @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvCorrelativeCode, @NonNull AppCompatTextView tvCreatedDate, @NonNull AppCompatImageView tvDelete, @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvWayPay) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.llBodyExpenseDetail = llBodyExpenseDetail;
    this.tvAmount = tvAmount;
    this.tvCorrelativeCode = tvCorrelativeCode;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDelete = tvDelete;
    this.tvReason = tvReason;
    this.tvWayPay = tvWayPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. With false, the inflater returns the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_detail_notebook_expense, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNotebookExpenseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing view, and the
    // views after it are not searched.
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBodyExpenseDetail;
      LinearLayout llBodyExpenseDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBodyExpenseDetail == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCorrelativeCode;
      AppCompatTextView tvCorrelativeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrelativeCode == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      AppCompatTextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvWayPay;
      AppCompatTextView tvWayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWayPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new FragmentDetailNotebookExpenseBinding((ConstraintLayout) rootView, clLoading, ivClose, llBodyExpenseDetail, tvAmount, tvCorrelativeCode, tvCreatedDate, tvDelete, tvReason, tvWayPay);
    }
    // Reached only through a break, with id still holding the failing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_detail_invoicing_payment_direct layout. inflate
 * builds the view tree and hands its root to bind, which finds twelve child views by id, among
 * them a RecyclerView, and passes them with the root to the private constructor. The public final
 * fields and getRoot then return the same references for the life of the instance. bind can be
 * applied to a root inflated elsewhere if that tree holds every id.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailInvoicingPaymentDirectBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clPaymentType;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBodyPaymentType;

  /**
   * Only located by id here; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSummaryDetailPay;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentMethodTitle;

  @NonNull
  public final AppCompatTextView tvTitlePaymentType;

  /**
   * Private so that only bind creates instances, and only once all twelve views are found.
   */
  private ItemDetailInvoicingPaymentDirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ConstraintLayout clPaymentType,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llBodyPaymentType,
      @NonNull RecyclerView rvSummaryDetailPay, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAmountTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateTitle, @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull AppCompatTextView tvPaymentMethodTitle,
      @NonNull AppCompatTextView tvTitlePaymentType) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.clPaymentType = clPaymentType;
    this.ivArrow = ivArrow;
    this.llBodyPaymentType = llBodyPaymentType;
    this.rvSummaryDetailPay = rvSummaryDetailPay;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvTitlePaymentType = tvTitlePaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInvoicingPaymentDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root is built without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInvoicingPaymentDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_detail_invoicing_payment_direct, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInvoicingPaymentDirectBinding bind(@NonNull View rootView) {
    // Looks up each required child view and fails with the first missing id.
    int id;
    // Each null lookup breaks out here, skipping the return, with id left at the failed id. If
    // both ivArrow and tvDate were absent, ivArrow would be reported because it is checked
    // earlier.
    missingId: {
      id = R.id.clArrow;
      ConstraintLayout clArrow = ViewBindings.findChildViewById(rootView, id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.clPaymentType;
      ConstraintLayout clPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentType == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBodyPaymentType;
      LinearLayout llBodyPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llBodyPaymentType == null) {
        break missingId;
      }

      id = R.id.rvSummaryDetailPay;
      // The lookup searches rootView's descendants; a view with this id that is not a RecyclerView
      // throws ClassCastException on assignment.
      RecyclerView rvSummaryDetailPay = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryDetailPay == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      AppCompatTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentType;
      AppCompatTextView tvTitlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root; any other root view throws
      // ClassCastException.
      return new ItemDetailInvoicingPaymentDirectBinding((ConstraintLayout) rootView, clArrow,
          clPaymentType, ivArrow, llBodyPaymentType, rvSummaryDetailPay, tvAmount, tvAmountTitle,
          tvDate, tvDateTitle, tvPaymentMethod, tvPaymentMethodTitle, tvTitlePaymentType);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message, and
    // throws Resources.NotFoundException if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

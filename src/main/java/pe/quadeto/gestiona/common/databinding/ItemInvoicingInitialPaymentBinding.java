/*
 * Holds references to the child views of the item_invoicing_initial_payment layout: a
 * RecyclerView, labelled date, payment method and total text views, and a divider. inflate
 * inflates the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * checks the nine required children in a fixed order, starting with rvSummaryPay. It then either
 * builds the holder or throws, naming the first absent ID. The root is not stored in a public
 * field and is reached through getRoot.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import views.ViewFinder;

public final class ItemInvoicingInitialPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this reference and sets no adapter or layout manager, so the caller
   * must set it up before it shows items.
   */
  @NonNull
  public final RecyclerView rvSummaryPay;

  @NonNull
  public final AppCompatTextView tvAmountType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentMethodTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final View vSecondLine;

  private ItemInvoicingInitialPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSummaryPay, @NonNull AppCompatTextView tvAmountType,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTitle,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvPaymentMethodTitle,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvTotalTitle,
      @NonNull View vSecondLine) {
    this.rootView = rootView;
    this.rvSummaryPay = rvSummaryPay;
    this.tvAmountType = tvAmountType;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.vSecondLine = vSecondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ItemInvoicingInitialPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives the root through addView after
   * inflation.
   */
  @NonNull
  public static ItemInvoicingInitialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoicing_initial_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicingInitialPaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // The root's type is not checked until construction, so a root that is not a ConstraintLayout
    // fails with ClassCastException only after every child lookup succeeds.
    missingId: {
      id = R.id.rvSummaryPay;
      // rvSummaryPay is checked first; if it is missing, the exception names it whatever other
      // views exist.
      RecyclerView rvSummaryPay = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvSummaryPay == null) {
        break missingId;
      }

      id = R.id.tvAmountType;
      AppCompatTextView tvAmountType =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      AppCompatTextView tvPaymentMethodTitle =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      AppCompatTextView tvTotalTitle =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.vSecondLine;
      // vSecondLine is the last lookup; if it is null, id still equals R.id.vSecondLine for the
      // message below.
      View vSecondLine = ViewFinder.findChildViewById(rootView, id);
      if (vSecondLine == null) {
        break missingId;
      }

      // All nine children were found; the root cast here also fills the private rootView that
      // getRoot returns.
      return new ItemInvoicingInitialPaymentBinding((ConstraintLayout) rootView, rvSummaryPay,
          tvAmountType, tvDate, tvDateTitle, tvPaymentMethod, tvPaymentMethodTitle, tvTotalAmount,
          tvTotalTitle, vSecondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the full resource name appended; when vSecondLine is
    // absent, that name ends in id/vSecondLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

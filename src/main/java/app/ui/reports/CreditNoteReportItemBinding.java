/*
 * Wraps one row of item_credit_note_report, with a day header, a card with an inner content
 * layout, five text fields and a LinearLayout block. There is no bind method: inflate both
 * inflates the row and resolves its nine children, then calls the private constructor. A second
 * set of getters at the end returns the same views under other names, and three pairs of those
 * getters share one view each.
 */
package app.ui.reports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Row of the credit note report list: the day header, the card (container, tappable
 * contentLayout) with code, payment type, amount, client and reference date, and the extra
 * content shown when the list asks for it.
 */
public final class CreditNoteReportItemBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot. It is the inflated view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView paymentTypeTextView;

  @NonNull
  public final AppCompatTextView legendAmountTextView;

  @NonNull
  public final AppCompatTextView clientNameTextView;

  @NonNull
  public final AppCompatTextView dateReferenceTextView;

  @NonNull
  public final LinearLayout showContentLinner;

  /**
   * Private, so inflate is the only way to obtain an instance.
   */
  private CreditNoteReportItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView dateTextView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView code,
      @NonNull AppCompatTextView paymentTypeTextView,
      @NonNull AppCompatTextView legendAmountTextView,
      @NonNull AppCompatTextView clientNameTextView,
      @NonNull AppCompatTextView dateReferenceTextView, @NonNull LinearLayout showContentLinner) {
    this.root = root;
    this.dateTextView = dateTextView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.code = code;
    this.paymentTypeTextView = paymentTypeTextView;
    this.legendAmountTextView = legendAmountTextView;
    this.clientNameTextView = clientNameTextView;
    this.dateReferenceTextView = dateReferenceTextView;
    this.showContentLinner = showContentLinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CreditNoteReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Never attaches, so the caller must add the row to its parent itself. parent may be null, in
    // which case the row gets no parent-derived layout params.
    View rootView = inflater.inflate(R.layout.item_credit_note_report, parent, false);
    // id keeps the id being looked up, so the error names the first absent child. dateTextView is
    // checked first and showContentLinner last; if both are absent, dateTextView is reported.
    int id;
    missingId: {
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.paymentTypeTextView;
      AppCompatTextView paymentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTextView == null) {
        break missingId;
      }

      id = R.id.legendAmountTextView;
      AppCompatTextView legendAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (legendAmountTextView == null) {
        break missingId;
      }

      id = R.id.clientNameTextView;
      AppCompatTextView clientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTextView == null) {
        break missingId;
      }

      id = R.id.dateReferenceTextView;
      AppCompatTextView dateReferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateReferenceTextView == null) {
        break missingId;
      }

      id = R.id.showContentLinner;
      LinearLayout showContentLinner = ViewBindings.findChildViewById(rootView, id);
      if (showContentLinner == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new CreditNoteReportItemBinding((ConstraintLayout) rootView, dateTextView, container,
          contentLayout, code, paymentTypeTextView, legendAmountTextView, clientNameTextView,
          dateReferenceTextView, showContentLinner);
    }
    // The message carries the resource name of the failed id, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // The same views under the names DetailAdapter's report and credit-note binds read: code, client, date header, way to pay (the credit note's status badge), time and type, total, the card and the detail block shown when editable.
    public AppCompatTextView getTvCode() {
        return code;
    }

    public AppCompatTextView getTvClient() {
        return clientNameTextView;
    }

    /**
     * getTvDate and getTvLabel both return dateTextView, so text written through one replaces text
     * written through the other.
     */
    public AppCompatTextView getTvDate() {
        return dateTextView;
    }

    /**
     * getTvPayment and getTvTag both return paymentTypeTextView; a later write through either
     * overwrites the earlier one.
     */
    public AppCompatTextView getTvPayment() {
        return paymentTypeTextView;
    }

    /**
     * getTvTimeAndType and getTvTime both return dateReferenceTextView.
     */
    public AppCompatTextView getTvTimeAndType() {
        return dateReferenceTextView;
    }

    /**
     * Returns the amount text view, legendAmountTextView.
     */
    public AppCompatTextView getTvTotal() {
        return legendAmountTextView;
    }

    /**
     * Returns container, the outer card, not the tappable contentLayout inside it.
     */
    public ConstraintLayout getClContainer() {
        return container;
    }

    /**
     * Returns the LinearLayout showContentLinner.
     */
    public LinearLayout getViewDetail() {
        return showContentLinner;
    }

    public AppCompatTextView getTvTag() {
        return paymentTypeTextView;
    }

    public AppCompatTextView getTvLabel() {
        return dateTextView;
    }

    public AppCompatTextView getTvTime() {
        return dateReferenceTextView;
    }
}

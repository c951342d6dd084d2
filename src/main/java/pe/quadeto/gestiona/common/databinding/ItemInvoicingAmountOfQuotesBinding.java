/*
 * Holds references to the child views of the item_invoicing_amount_of_quotes layout. The root
 * ConstraintLayout is reachable only through getRoot, because no public field holds it. inflate
 * inflates the layout, optionally attaches it to a parent, and passes the root to bind. bind looks
 * up the required text views and the divider in a fixed order, then either builds the holder or
 * throws, naming the first absent ID.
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

import views.ViewFinder;

public final class ItemInvoicingAmountOfQuotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemInvoicingAmountOfQuotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmountType, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateTitle, @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull AppCompatTextView tvPaymentMethodTitle, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull AppCompatTextView tvTotalTitle, @NonNull View vSecondLine) {
    this.rootView = rootView;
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
   * Shortcut that inflates without a parent, so the root is left unattached.
   */
  @NonNull
  public static ItemInvoicingAmountOfQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicingAmountOfQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; a true attachToParent with a
    // null parent fails at the addView below.
    View root = inflater.inflate(R.layout.item_invoicing_amount_of_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicingAmountOfQuotesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // The root's type is not checked here: its ConstraintLayout cast happens only at construction.
    // So a root of another type shows up only after all eight children are found, as a
    // ClassCastException.
    missingId: {
      // If tvAmountType is absent, id still holds R.id.tvAmountType at the break, so the error
      // names it even though no later lookup ran.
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
      // A plain View lookup with no cast, so any view class under this ID is accepted.
      View vSecondLine = ViewFinder.findChildViewById(rootView, id);
      if (vSecondLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ItemInvoicingAmountOfQuotesBinding((ConstraintLayout) rootView, tvAmountType,
          tvDate, tvDateTitle, tvPaymentMethod, tvPaymentMethodTitle, tvTotalAmount, tvTotalTitle,
          vSecondLine);
    }
    // getResourceName converts the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated item layout to typed references for its ConstraintLayout root and fifteen
 * required child views: two ConstraintLayout containers, an image view, a LinearLayout and eleven
 * text views. Both inflate overloads funnel into bind, which looks each child up by id under the
 * root and either builds the immutable holder or throws, naming the first child it could not find.
 * Callers read the public final fields directly and use getRoot for the view to display; nothing
 * here sets text, images or visibility.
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

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailInvoicingPaymentQuoteBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the holder reports the same view it was
   * bound to.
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

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvInitialAmount;

  @NonNull
  public final AppCompatTextView tvInitialAmountTitle;

  @NonNull
  public final AppCompatTextView tvLastQuoteDate;

  @NonNull
  public final AppCompatTextView tvLastQuoteDateTitle;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentMethodTitle;

  @NonNull
  public final AppCompatTextView tvQuoteStatus;

  @NonNull
  public final AppCompatTextView tvQuoteStatusTitle;

  @NonNull
  public final AppCompatTextView tvTitlePaymentType;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found under the root; the constructor only stores references.
   */
  private ItemDetailInvoicingPaymentQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ConstraintLayout clPaymentType,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llBodyPaymentType,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTitle,
      @NonNull AppCompatTextView tvInitialAmount, @NonNull AppCompatTextView tvInitialAmountTitle,
      @NonNull AppCompatTextView tvLastQuoteDate, @NonNull AppCompatTextView tvLastQuoteDateTitle,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvPaymentMethodTitle,
      @NonNull AppCompatTextView tvQuoteStatus, @NonNull AppCompatTextView tvQuoteStatusTitle,
      @NonNull AppCompatTextView tvTitlePaymentType) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.clPaymentType = clPaymentType;
    this.ivArrow = ivArrow;
    this.llBodyPaymentType = llBodyPaymentType;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvInitialAmount = tvInitialAmount;
    this.tvInitialAmountTitle = tvInitialAmountTitle;
    this.tvLastQuoteDate = tvLastQuoteDate;
    this.tvLastQuoteDateTitle = tvLastQuoteDateTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvQuoteStatus = tvQuoteStatus;
    this.tvQuoteStatusTitle = tvQuoteStatusTitle;
    this.tvTitlePaymentType = tvTitlePaymentType;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static ItemDetailInvoicingPaymentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is told never to attach, so a non-null parent only supplies layout params,
   * and attaching happens through an explicit addView before binding. With attachToParent true the
   * parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemDetailInvoicingPaymentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_invoicing_payment_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so the returned holder refers to the same root that now sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDetailInvoicingPaymentQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.clArrow;
      // findChildViewById searches beneath the root and returns null rather than throwing when the
      // id is absent; that null is what lets each step break out of the block.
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

      id = R.id.tvInitialAmount;
      AppCompatTextView tvInitialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialAmount == null) {
        break missingId;
      }

      id = R.id.tvInitialAmountTitle;
      AppCompatTextView tvInitialAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvLastQuoteDate;
      AppCompatTextView tvLastQuoteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuoteDate == null) {
        break missingId;
      }

      id = R.id.tvLastQuoteDateTitle;
      AppCompatTextView tvLastQuoteDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastQuoteDateTitle == null) {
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

      id = R.id.tvQuoteStatus;
      AppCompatTextView tvQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteStatus == null) {
        break missingId;
      }

      id = R.id.tvQuoteStatusTitle;
      AppCompatTextView tvQuoteStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentType;
      AppCompatTextView tvTitlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise. Because lookups run in a fixed
      // order, only the first missing child is ever reported: if tvDate (fifth) and tvQuoteStatus
      // (thirteenth) are both absent, the message names tvDate.
      return new ItemDetailInvoicingPaymentQuoteBinding((ConstraintLayout) rootView, clArrow,
          clPaymentType, ivArrow, llBodyPaymentType, tvDate, tvDateTitle, tvInitialAmount,
          tvInitialAmountTitle, tvLastQuoteDate, tvLastQuoteDateTitle, tvPaymentMethod,
          tvPaymentMethodTitle, tvQuoteStatus, tvQuoteStatusTitle, tvTitlePaymentType);
    }
    // Runs only after a break, with id holding the id that failed; getResourceName expands it into
    // a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial holder keeps every public field of a returned holder
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

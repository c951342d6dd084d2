/*
 * Binds the voucher-type detail item. inflate builds the layout and looks up each child by id in a
 * fixed order. It then either constructs the binding or throws, naming the first id it could not
 * find. The constructor stores each view under its own name and again under a second name. The
 * alias fields and the originals therefore refer to the same view objects, and a change made
 * through one shows through the other.
 */
package app.ui.binding4;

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

import app.voucher.resource.VoucherLayoutIds;
import app.voucher.resource.VoucherViewIds;

public final class ItemDetailVoucherTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The same root under the name the quotation holders read.
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clVoucherType;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBodyVoucherType;

  @NonNull
  public final AppCompatTextView tvCorrelative;

  @NonNull
  public final AppCompatTextView tvDocumentCorrelative;

  @NonNull
  public final AppCompatTextView tvInitialDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitleDocumentCorrelative;

  @NonNull
  public final AppCompatTextView tvTitleStatus;

  @NonNull
  public final AppCompatTextView tvTitleVoucherType;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * The same views under the names the voucher detail adapter reads: the document type title,
   * body and header, code, issue date, amount, status row and control code row.
   */
  @NonNull
  public final AppCompatTextView tvDocumentType;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final ConstraintLayout clDocumentType;

  @NonNull
  public final AppCompatTextView tvDocumentCode;

  @NonNull
  public final AppCompatTextView tvIssueDateV3;

  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Holds the tvTitleStatus view, not tvStatus; tvDocumentStatus is the field that aliases
   * tvStatus.
   */
  @NonNull
  public final AppCompatTextView llDocumentStatus;

  @NonNull
  public final AppCompatTextView tvDocumentStatus;

  /**
   * This field and tvDocumentControlCode alias the document correlative title and value views.
   */
  @NonNull
  public final AppCompatTextView tvTitleDocumentControlCode;

  @NonNull
  public final AppCompatTextView tvDocumentControlCode;

  /**
   * Stores arguments without null checks; inflate passes only views it has already found non-null.
   */
  public ItemDetailVoucherTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherType, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llBodyVoucherType, @NonNull AppCompatTextView tvCorrelative,
      @NonNull AppCompatTextView tvDocumentCorrelative, @NonNull AppCompatTextView tvInitialDate,
      @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitleDocumentCorrelative,
      @NonNull AppCompatTextView tvTitleStatus, @NonNull AppCompatTextView tvTitleVoucherType,
      @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.root = rootView;
    this.clVoucherType = clVoucherType;
    this.ivArrow = ivArrow;
    this.llBodyVoucherType = llBodyVoucherType;
    this.tvCorrelative = tvCorrelative;
    this.tvDocumentCorrelative = tvDocumentCorrelative;
    this.tvInitialDate = tvInitialDate;
    this.tvStatus = tvStatus;
    this.tvTitleDocumentCorrelative = tvTitleDocumentCorrelative;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTitleVoucherType = tvTitleVoucherType;
    this.tvTotal = tvTotal;
    // From here on no new views are taken: each alias gets an argument already stored above, so
    // twelve constructor arguments fill twenty-three fields.
    this.tvDocumentType = tvTitleVoucherType;
    this.llBody = llBodyVoucherType;
    this.clDocumentType = clVoucherType;
    this.tvDocumentCode = tvCorrelative;
    this.tvIssueDateV3 = tvInitialDate;
    this.tvAmount = tvTotal;
    this.llDocumentStatus = tvTitleStatus;
    this.tvDocumentStatus = tvStatus;
    this.tvTitleDocumentControlCode = tvTitleDocumentCorrelative;
    this.tvDocumentControlCode = tvDocumentCorrelative;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailVoucherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add the
    // returned root itself; parent may be null.
    View rootView = inflater.inflate(VoucherLayoutIds.item_detail_voucher_type, parent, false);
    // Holds the id being looked up, so when a lookup fails it still names that id after the block
    // is left.
    int id;
    // Any break out of this labeled block skips the return and lands on the exception below; only
    // a run where every lookup succeeds returns a binding.
    missingId: {
      id = VoucherViewIds.clArrow;
      // Required: if the layout lacks clArrow, inflate throws, even though no field of the binding
      // refers to it.
      ConstraintLayout clArrow = ViewBindings.findChildViewById(rootView, id);
      if (clArrow == null) {
        break missingId;
      }

      id = VoucherViewIds.clVoucherType;
      ConstraintLayout clVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherType == null) {
        break missingId;
      }

      id = VoucherViewIds.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = VoucherViewIds.llBodyVoucherType;
      LinearLayout llBodyVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (llBodyVoucherType == null) {
        break missingId;
      }

      id = VoucherViewIds.tvCorrelative;
      AppCompatTextView tvCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrelative == null) {
        break missingId;
      }

      id = VoucherViewIds.tvDocumentCorrelative;
      AppCompatTextView tvDocumentCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentCorrelative == null) {
        break missingId;
      }

      id = VoucherViewIds.tvInitialDate;
      AppCompatTextView tvInitialDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialDate == null) {
        break missingId;
      }

      id = VoucherViewIds.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvTitleCorrelative, and below it tvTitleInitialDate and tvTitleTotal, must likewise be
      // present for inflate to succeed, though none is stored in the binding.
      id = VoucherViewIds.tvTitleCorrelative;
      AppCompatTextView tvTitleCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCorrelative == null) {
        break missingId;
      }

      id = VoucherViewIds.tvTitleDocumentCorrelative;
      AppCompatTextView tvTitleDocumentCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentCorrelative == null) {
        break missingId;
      }

      id = VoucherViewIds.tvTitleInitialDate;
      AppCompatTextView tvTitleInitialDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInitialDate == null) {
        break missingId;
      }

      id = VoucherViewIds.tvTitleStatus;
      AppCompatTextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = VoucherViewIds.tvTitleTotal;
      AppCompatTextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = VoucherViewIds.tvTitleVoucherType;
      AppCompatTextView tvTitleVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucherType == null) {
        break missingId;
      }

      id = VoucherViewIds.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemDetailVoucherTypeBinding((ConstraintLayout) rootView, clVoucherType, ivArrow,
          llBodyVoucherType, tvCorrelative, tvDocumentCorrelative, tvInitialDate, tvStatus,
          tvTitleDocumentCorrelative, tvTitleStatus, tvTitleVoucherType, tvTotal);
    }
    // Example: if tvStatus is absent, id still holds VoucherViewIds.tvStatus, and getResourceName
    // turns it into that resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

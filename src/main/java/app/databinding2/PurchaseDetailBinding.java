/*
 * Keeps the purchase information section's root, header, arrow, body and eighteen text views as
 * public fields. It does no lookup and holds no logic. The constructor takes views named after the
 * layout ids and stores them under the field names the reading code uses, so the layout side and
 * the reading side keep different names.
 */
package app.databinding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the purchase information section of the purchase detail (item_detail_purchase_information).
 * BalanceStatisticAdapter finds every view and passes them in layout order; the fields carry the
 * names the bind code reads.
 */
public final class PurchaseDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatImageView imgArrowTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final AppCompatTextView textNoteCompany;

  @NonNull
  public final AppCompatTextView textNumberVoucher;

  @NonNull
  public final AppCompatTextView textNoteDate;

  @NonNull
  public final AppCompatTextView textVoucherType;

  @NonNull
  public final AppCompatTextView textDateNotePay;

  @NonNull
  public final AppCompatTextView txtNoteTotal;

  @NonNull
  public final AppCompatTextView textNoteRuc;

  @NonNull
  public final AppCompatTextView textSellerVoucher;

  @NonNull
  public final AppCompatTextView textViewNoteCompany;

  @NonNull
  public final AppCompatTextView textViewNumberVoucher;

  @NonNull
  public final AppCompatTextView textViewNoteDate;

  @NonNull
  public final AppCompatTextView textViewVoucherType;

  @NonNull
  public final AppCompatTextView textViewDateNotePay;

  @NonNull
  public final AppCompatTextView lblNoteTotal;

  @NonNull
  public final AppCompatTextView textViewNoteRuc;

  @NonNull
  public final AppCompatTextView textViewSellerVoucher;

  @NonNull
  public final AppCompatTextView textViewNoteType;

  @NonNull
  public final AppCompatTextView textNoteType;

  /**
   * Takes twenty-two parameters, mostly of one type, so two swapped text views still compile and
   * only show up as text in the wrong place. Keep the argument order in step with the caller.
   */
  public PurchaseDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clPurchaseInformation,
      @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llBody,
      @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvCorrelative,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDocumentType,
      @NonNull AppCompatTextView tvPaymentDate,
      @NonNull AppCompatTextView tvPurchaseAmount,
      @NonNull AppCompatTextView tvRuc,
      @NonNull AppCompatTextView tvSalesConsultantName,
      @NonNull AppCompatTextView tvTitleCompanyName,
      @NonNull AppCompatTextView tvTitleCorrelative,
      @NonNull AppCompatTextView tvTitleDate,
      @NonNull AppCompatTextView tvTitleDocumentType,
      @NonNull AppCompatTextView tvTitlePaymentDate,
      @NonNull AppCompatTextView tvTitlePurchaseInformation,
      @NonNull AppCompatTextView tvTitleRuc,
      @NonNull AppCompatTextView tvTitleSalesConsultantName,
      @NonNull AppCompatTextView tvTitleWayToPay,
      @NonNull AppCompatTextView tvWayToPay) {
    // root is a public field here, unlike the private rootView of the other bindings, and getRoot
    // returns the same object.
    this.root = root;
    // Field names do not follow the parameter names; for example, layoutTop gets
    // clPurchaseInformation and layoutBottom gets llBody. Check this mapping before renaming
    // either side.
    this.layoutTop = clPurchaseInformation;
    this.imgArrowTop = ivArrow;
    this.layoutBottom = llBody;
    this.textNoteCompany = tvCompanyName;
    this.textNumberVoucher = tvCorrelative;
    this.textNoteDate = tvDate;
    this.textVoucherType = tvDocumentType;
    this.textDateNotePay = tvPaymentDate;
    // txtNoteTotal holds the purchase amount view, while lblNoteTotal below holds the view passed
    // as tvTitlePurchaseInformation.
    this.txtNoteTotal = tvPurchaseAmount;
    this.textNoteRuc = tvRuc;
    this.textSellerVoucher = tvSalesConsultantName;
    // The textView-prefixed fields take the tvTitle views. The text-prefixed fields above take the
    // views they pair with by name.
    this.textViewNoteCompany = tvTitleCompanyName;
    this.textViewNumberVoucher = tvTitleCorrelative;
    this.textViewNoteDate = tvTitleDate;
    this.textViewVoucherType = tvTitleDocumentType;
    this.textViewDateNotePay = tvTitlePaymentDate;
    this.lblNoteTotal = tvTitlePurchaseInformation;
    this.textViewNoteRuc = tvTitleRuc;
    this.textViewSellerVoucher = tvTitleSalesConsultantName;
    // The way-to-pay pair lands in textViewNoteType (the tvTitle view) and textNoteType
    // (tvWayToPay).
    this.textViewNoteType = tvTitleWayToPay;
    this.textNoteType = tvWayToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}

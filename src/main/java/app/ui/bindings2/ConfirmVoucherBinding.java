/*
 * Binds the voucher confirmation layout, fragment_calrato: two text buttons and four image
 * buttons, two ConstraintLayout groups, a payment-type image, two voucher text views and a loading
 * view, all under a ConstraintLayout root. inflate creates the tree, and bind fetches the twelve
 * children in the order of the fields. bind creates the binding only if every child is present and
 * the root casts to ConstraintLayout. No field is an alias: each public field is the view found
 * under its own id.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_calrato that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ConfirmVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonDelivery and buttonFinish are AppCompatButton, while the download, pre-print, print and
   * buttonWhatsApp controls are AppCompatImageButton. Each field type must match the layout, or
   * the cast in bind throws.
   */
  @NonNull
  public final AppCompatButton buttonDelivery;

  @NonNull
  public final AppCompatImageButton buttonDownload;

  @NonNull
  public final AppCompatButton buttonFinish;

  @NonNull
  public final AppCompatImageButton buttonPrePrint;

  @NonNull
  public final AppCompatImageButton buttonPrint;

  @NonNull
  public final AppCompatImageButton buttonWhatsApp;

  @NonNull
  public final AppCompatImageView imagePaymentType;

  @NonNull
  public final ConstraintLayout layoutPrePrint;

  @NonNull
  public final ConstraintLayout layoutWhatsApp;

  @NonNull
  public final AppCompatTextView textVoucherCode;

  @NonNull
  public final AppCompatTextView textVoucherType;

  /**
   * Plain View type, so the lookup for it accepts any view class under this id, and callers get
   * only View methods.
   */
  @NonNull
  public final View loadingView;

  /**
   * The constructor is private and takes the twelve children in the same order bind looks them up.
   */
  private ConfirmVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonDelivery, @NonNull AppCompatImageButton buttonDownload, @NonNull AppCompatButton buttonFinish, @NonNull AppCompatImageButton buttonPrePrint, @NonNull AppCompatImageButton buttonPrint, @NonNull AppCompatImageButton buttonWhatsApp, @NonNull AppCompatImageView imagePaymentType, @NonNull ConstraintLayout layoutPrePrint, @NonNull ConstraintLayout layoutWhatsApp, @NonNull AppCompatTextView textVoucherCode, @NonNull AppCompatTextView textVoucherType, @NonNull View loadingView) {
    this.rootView = rootView;
    this.buttonDelivery = buttonDelivery;
    this.buttonDownload = buttonDownload;
    this.buttonFinish = buttonFinish;
    this.buttonPrePrint = buttonPrePrint;
    this.buttonPrint = buttonPrint;
    this.buttonWhatsApp = buttonWhatsApp;
    this.imagePaymentType = imagePaymentType;
    this.layoutPrePrint = layoutPrePrint;
    this.layoutWhatsApp = layoutWhatsApp;
    this.textVoucherCode = textVoucherCode;
    this.textVoucherType = textVoucherType;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root checked by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ConfirmVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is only added to parent by the addView below, which fails
    // with a NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and left as is on break. For example, if layoutWhatsApp is
    // missing, eight views are found first, the block breaks at layoutWhatsApp, and its resource
    // name goes into the exception.
    missingId: {
      id = R.id.buttonDelivery;
      AppCompatButton buttonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelivery == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      AppCompatImageButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonFinish;
      AppCompatButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.buttonPrePrint;
      // buttonPrePrint is the control and layoutPrePrint its container. Both are looked up
      // separately, and both must be present.
      AppCompatImageButton buttonPrePrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrePrint == null) {
        break missingId;
      }

      id = R.id.buttonPrint;
      AppCompatImageButton buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.buttonWhatsApp;
      AppCompatImageButton buttonWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsApp == null) {
        break missingId;
      }

      id = R.id.imagePaymentType;
      AppCompatImageView imagePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentType == null) {
        break missingId;
      }

      id = R.id.layoutPrePrint;
      ConstraintLayout layoutPrePrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrePrint == null) {
        break missingId;
      }

      id = R.id.layoutWhatsApp;
      ConstraintLayout layoutWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsApp == null) {
        break missingId;
      }

      id = R.id.textVoucherCode;
      AppCompatTextView textVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherCode == null) {
        break missingId;
      }

      id = R.id.textVoucherType;
      AppCompatTextView textVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherType == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Checked last, so a missing loadingView is reported only after all eleven other ids have
      // been found.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // every child lookup has succeeded.
      return new ConfirmVoucherBinding((ConstraintLayout) rootView, buttonDelivery, buttonDownload, buttonFinish, buttonPrePrint, buttonPrint, buttonWhatsApp, imagePaymentType, layoutPrePrint, layoutWhatsApp, textVoucherCode, textVoucherType, loadingView);
    }
    // getResourceName turns the failing id into its resource name, so the exception message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the open-box dialog's layout to code. inflate builds
 * fragment_invoicing_open_box_dialog, attaches it to parent only on request and passes it to bind.
 * bind finds five children in order and then calls the private constructor. clContainer is not
 * looked up, because it is the root view itself, so both fields point to the same
 * ConstraintLayout.
 */
package pe.quadeto.gestiona.invoicing_box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Typed holder for the views of the fragment_invoicing_open_box_dialog layout. Build it through inflate or bind, which check
 * that every required child exists before any field is set.
 */
public final class FragmentInvoicingOpenBoxDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenBox;

  @NonNull
  public final ComponentBoxGeneric cbgAmount;

  /**
   * This is the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentInvoicingOpenBoxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOpenBox, @NonNull ComponentBoxGeneric cbgAmount, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenBox = btnOpenBox;
    this.cbgAmount = cbgAmount;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicingOpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicingOpenBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false, together with the addView below, separates taking the parent's
    // layout parameters from attaching to it.
    View root = inflater.inflate(R.layout.fragment_invoicing_open_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view that is missing ends binding with a NullPointerException naming its id.
   */
  @NonNull
  public static FragmentInvoicingOpenBoxDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the search stops at the first null. For example, with
    // btnOpenBox and cbgAmount present and ivClose absent, the message names ivClose, and ivImage
    // and tvTitle are never searched.
    missingId: {
      id = R.id.btnOpenBox;
      AppCompatButton btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.cbgAmount;
      ComponentBoxGeneric cbgAmount = ViewBindings.findChildViewById(rootView, id);
      if (cbgAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for clContainer, so a root that is not
      // a ConstraintLayout fails here with a ClassCastException after all five lookups have
      // passed.
      return new FragmentInvoicingOpenBoxDialogBinding((ConstraintLayout) rootView, btnOpenBox, cbgAmount, (ConstraintLayout) rootView, ivClose, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

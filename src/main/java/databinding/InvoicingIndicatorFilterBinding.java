/*
 * Wraps the filter screen of the invoicing indicator, whose ConstraintLayout root holds cancel and
 * filter buttons, a date box, a container, two FrameLayouts, a back image and a sign-up text view.
 * Inflation goes through bind, which resolves the eight children one by one in a fixed order. It
 * calls the private constructor only when all eight are found, so a caller never gets a partly
 * filled object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_invoicing_indicator_filter that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class InvoicingIndicatorFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  /**
   * Looked up by its own id in bind, unlike the view returned by getRoot, which is only cast.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvSignUp;

  private InvoicingIndicatorFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnFilter, @NonNull ComponentBoxGeneric cbgDate, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvSignUp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.cbgDate = cbgDate;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
    this.ivBack = ivBack;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicingIndicatorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicingIndicatorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the root is inflated
    // detached and then passed to parent.addView.
    View root = inflater.inflate(R.layout.activity_invoicing_indicator_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicingIndicatorFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so it names the view being searched for. With eight
    // lookups, a missing flSubscription means btnCancel through flFreeSignUp were found, ivBack
    // and tvSignUp were never searched, and the message names flSubscription.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cbgDate;
      ComponentBoxGeneric cbgDate = ViewBindings.findChildViewById(rootView, id);
      if (cbgDate == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flFreeSignUp;
      FrameLayout flFreeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (flFreeSignUp == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new InvoicingIndicatorFilterBinding((ConstraintLayout) rootView, btnCancel, btnFilter, cbgDate, clContainer, flFreeSignUp, flSubscription, ivBack, tvSignUp);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds activity_invoicing_delivery_filter and exposes its views as fields. inflate
 * always inflates unattached, optionally adds the root to the parent, then hands it to bind. bind
 * looks up each child by id in a fixed order, stops at the first one missing and throws with that
 * id's resource name. The root also serves as clContainer, and cbgDate is the same view as
 * searchBox.
 */
package ui.layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_invoicing_delivery_filter that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityInvoicingDeliveryFilterBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDate;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final ComponentBoxGeneric searchBox;

  /** The date box under the name the filter's action pieces read. */
  @NonNull
  public final ComponentBoxGeneric cbgDate;

  private ActivityInvoicingDeliveryFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDate, @NonNull AppCompatButton btnReset, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription, @NonNull RecyclerView rvReasons, @NonNull ComponentBoxGeneric searchBox) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnDate = btnDate;
    this.btnReset = btnReset;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
    this.rvReasons = rvReasons;
    this.searchBox = searchBox;
    // cbgDate is not looked up on its own; it points at the same ComponentBoxGeneric as searchBox,
    // so both fields act on one view.
    this.cbgDate = searchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root rather than the parent. When
    // attaching is asked for, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_invoicing_delivery_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingDeliveryFilterBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Any break skips the return below and falls through to the throw after the block.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDate;
      AppCompatButton btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The container is the layout's root (activity_invoicing_delivery_filter gives its root this id).
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.searchBox;
      ComponentBoxGeneric searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and through clContainer, so both arguments are the
      // same object. A root that is not a ConstraintLayout has already failed with
      // ClassCastException at the clContainer cast.
      return new ActivityInvoicingDeliveryFilterBinding((ConstraintLayout) rootView, btnApply, btnClose, btnDate, btnReset, clContainer, flFreeSignUp, flSubscription, rvReasons, searchBox);
    }
    // Example: if btnApply is found but btnClose is not, id is still R.id.btnClose here, so that
    // view's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout R.layout.fragment_confirm_garvo_nex. inflate builds its view
 * tree, and bind finds the back view, the confirm button and the purchase-code text by id before
 * it builds a holder. The public constructor takes its views in button, image, text order and
 * passes them to the private one in back, confirm, text order.
 */
package app.databinding2;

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

/**
 * Binds the root and the child views of fragment_confirm_garvo_nex that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ConfirmGarvoNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView tvPurchaseCode;

  /** The order of the purchase-confirm inflater piece: its continue button, its back image and its code. */
  public ConfirmGarvoNexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGoToPurchases, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvNumberCode) {
    // Reorders the arguments: ivBack goes to backButton and btnGoToPurchases goes to
    // confirmButton.
    this(rootView, ivBack, btnGoToPurchases, tvNumberCode);
  }

  private ConfirmGarvoNexBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton, @NonNull View confirmButton, @NonNull AppCompatTextView tvPurchaseCode) {
    this.rootView = rootView;
    this.backButton = backButton;
    // The view under R.id.confirmButton must be an AppCompatButton, or this cast throws
    // ClassCastException; backButton stays a View and accepts any view type.
    this.confirmButton = (AppCompatButton) confirmButton;
    this.tvPurchaseCode = tvPurchaseCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmGarvoNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmGarvoNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so parent only supplies layout
    // parameters; attaching is left to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_garvo_nex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmGarvoNexBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so leaving the labelled block early leaves it naming the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvPurchaseCode;
      AppCompatTextView tvPurchaseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseCode == null) {
        break missingId;
      }

      return new ConfirmGarvoNexBinding((ConstraintLayout) rootView, backButton, confirmButton, tvPurchaseCode);
    }
    // Example: if backButton is found but confirmButton is absent, id is R.id.confirmButton and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

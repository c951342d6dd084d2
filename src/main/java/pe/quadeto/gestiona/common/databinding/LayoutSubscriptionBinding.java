/*
 * Binds layout_subscription. inflate builds the tree, bind finds two image views and one text view
 * by id, and the private constructor stores them with the root, which doubles as clSubscription.
 * Lookups run in the order arrow image, message image, message text. The first absent view ends
 * bind with a NullPointerException carrying its resource name, so no binding with a null field can
 * be produced.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubscription;

  /**
   * Two fields share the AppCompatImageView type; they are told apart only by the id each was
   * found with in bind.
   */
  @NonNull
  public final AppCompatImageView ivArrowSubscription;

  @NonNull
  public final AppCompatImageView ivMessageSubscription;

  @NonNull
  public final AppCompatTextView tvMessageSubscription;

  private LayoutSubscriptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clSubscription,
      @NonNull final AppCompatImageView ivArrowSubscription,
      @NonNull final AppCompatImageView ivMessageSubscription,
      @NonNull final AppCompatTextView tvMessageSubscription) {
    this.rootView = rootView;
    this.clSubscription = clSubscription;
    this.ivArrowSubscription = ivArrowSubscription;
    this.ivMessageSubscription = ivMessageSubscription;
    this.tvMessageSubscription = tvMessageSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view message.
      ConstraintLayout clSubscription = (ConstraintLayout) rootView;

      id = R.id.ivArrowSubscription;
      AppCompatImageView ivArrowSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSubscription == null) {
        break missingId;
      }

      id = R.id.ivMessageSubscription;
      AppCompatImageView ivMessageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSubscription == null) {
        break missingId;
      }

      // If both images are present and the text view is missing, id is R.id.tvMessageSubscription
      // when the break happens, and that name goes into the message.
      id = R.id.tvMessageSubscription;
      AppCompatTextView tvMessageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSubscription == null) {
        break missingId;
      }

      return new LayoutSubscriptionBinding((ConstraintLayout) rootView, clSubscription,
          ivArrowSubscription, ivMessageSubscription, tvMessageSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_action_notification layout, with its root exposed as clNotification, to an icon
 * image view and a text view found under it by id. inflate builds the tree and calls bind, which
 * checks the two children in order and throws with the resource name of the first one missing. A
 * returned binding therefore always has all four references set.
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

public final class LayoutActionNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes both from the root.
   */
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatTextView tvNotification;

  private LayoutActionNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotification, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatTextView tvNotification) {
    this.rootView = rootView;
    this.clNotification = clNotification;
    this.ivNotification = ivNotification;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; attaching happens through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_action_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's id.
    // Example: if ivNotification is present but tvNotification is not, the message names
    // tvNotification.
    missingId: {
      // The root serves as clNotification without a lookup, so a root that is not a
      // ConstraintLayout fails this cast before any id is searched.
      ConstraintLayout clNotification = (ConstraintLayout) rootView;

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new LayoutActionNotificationBinding((ConstraintLayout) rootView, clNotification,
          ivNotification, tvNotification);
    }
    // Converts id to its resource name so the exception message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

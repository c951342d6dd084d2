/*
 * Binds the three child views of the fragment_notification_pop_up layout, one nested
 * ConstraintLayout and two AppCompatImageViews, to public final fields. Both inflate overloads
 * load the layout and pass the root to bind. bind looks each id up in order and throws, naming the
 * first missing one; otherwise it builds the binding, and getRoot returns the inflated root.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

public final class FragmentNotificationPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clGotoAction is a ConstraintLayout distinct from the root, found by id among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout clGotoAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private FragmentNotificationPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGotoAction, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.clGotoAction = clGotoAction;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params, so the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_notification_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPopUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run clGotoAction, ivClose, ivPhoto. A missing clGotoAction stops the checks before
    // the two images are looked up, and the error then reports clGotoAction.
    missingId: {
      id = R.id.clGotoAction;
      ConstraintLayout clGotoAction = ViewBindings.findChildViewById(rootView, id);
      if (clGotoAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new FragmentNotificationPopUpBinding((ConstraintLayout) rootView, clGotoAction, ivClose,
          ivPhoto);
    }
    // id holds the last id tried, so the name matches the view that was absent; for example, a
    // missing ivPhoto yields a message ending in :id/ivPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

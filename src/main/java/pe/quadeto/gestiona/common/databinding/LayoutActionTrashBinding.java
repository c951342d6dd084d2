/*
 * Gives typed access to the views of the layout_action_trash layout. inflate builds the view tree
 * and passes its root to bind, which finds the image child by id and stores it with the root in an
 * immutable object. The root ConstraintLayout is held twice, as the private rootView returned by
 * getRoot and as the public clTrash, so both fields always point at the same view.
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

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutActionTrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTrash;

  @NonNull
  public final AppCompatImageView ivTrash;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private LayoutActionTrashBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clTrash, @NonNull final AppCompatImageView ivTrash) {
    this.rootView = rootView;
    this.clTrash = clTrash;
    this.ivTrash = ivTrash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. The root is then added by hand only when attachToParent is true, which therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_action_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionTrashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      ConstraintLayout clTrash = (ConstraintLayout) rootView;

      id = R.id.ivTrash;
      AppCompatImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      return new LayoutActionTrashBinding((ConstraintLayout) rootView, clTrash, ivTrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

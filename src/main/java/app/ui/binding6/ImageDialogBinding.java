/*
 * Wraps the fragment_delete_notebook_image_product_dialog layout. inflate builds the tree, and
 * bind looks up three children, two buttons and an image view, before building the binding from
 * them. Unlike bind's path, the public constructor lets a caller assemble a binding from views it
 * already holds, with no lookup or type check. The binding stores the root and the three views in
 * final fields, and getRoot returns the root.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_delete_notebook_image_product_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDelete;

  @NonNull
  public final AppCompatButton buttonClose;

  /**
   * Typed as an image view, not a button: bind looks it up under R.id.buttonAccept as an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView buttonAccept;

  public ImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonDelete, @NonNull AppCompatButton buttonClose, @NonNull AppCompatImageView buttonAccept) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonClose = buttonClose;
    this.buttonAccept = buttonAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. With attachToParent true the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delete_notebook_image_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks out with id set to it. For example, without buttonClose the
    // message names R.id.buttonClose, and buttonAccept is never looked up.
    missingId: {
      id = R.id.buttonDelete;
      AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonAccept;
      AppCompatImageView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      return new ImageDialogBinding((ConstraintLayout) rootView, buttonDelete, buttonClose, buttonAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the two-button layout R.layout.fragment_delete_notebook_purchase_cart_dialog: inflate
 * builds the view tree and passes it to bind, which finds the cancel and delete buttons by id
 * before it constructs the holder.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_delete_notebook_purchase_cart_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentDeleteGarvoNexCartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  public FragmentDeleteGarvoNexCartDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteGarvoNexCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteGarvoNexCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_notebook_purchase_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteGarvoNexCartDialogBinding bind(@NonNull View rootView) {
    // The lookups run in field order, cancel then delete, inside a labelled block; a missing view
    // breaks out with id still set to that view's resource id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // This line is reached only once both buttons were found; the cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentDeleteGarvoNexCartDialogBinding((ConstraintLayout) rootView, btnCancel, btnDelete);
    }
    // If btnCancel is absent, btnDelete is never looked up, so the exception names only the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

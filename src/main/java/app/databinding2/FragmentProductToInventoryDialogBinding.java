/*
 * Wraps the layout R.layout.fragment_product_to_inventory_dialog. inflate produces its view tree,
 * and bind requires the two answer buttons btnNot and btnYesContinue and the close icon before it
 * builds a holder. getRoot returns the root ConstraintLayout, so callers can use the whole dialog
 * as one view.
 */
package app.databinding2;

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
 * Binds the root and the child views of fragment_product_to_inventory_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentProductToInventoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNot;

  @NonNull
  public final AppCompatButton btnYesContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The constructor is public and checks nothing; the caller must pass the views in no,
   * yes-continue, close order, because the two buttons share a type and a swap would still
   * compile.
   */
  public FragmentProductToInventoryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNot, @NonNull AppCompatButton btnYesContinue, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnYesContinue = btnYesContinue;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductToInventoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductToInventoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps attaching in one place, the addView
    // call below, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_to_inventory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductToInventoryDialogBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves this block with id set, which skips the constructor call at the
    // block's end.
    missingId: {
      id = R.id.btnNot;
      AppCompatButton btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btnYesContinue;
      AppCompatButton btnYesContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnYesContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentProductToInventoryDialogBinding((ConstraintLayout) rootView, btnNot, btnYesContinue, ivClose);
    }
    // This line is never reached when all three views are found; for example, a missing ivClose
    // yields a message naming R.id.ivClose after both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a fragment_create_new_serial_dialog view tree so a dialog can reach its cancel and create
 * buttons and its close image. The single inflate overload inflates the layout and hands the root
 * to bind. bind finds the three views in order and builds the binding, or throws naming the first
 * absent ID.
 */
package databinding;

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
 * Binds the root and the buttons of fragment_create_new_serial_dialog that CreateNewSerialDialogFragment reads;
 * dialogs.CreateNewSerialDialogInflater builds it the same way.
 */
public final class FragmentCreateNewSerialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCreateNewSerial;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Public, so a caller holding the root and three views can build the binding directly, skipping
   * the lookups in bind.
   */
  public FragmentCreateNewSerialDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnCreateNewSerial, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateNewSerial = btnCreateNewSerial;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewSerialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no one-argument overload here, so callers always pass a parent, possibly null, and
    // attachToParent. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_create_new_serial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewSerialDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw. If btnCreateNewSerial is absent, id
    // is R.id.btnCreateNewSerial and the message ends with id/btnCreateNewSerial.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateNewSerial;
      AppCompatButton btnCreateNewSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewSerial == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCreateNewSerialDialogBinding((ConstraintLayout) rootView, btnCancel, btnCreateNewSerial, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

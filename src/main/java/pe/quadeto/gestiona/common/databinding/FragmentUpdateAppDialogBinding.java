/*
 * Wraps the fragment_update_app_dialog layout in an object whose final fields point straight at
 * its root and six child views. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the children by id in field order and builds the holder only when all six
 * exist. The first id not found ends the lookup with a NullPointerException naming that id, and a
 * root that is not a ConstraintLayout fails at the cast. Because every field is final, one
 * instance stays tied to one view tree for its whole life.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton appCompatImageButton;

  @NonNull
  public final AppCompatButton btnPostpone;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentUpdateAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatButton btnPostpone,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageButton = appCompatImageButton;
    this.btnPostpone = btnPostpone;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets default layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater build layout params fitting that
    // parent without attaching, so bind receives the layout's own root rather than the parent.
    // Attaching is then done by hand below. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the
      // earliest one. For example, with btnPostpone and tvTitle both missing, id still holds
      // R.id.btnPostpone when the block is left.
      id = R.id.appCompatImageButton;
      AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageButton == null) {
        break missingId;
      }

      id = R.id.btnPostpone;
      AppCompatButton btnPostpone = ViewBindings.findChildViewById(rootView, id);
      if (btnPostpone == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // root is another view type.
      return new FragmentUpdateAppDialogBinding((ConstraintLayout) rootView, appCompatImageButton,
          btnPostpone, btnUpdate, ivClose, tvMessage, tvTitle);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds view_component_box, whose root is a LinearLayout rather than a ConstraintLayout, so
 * getRoot returns a LinearLayout and every public field is a child found by id. bind finds seven
 * children in a fixed order (box container, title container, edit text, title icon, progress bar,
 * error text, title text), and the constructor stores them with the root. The first missing child
 * stops bind with a NullPointerException naming its id, so a binding object exists only when all
 * seven were found.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ViewComponentBoxBinding implements ViewBinding {
  /**
   * None of the public fields refers to the root; each one is a distinct child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout clComponentTitle;

  @NonNull
  public final AppCompatEditText edtBox;

  @NonNull
  public final AppCompatImageView ivIconTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvMessageError;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewComponentBoxBinding(@NonNull final LinearLayout rootView,
      @NonNull final ConstraintLayout clBox, @NonNull final ConstraintLayout clComponentTitle,
      @NonNull final AppCompatEditText edtBox, @NonNull final AppCompatImageView ivIconTitle,
      @NonNull final ProgressBar pbLoading, @NonNull final AppCompatTextView tvMessageError,
      @NonNull final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.clComponentTitle = clComponentTitle;
    this.edtBox = edtBox;
    this.ivIconTitle = ivIconTitle;
    this.pbLoading = pbLoading;
    this.tvMessageError = tvMessageError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is done by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_component_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      // Because the search order is fixed, a layout lacking both edtBox and tvTitle reports
      // edtBox: the break at the third lookup happens before tvTitle is ever searched.
      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.clComponentTitle;
      ConstraintLayout clComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (clComponentTitle == null) {
        break missingId;
      }

      id = R.id.edtBox;
      AppCompatEditText edtBox = ViewBindings.findChildViewById(rootView, id);
      if (edtBox == null) {
        break missingId;
      }

      id = R.id.ivIconTitle;
      AppCompatImageView ivIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      AppCompatTextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a wrongly typed root
      // with missing children reports the missing id, not a ClassCastException.
      return new ViewComponentBoxBinding((LinearLayout) rootView, clBox, clComponentTitle, edtBox,
          ivIconTitle, pbLoading, tvMessageError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

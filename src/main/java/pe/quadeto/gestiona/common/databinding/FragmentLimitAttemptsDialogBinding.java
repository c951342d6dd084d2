/*
 * Binds the five child views of the fragment_limit_attempts_dialog layout to typed public fields.
 * Both inflate overloads load the layout and pass its root to bind. bind looks each child id up in
 * order and throws on the first one it cannot find, so every field is non-null once an instance
 * exists. getRoot returns the inflated ConstraintLayout for the caller to place or show.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

public final class FragmentLimitAttemptsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignUpFree;

  @NonNull
  public final AppCompatTextView btnSupport;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentLimitAttemptsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignUpFree, @NonNull AppCompatTextView btnSupport,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSignUpFree = btnSignUpFree;
    this.btnSupport = btnSupport;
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
  public static FragmentLimitAttemptsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitAttemptsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent, while attaching is left to the explicit addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_limit_attempts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitAttemptsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block carries the
    // first missing view's id to the error below, and later views are not looked up.
    // findChildViewById searches only below rootView, never rootView itself.
    missingId: {
      id = R.id.btnSignUpFree;
      AppCompatButton btnSignUpFree = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpFree == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      AppCompatTextView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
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

      return new FragmentLimitAttemptsDialogBinding((ConstraintLayout) rootView, btnSignUpFree,
          btnSupport, ivClose, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if only
    // tvMessage is absent, three lookups succeed and the message ends in :id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

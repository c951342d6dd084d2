/*
 * Maps the view_component_dropdown layout onto typed fields for a title, a content text, an error
 * message text and an icon. All four sit inside a root ConstraintLayout that is also exposed as
 * clBoxDropdown. inflate produces the view tree and passes its root to bind, which resolves the
 * four children by ID. bind builds the binding only when all four are present; otherwise it throws
 * with the name of the first missing ID.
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

public final class ViewComponentDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoxDropdown;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessageError;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewComponentDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxDropdown, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvMessageError,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBoxDropdown = clBoxDropdown;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvMessageError = tvMessageError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and the layout parameters from its XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_component_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBoxDropdown is the root itself, so it never triggers the missing-ID path. A root of
      // another class throws a ClassCastException here.
      ConstraintLayout clBoxDropdown = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The error text view is required like the others. If it alone is absent, id is
      // R.id.tvMessageError when the block is left, the exception names it, and tvTitle is never
      // looked up.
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

      return new ViewComponentDropdownBinding((ConstraintLayout) rootView, clBoxDropdown, ivIcon,
          tvContent, tvMessageError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

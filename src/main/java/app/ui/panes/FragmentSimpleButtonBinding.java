/*
 * Wraps an inflated fragment_simple_button layout, keeping its ConstraintLayout root together with
 * one button, one image view and one text view so callers reach them without repeated lookups.
 * Both inflate overloads end in bind. bind resolves each child id and either returns a filled
 * binding or throws, naming the view it could not find.
 */
package app.ui.panes;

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

/**
 * Binds the root and the child views of fragment_simple_button that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentSimpleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stores the views exactly as given and checks none of them. bind passes only views it has
   * already found, but a direct caller must supply its own non-null views.
   */
  public FragmentSimpleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params of the parent's
    // type without adding the view. Attaching is then done by hand, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_simple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleButtonBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    // Lookups run in the order below and only the first absent one is reported; with iconView and
    // titleView both absent, the message names iconView.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout; this check comes only
      // after all three children were found.
      return new FragmentSimpleButtonBinding((ConstraintLayout) rootView, actionButton, iconView, titleView);
    }
    // getResourceName returns a name of the form package:id/entry, giving a message such as
    // Missing required view with ID: ...:id/actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated activity_notebook_tooltip tree; clContainer is its only bound field besides
 * the root. bind checks that the navigation host exists as a child, but no field keeps a reference
 * to it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds activity_notebook_tooltip: its root is the container; the navigation host must be in it. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This constructor is public; building an instance here skips the navigation host check that
   * bind performs.
   */
  public ActivityTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which is then attached only if
    // asked.
    View root = inflater.inflate(R.layout.activity_notebook_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_notebook_tooltip_main;
      // The found view is only tested against null and then dropped; its class is not checked.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // This is the same object as the root, so clContainer and getRoot return one view.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      return new ActivityTooltipBinding((ConstraintLayout) rootView, clContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

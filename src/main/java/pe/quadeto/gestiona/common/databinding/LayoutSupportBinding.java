/*
 * Binds layout_support. inflate builds the views, and bind finds the single image child by id and
 * stores it with the root, which also serves as cllayoutSupport. btnLayoutSupport is typed and
 * looked up as an AppCompatImageView, so callers get image-view methods on it.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLayoutSupport;

  @NonNull
  public final ConstraintLayout cllayoutSupport;

  private LayoutSupportBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView btnLayoutSupport,
      @NonNull final ConstraintLayout cllayoutSupport) {
    this.rootView = rootView;
    this.btnLayoutSupport = btnLayoutSupport;
    this.cllayoutSupport = cllayoutSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params at this point. The root is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      // The image is looked up before the root is cast, so a missing image is reported even when
      // the root has the wrong type.
      id = R.id.btnLayoutSupport;
      AppCompatImageView btnLayoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutSupport == null) {
        break missingId;
      }

      ConstraintLayout cllayoutSupport = (ConstraintLayout) rootView;

      return new LayoutSupportBinding((ConstraintLayout) rootView, btnLayoutSupport,
          cllayoutSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

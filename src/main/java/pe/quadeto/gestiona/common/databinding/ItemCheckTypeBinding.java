/*
 * Binds the item_check_type layout: a ConstraintLayout root and the check box inside it. bind
 * first looks up cbType, then casts the root, using it as both root and clCheckType, and returns
 * the final holder. A missing cbType ends in a NullPointerException with its resource name.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCheckTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbType;

  /**
   * The same view as the root, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clCheckType;

  private ItemCheckTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbType,
      @NonNull ConstraintLayout clCheckType) {
    this.rootView = rootView;
    this.cbType = cbType;
    this.clCheckType = clCheckType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView runs only when attachToParent is true, and
    // then a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_check_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cbType;
      CheckBox cbType = ViewBindings.findChildViewById(rootView, id);
      if (cbType == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing cbType is reported before a wrong root type
      // could raise ClassCastException.
      ConstraintLayout clCheckType = (ConstraintLayout) rootView;

      return new ItemCheckTypeBinding((ConstraintLayout) rootView, cbType, clCheckType);
    }
    // Only cbType is ever looked up, so this message can name only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

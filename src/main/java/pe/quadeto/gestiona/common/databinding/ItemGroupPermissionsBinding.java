/*
 * Wraps the item_group_permissions layout: a RecyclerView, a text view and a plain View, each
 * looked up below the root. inflate builds the tree and passes it to bind. bind fills the holder
 * only if all three are present, and throws naming the first missing id otherwise. The
 * RecyclerView is exposed as is, so adapters and layout managers are set by the caller.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGroupPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPermissions;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final View vLine;

  private ItemGroupPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPermissions, @NonNull AppCompatTextView tvModule,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvPermissions = rvPermissions;
    this.tvModule = tvModule;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_group_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPermissions;
      RecyclerView rvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissions == null) {
        break missingId;
      }

      id = R.id.tvModule;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is typed as a plain View, so a view of any kind with this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A non-ConstraintLayout root
      // with every child present fails here with a ClassCastException rather than with the
      // missing-id error.
      return new ItemGroupPermissionsBinding((ConstraintLayout) rootView, rvPermissions, tvModule,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

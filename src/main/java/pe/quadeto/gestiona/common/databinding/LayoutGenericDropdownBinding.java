/*
 * Binds layout_generic_dropdown. inflate creates the views, bind finds the inner dropdown
 * container, the RecyclerView and a text view in that order, and the constructor keeps them beside
 * the root. The root doubles as clContainer, so getRoot and clContainer return one object. A
 * failure in any of the three lookups ends bind with a NullPointerException naming that id, so no
 * partly filled binding is produced.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutGenericDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDropdown;

  /**
   * The list view is found below the root. This binding only exposes it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvGenericDropdown;

  @NonNull
  public final TextView tvTest;

  private LayoutGenericDropdownBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clContainer, @NonNull final ConstraintLayout clDropdown,
      @NonNull final RecyclerView rvGenericDropdown, @NonNull final TextView tvTest) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clDropdown = clDropdown;
    this.rvGenericDropdown = rvGenericDropdown;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_generic_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericDropdownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its resource name.
    int id;
    missingId: {
      // The root is taken as clContainer without a lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clDropdown;
      ConstraintLayout clDropdown = ViewBindings.findChildViewById(rootView, id);
      if (clDropdown == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so on a miss id names the view just searched.
      // With clDropdown present but the RecyclerView absent, the message names rvGenericDropdown.
      id = R.id.rvGenericDropdown;
      RecyclerView rvGenericDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericDropdown == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new LayoutGenericDropdownBinding((ConstraintLayout) rootView, clContainer, clDropdown,
          rvGenericDropdown, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

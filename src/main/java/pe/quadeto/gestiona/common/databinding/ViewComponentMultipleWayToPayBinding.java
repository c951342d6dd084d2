/*
 * Wraps the view_component_multiple_way_to_pay layout, giving typed access to an information
 * container with its icon, a description text and a RecyclerView, all children of a
 * ConstraintLayout root. Either inflate overload builds the views and calls bind. bind searches
 * for the four children in a fixed order and returns a binding only if every search succeeds, so
 * the fields never hold null. The RecyclerView is only referenced here; no adapter or layout
 * manager is set on it.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ViewComponentMultipleWayToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final RecyclerView rvMultipleWayPays;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ViewComponentMultipleWayToPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInformation, @NonNull AppCompatImageView ivInformation,
      @NonNull RecyclerView rvMultipleWayPays, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.clInformation = clInformation;
    this.ivInformation = ivInformation;
    this.rvMultipleWayPays = rvMultipleWayPays;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentMultipleWayToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentMultipleWayToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout parameters. Attaching is left to
    // the addView call, so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_component_multiple_way_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentMultipleWayToPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id. A null result breaks out of the labeled block and
      // skips the constructor, so the code after the block sees the ID that failed.
      id = R.id.clInformation;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.ivInformation;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.rvMultipleWayPays;
      RecyclerView rvMultipleWayPays = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleWayPays == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ViewComponentMultipleWayToPayBinding((ConstraintLayout) rootView, clInformation,
          ivInformation, rvMultipleWayPays, tvDescription);
    }
    // The message joins the fixed prefix with a name in the form package:id/rvMultipleWayPays,
    // which identifies the missing view more readably than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

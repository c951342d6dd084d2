/*
 * Gives typed access to the views of the item_popup_year layout: its root ConstraintLayout,
 * repeated as clContainer, plus a nested ConstraintLayout, a RecyclerView and a TextView. The
 * inflate overloads create the view tree and hand the root to bind, which looks up clPeriod,
 * rvPeriods and tvTest by ID in that order. A returned binding holds all of them; otherwise bind
 * throws a NullPointerException naming the first absent ID.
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

public final class ItemPopupYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same view as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final RecyclerView rvPeriods;

  @NonNull
  public final TextView tvTest;

  private ItemPopupYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPeriod,
      @NonNull RecyclerView rvPeriods, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPeriod = clPeriod;
    this.rvPeriods = rvPeriods;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_year, parent, false);
    // addView keeps the layout params the inflater generated from parent, because parent was
    // passed to inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupYearBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clPeriod;
      ConstraintLayout clPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clPeriod == null) {
        break missingId;
      }

      id = R.id.rvPeriods;
      RecyclerView rvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriods == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new ItemPopupYearBinding((ConstraintLayout) rootView, clContainer, clPeriod, rvPeriods,
          tvTest);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

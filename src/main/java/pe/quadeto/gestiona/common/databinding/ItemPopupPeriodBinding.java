/*
 * Binds the item_popup_period layout to typed fields for its root ConstraintLayout, a nested
 * ConstraintLayout, a RecyclerView and a TextView, with the root also exposed as clContainer. Both
 * inflate overloads inflate the layout and pass its root to bind, which the caller may also use on
 * a view inflated elsewhere. The private constructor only stores views that bind has already
 * found.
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

public final class ItemPopupPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPeriod;

  /**
   * Holds the RecyclerView found under R.id.rvPeriods; this binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvPeriods;

  @NonNull
  public final TextView tvTest;

  private ItemPopupPeriodBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPopupPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_period, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the layout's own
    // root and never the parent, which the inflater would return when told to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPeriodBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The first null from ViewBindings.findChildViewById jumps past the return to the throw. The binding is built only when
    // clPeriod, rvPeriods and tvTest are all present.
    missingId: {
      // Cast first, before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-view error.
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

      return new ItemPopupPeriodBinding((ConstraintLayout) rootView, clContainer, clPeriod,
          rvPeriods, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

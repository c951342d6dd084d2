/*
 * Binds the item_popup_filter_by_period layout to fields for a nested ConstraintLayout, a
 * RecyclerView and a TextView, and exposes the root ConstraintLayout a second time as clContainer.
 * Both inflate overloads inflate the layout and hand its root to bind, and bind can also be called
 * on a root inflated elsewhere. A binding is returned only when all three child lookups succeed.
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

public final class ItemPopupFilterByPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root itself, not through an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFilterByPeriod;

  @NonNull
  public final RecyclerView rvFilterByPeriod;

  @NonNull
  public final TextView tvTest;

  private ItemPopupFilterByPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clFilterByPeriod,
      @NonNull RecyclerView rvFilterByPeriod, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clFilterByPeriod = clFilterByPeriod;
    this.rvFilterByPeriod = rvFilterByPeriod;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupFilterByPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupFilterByPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. Attaching happens through addView below,
    // after the root has been inflated against parent's layout params.
    View root = inflater.inflate(R.layout.item_popup_filter_by_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupFilterByPeriodBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clFilterByPeriod;
      ConstraintLayout clFilterByPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clFilterByPeriod == null) {
        break missingId;
      }

      id = R.id.rvFilterByPeriod;
      RecyclerView rvFilterByPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterByPeriod == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // clContainer and the first constructor argument are the same cast of rootView.
      return new ItemPopupFilterByPeriodBinding((ConstraintLayout) rootView, clContainer,
          clFilterByPeriod, rvFilterByPeriod, tvTest);
    }
    // Reached only via break, so id names the first view for which ViewBindings.findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

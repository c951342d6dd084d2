/*
 * Wraps the item_popup_month layout in typed fields: the root ConstraintLayout, exposed twice as
 * rootView and clContainer, plus a nested ConstraintLayout, a RecyclerView and a TextView. inflate
 * creates the view tree and delegates to bind. bind checks the three child IDs in order and either
 * builds the binding or throws a NullPointerException naming the first missing one.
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

public final class ItemPopupMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the root itself here, so this view is never looked up by ID and can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDateByPeriod;

  @NonNull
  public final RecyclerView rvDateByPeriod;

  @NonNull
  public final TextView tvTest;

  private ItemPopupMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clDateByPeriod,
      @NonNull RecyclerView rvDateByPeriod, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clDateByPeriod = clDateByPeriod;
    this.rvDateByPeriod = rvDateByPeriod;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root and never touches a parent.
   */
  @NonNull
  public static ItemPopupMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater never attaches. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_popup_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMonthBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clDateByPeriod;
      // If clDateByPeriod is absent, id still holds R.id.clDateByPeriod when the break reaches the
      // throw, so that name is reported even if the later views are missing too.
      ConstraintLayout clDateByPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clDateByPeriod == null) {
        break missingId;
      }

      id = R.id.rvDateByPeriod;
      RecyclerView rvDateByPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvDateByPeriod == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new ItemPopupMonthBinding((ConstraintLayout) rootView, clContainer, clDateByPeriod,
          rvDateByPeriod, tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

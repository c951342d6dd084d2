/*
 * Binds the item_calendar_date2 layout's ConstraintLayout root plus a nested container, a text
 * view and a plain view. inflate produces the tree and passes its root to bind. bind casts the
 * root, which serves both as root and as constraintLayoutContainer, then looks up three children
 * in order. The first one missing causes a NullPointerException naming its id. Otherwise the final
 * holder is returned.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCalendarDate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind takes it from the root cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutSubContainer;

  @NonNull
  public final AppCompatTextView itemNumber;

  @NonNull
  public final View vRound;

  private ItemCalendarDate2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ConstraintLayout constraintLayoutSubContainer,
      @NonNull AppCompatTextView itemNumber, @NonNull View vRound) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutSubContainer = constraintLayoutSubContainer;
    this.itemNumber = itemNumber;
    this.vRound = vRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDate2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by hand afterwards. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_calendar_date2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDate2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The first lookup: a root that is not a ConstraintLayout already failed at the cast above,
      // before any child is checked.
      id = R.id.constraintLayoutSubContainer;
      ConstraintLayout constraintLayoutSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubContainer == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      AppCompatTextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // Typed as plain View, so the id matches whatever view class the layout uses for it.
      id = R.id.vRound;
      View vRound = ViewBindings.findChildViewById(rootView, id);
      if (vRound == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayoutContainer, so both fields
      // hold the same view.
      return new ItemCalendarDate2Binding((ConstraintLayout) rootView, constraintLayoutContainer,
          constraintLayoutSubContainer, itemNumber, vRound);
    }
    // If, for example, itemNumber and vRound are both missing, id holds R.id.itemNumber here,
    // since the block was left at that first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

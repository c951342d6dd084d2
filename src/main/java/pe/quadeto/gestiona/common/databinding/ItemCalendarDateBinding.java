/*
 * Binds the item_calendar_date layout's ConstraintLayout root with a nested container, a text view
 * and a plain view. Both inflate overloads funnel into bind. bind casts the root, reused as
 * constraintLayoutContainer, and then finds constraintLayoutSubContainer, itemNumber and viewEvent
 * in that order. A missing child stops the lookup with a NullPointerException naming its resource
 * id, and no holder is created.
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

public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, taken from the cast in bind, not from its own id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutSubContainer;

  @NonNull
  public final AppCompatTextView itemNumber;

  @NonNull
  public final View viewEvent;

  private ItemCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ConstraintLayout constraintLayoutSubContainer,
      @NonNull AppCompatTextView itemNumber, @NonNull View viewEvent) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutSubContainer = constraintLayoutSubContainer;
    this.itemNumber = itemNumber;
    this.viewEvent = viewEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields fitting layout params while bind still gets the item
    // root. attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Runs after the root cast, so a wrong root type surfaces as ClassCastException before any
      // missing child is reported.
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

      // Declared as plain View, so any view class under this id is accepted.
      id = R.id.viewEvent;
      View viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      // rootView and constraintLayoutContainer receive the same object, so changes through either
      // field affect one view.
      return new ItemCalendarDateBinding((ConstraintLayout) rootView, constraintLayoutContainer,
          constraintLayoutSubContainer, itemNumber, viewEvent);
    }
    // With constraintLayoutSubContainer present but itemNumber and viewEvent missing, id holds
    // R.id.itemNumber here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

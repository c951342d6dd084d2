/*
 * Keeps typed references into a fragment_addressee_details_step_one tree: four boxes, a button, an
 * icon, an inner constraint layout and a spinner. inflate creates the tree and calls bind. bind
 * finds the eight children by id in declaration order and builds the binding only when all of them
 * are present. The first absent one ends binding with a NullPointerException carrying its resource
 * name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

/**
 * Holds the views of the fragment_addressee_details_step_one layout that AddresseeDetailsStepOneFragment uses. bind throws before construction
 * if a view is missing.
 */
public final class AddresseeStepOneFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxView;

  @NonNull
  public final ComponentBoxGeneric boxView2;

  @NonNull
  public final ComponentBoxGeneric boxView3;

  @NonNull
  public final ComponentBoxGeneric boxView4;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A child found by its own id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Declared as a raw ComponentSpinner, so no item type is fixed here, unlike the typed uses of
   * that class elsewhere in this package.
   */
  @NonNull
  public final ComponentSpinner spinner;

  private AddresseeStepOneFormBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxView, @NonNull ComponentBoxGeneric boxView2, @NonNull ComponentBoxGeneric boxView3, @NonNull ComponentBoxGeneric boxView4, @NonNull AppCompatButton button, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout layout, @NonNull ComponentSpinner spinner) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.boxView2 = boxView2;
    this.boxView3 = boxView3;
    this.boxView4 = boxView4;
    this.button = button;
    this.icon = icon;
    this.layout = layout;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddresseeStepOneFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddresseeStepOneFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent, because attachToRoot is false; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_addressee_details_step_one, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddresseeStepOneFormBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the missing view.
    // Example: with boxView and boxView2 present and boxView3 absent, the error names boxView3 and
    // the last five views are never looked up.
    missingId: {
      id = R.id.boxView;
      ComponentBoxGeneric boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.boxView2;
      ComponentBoxGeneric boxView2 = ViewBindings.findChildViewById(rootView, id);
      if (boxView2 == null) {
        break missingId;
      }

      id = R.id.boxView3;
      ComponentBoxGeneric boxView3 = ViewBindings.findChildViewById(rootView, id);
      if (boxView3 == null) {
        break missingId;
      }

      id = R.id.boxView4;
      ComponentBoxGeneric boxView4 = ViewBindings.findChildViewById(rootView, id);
      if (boxView4 == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The implicit cast checks only that this view is a ComponentSpinner and throws a
      // ClassCastException for any other class.
      ComponentSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws if the top element is
      // not a ConstraintLayout.
      return new AddresseeStepOneFormBinding((ConstraintLayout) rootView, boxView, boxView2, boxView3, boxView4, button, icon, layout, spinner);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the scheduled-delivery screen typed references to its root and four required child views:
 * two ComponentBoxGeneric boxes, an accept button and a close image. inflate builds the tree from
 * fragment_notebook_delivery_scheduled and hands its root to bind. bind checks the four IDs in
 * order and either builds an instance or throws, naming the first ID it could not find.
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
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_delivery_scheduled that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentNotebookDeliveryScheduledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric infoBox;

  @NonNull
  public final ComponentBoxGeneric startDateBox;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Private, so bind is the only source of instances and every field is known to be non-null.
   */
  private FragmentNotebookDeliveryScheduledBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric infoBox, @NonNull ComponentBoxGeneric startDateBox, @NonNull AppCompatButton acceptButton, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.startDateBox = startDateBox;
    this.acceptButton = acceptButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookDeliveryScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookDeliveryScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated layout and parent only supplies layout
    // params; attaching happens just below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_notebook_delivery_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookDeliveryScheduledBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and leaves id set to that view's ID; the
    // order infoBox, startDateBox, acceptButton, closeButton decides which one is reported first.
    missingId: {
      id = R.id.infoBox;
      ComponentBoxGeneric infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.startDateBox;
      ComponentBoxGeneric startDateBox = ViewBindings.findChildViewById(rootView, id);
      if (startDateBox == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentNotebookDeliveryScheduledBinding((ConstraintLayout) rootView, infoBox, startDateBox, acceptButton, closeButton);
    }
    // Converts the int ID to its resource name, so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

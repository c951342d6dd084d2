/*
 * Gives typed access to the root of activity_notebook_new_purchase and three of its descendants:
 * one ConstraintLayout and two FrameLayouts. inflate creates the tree and passes it to bind. bind
 * looks the three ids up in order and throws with the first one that is absent. The constructor is
 * public, so a binding can also be built directly from views the caller supplies, with no lookup
 * at all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_notebook_new_purchase that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookNewPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  /**
   * Performs no check that the views are non-null or belong to rootView; only the bind path
   * confirms that each was found under the root.
   */
  public NotebookNewPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookNewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookNewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so attachment happens only through the addView call below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notebook_new_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookNewPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run clContainer, then flFreeSignUp, then flSubscription; the first one missing
      // stops the rest.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flFreeSignUp;
      FrameLayout flFreeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (flFreeSignUp == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new NotebookNewPurchaseBinding((ConstraintLayout) rootView, clContainer, flFreeSignUp, flSubscription);
    }
    // Reached only through a break, with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the delivery summary layout into a typed holder for its root, the send button, the loading
 * overlay, the image view clTopBackRow and the summary list. inflate creates the view tree and
 * hands it to bind. bind finds the four children in order, then either builds the holder or throws
 * with the name of the first id not found.
 */
package ui.layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_jalbe_via_summary that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class JalbeViaSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendDelivery;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView clTopBackRow;

  @NonNull
  public final RecyclerView rvDeliverySummary;

  /**
   * Stores the views without any lookup or null check; it accepts whatever views the caller
   * passes.
   */
  public JalbeViaSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSendDelivery, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView clTopBackRow, @NonNull RecyclerView rvDeliverySummary) {
    this.rootView = rootView;
    this.btnSendDelivery = btnSendDelivery;
    this.clLoading = clLoading;
    this.clTopBackRow = clTopBackRow;
    this.rvDeliverySummary = rvDeliverySummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalbeViaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalbeViaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params and never attached here, so bind runs on the
    // same root whether or not it is attached later.
    View root = inflater.inflate(R.layout.fragment_jalbe_via_summary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalbeViaSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor, and id holds the lookup that returned
    // null; for example, R.id.clLoading when the button was found but the overlay was not.
    missingId: {
      id = R.id.btnSendDelivery;
      AppCompatButton btnSendDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDelivery == null) {
        break missingId;
      }
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }
      id = R.id.clTopBackRow;
      AppCompatImageView clTopBackRow = ViewBindings.findChildViewById(rootView, id);
      if (clTopBackRow == null) {
        break missingId;
      }
      id = R.id.rvDeliverySummary;
      RecyclerView rvDeliverySummary = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliverySummary == null) {
        break missingId;
      }




      // The root cast needs the top element of fragment_jalbe_via_summary to be a
      // ConstraintLayout.
      return new JalbeViaSummaryBinding((ConstraintLayout) rootView, btnSendDelivery, clLoading, clTopBackRow, rvDeliverySummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_notebook_direct view tree and exposes seven of its descendants as
 * typed final fields. Both inflate overloads end in bind, which looks each view up by id under the
 * root and stops at the first one it cannot find. If all are found, bind casts the root to
 * ConstraintLayout and passes it with the views to the private constructor. The fields never
 * change after construction, so one instance belongs to exactly one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_direct that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookDirectBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same view object that bind
   * received, so the binding stays tied to that tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxObservations;

  @NonNull
  public final ComponentWayToPay cwpWayPay;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Stores each argument as given, with no checks of its own; bind is its only caller and passes
   * only views it has already found.
   */
  private NotebookDirectBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxObservations, @NonNull ComponentWayToPay cwpWayPay, @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSave, @NonNull RecyclerView rvPaymentMethods, @NonNull AppCompatTextView tvTotal, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.boxObservations = boxObservations;
    this.cwpWayPay = cwpWayPay;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvTotal = tvTotal;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and false keeps
    // the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, even when attachToParent is true; parent is still
    // given so the inflater can build the root's layout params from it, and the root is added by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_notebook_direct, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookDirectBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when a break leaves the block, it still holds the id
    // of the view that was not found.
    int id;
    // Each break jumps past the return to the throw below, so only the first missing view in this
    // order is reported; if btnBack is absent, for example, id equals R.id.btnBack when the block
    // exits.
    missingId: {
      id = R.id.boxObservations;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root would count as missing.
      ComponentBoxGeneric boxObservations = ViewBindings.findChildViewById(rootView, id);
      if (boxObservations == null) {
        break missingId;
      }

      id = R.id.cwpWayPay;
      ComponentWayToPay cwpWayPay = ViewBindings.findChildViewById(rootView, id);
      if (cwpWayPay == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new NotebookDirectBinding((ConstraintLayout) rootView, boxObservations, cwpWayPay, btnBack, btnSave, rvPaymentMethods, tvTotal, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

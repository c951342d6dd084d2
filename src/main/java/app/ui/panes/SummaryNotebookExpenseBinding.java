/*
 * Wraps fragment_summary_notebook_expense: a ConstraintLayout root holding amount and reason
 * boxes, close-keyboard and register buttons, two ConstraintLayouts for clearing field errors, a
 * RecyclerView and a loading layout. bind finds eight ids and passes them to the private
 * constructor. That constructor also stores the amount and reason boxes under a second pair of
 * field names.
 */
package app.ui.panes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_summary_notebook_expense that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class SummaryNotebookExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric amountId;

  @NonNull
  public final AppCompatButton btnCloseKeyboardId;

  @NonNull
  public final AppCompatButton btnRegisterExpenseId;

  /**
   * clearAmountFieldErrorId and clearReasonFieldErrorId are ConstraintLayouts, so anything placed
   * on them, such as a click listener, applies to the whole layout, not to a text view.
   */
  @NonNull
  public final ConstraintLayout clearAmountFieldErrorId;

  @NonNull
  public final ConstraintLayout clearReasonFieldErrorId;

  @NonNull
  public final ComponentBoxGeneric reasonId;

  @NonNull
  public final RecyclerView rvWayPaysId;

  @NonNull
  public final ConstraintLayout clLoading;

  /** The amount and reason boxes under the names the summary's click piece reads. */
  @NonNull
  public final ComponentBoxGeneric cbgAmount;

  /**
   * Holds the same object as reasonId, as cbgAmount does for amountId.
   */
  @NonNull
  public final ComponentBoxGeneric cbgReason;

  /**
   * Private, so every instance comes from bind with all eight children already found.
   */
  private SummaryNotebookExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric amountId, @NonNull AppCompatButton btnCloseKeyboardId, @NonNull AppCompatButton btnRegisterExpenseId, @NonNull ConstraintLayout clearAmountFieldErrorId, @NonNull ConstraintLayout clearReasonFieldErrorId, @NonNull ComponentBoxGeneric reasonId, @NonNull RecyclerView rvWayPaysId, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    // The alias fields are assigned before the originals, but each pair comes from one parameter,
    // so the order does not change what they hold.
    this.cbgAmount = amountId;
    this.cbgReason = reasonId;
    this.amountId = amountId;
    this.btnCloseKeyboardId = btnCloseKeyboardId;
    this.btnRegisterExpenseId = btnRegisterExpenseId;
    this.clearAmountFieldErrorId = clearAmountFieldErrorId;
    this.clearReasonFieldErrorId = clearReasonFieldErrorId;
    this.reasonId = reasonId;
    this.rvWayPaysId = rvWayPaysId;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The view is attached by addView when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_notebook_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryNotebookExpenseBinding bind(@NonNull View rootView) {
    // id tracks each lookup in the order amountId, btnCloseKeyboardId, btnRegisterExpenseId,
    // clearAmountFieldErrorId, clearReasonFieldErrorId, reasonId, rvWayPaysId, clLoading. If
    // reasonId and clLoading are both absent, reasonId is the one reported.
    int id;
    missingId: {
      id = R.id.amountId;
      ComponentBoxGeneric amountId = ViewBindings.findChildViewById(rootView, id);
      if (amountId == null) {
        break missingId;
      }

      id = R.id.btnCloseKeyboardId;
      AppCompatButton btnCloseKeyboardId = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseKeyboardId == null) {
        break missingId;
      }

      id = R.id.btnRegisterExpenseId;
      AppCompatButton btnRegisterExpenseId = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterExpenseId == null) {
        break missingId;
      }

      id = R.id.clearAmountFieldErrorId;
      ConstraintLayout clearAmountFieldErrorId = ViewBindings.findChildViewById(rootView, id);
      if (clearAmountFieldErrorId == null) {
        break missingId;
      }

      id = R.id.clearReasonFieldErrorId;
      ConstraintLayout clearReasonFieldErrorId = ViewBindings.findChildViewById(rootView, id);
      if (clearReasonFieldErrorId == null) {
        break missingId;
      }

      id = R.id.reasonId;
      ComponentBoxGeneric reasonId = ViewBindings.findChildViewById(rootView, id);
      if (reasonId == null) {
        break missingId;
      }

      id = R.id.rvWayPaysId;
      RecyclerView rvWayPaysId = ViewBindings.findChildViewById(rootView, id);
      if (rvWayPaysId == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new SummaryNotebookExpenseBinding((ConstraintLayout) rootView, amountId, btnCloseKeyboardId, btnRegisterExpenseId, clearAmountFieldErrorId, clearReasonFieldErrorId, reasonId, rvWayPaysId, clLoading);
    }
    // Turns the failed id into its resource name, e.g. ending in id/rvWayPaysId, and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

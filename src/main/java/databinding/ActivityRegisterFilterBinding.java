/*
 * Holds an inflated activity_register_filter tree with typed references to its four buttons, the
 * date box, the container and two frames. inflate creates the tree and passes its root to bind.
 * bind resolves each view by id in declaration order. It either builds the binding with all eight
 * views or throws a NullPointerException naming the first id it could not find. getCalendarField
 * returns the same date box as the public cbgDate field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_register_filter that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityRegisterFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  private ActivityRegisterFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnClose, @NonNull ComponentBoxGeneric cbgDate, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.cbgDate = cbgDate;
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
  public static ActivityRegisterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; attaching happens separately below, so bind
    // always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_register_filter, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFilterBinding bind(@NonNull View rootView) {
    int id;
    // A missing view makes the code jump out of this labelled block with id still set to that
    // view. For example, if btnClear is absent, the two buttons before it are found, the views
    // after it are skipped, and the error names btnClear.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cbgDate;
      // The implicit cast checks for ComponentBoxGeneric here, so a view of another class that
      // carries cbgDate's id throws a ClassCastException instead.
      ComponentBoxGeneric cbgDate = ViewBindings.findChildViewById(rootView, id);
      if (cbgDate == null) {
        break missingId;
      }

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

      // Needs the layout's top element to be a ConstraintLayout, or the cast throws.
      return new ActivityRegisterFilterBinding((ConstraintLayout) rootView, btnApply, btnBack, btnClear, btnClose, cbgDate, clContainer, flFreeSignUp, flSubscription);
    }
    // Converts the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The date box under the name the calendar callback reads. */
  @NonNull
  public ComponentBoxGeneric getCalendarField() {
    // Returns the field that the constructor set once; no lookup runs on each call.
    return cbgDate;
  }
}

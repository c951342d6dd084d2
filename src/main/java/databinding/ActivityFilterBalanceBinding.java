/*
 * Exposes the balance filter layout as typed fields: apply and clean buttons, a clear-filters
 * label, a close icon, a date-range box, an inner container and two frame slots. inflate inflates
 * detached, attaches when asked, and always passes the root to bind. bind looks the eight IDs up
 * in a fixed order and constructs only when every one is found, so callers may use each field
 * without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_filter_balance that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ActivityFilterBalanceBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatButton cleanButton;

  @NonNull
  public final AppCompatTextView cleanFiltersText;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Declared as ComponentBoxGeneric, so the dateRange element in the layout must be of that class.
   */
  @NonNull
  public final ComponentBoxGeneric dateRange;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  private ActivityFilterBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton applyButton, @NonNull ConstraintLayout clContainer, @NonNull AppCompatButton cleanButton, @NonNull AppCompatTextView cleanFiltersText, @NonNull AppCompatImageView closeIcon, @NonNull ComponentBoxGeneric dateRange, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clContainer = clContainer;
    this.cleanButton = cleanButton;
    this.cleanFiltersText = cleanFiltersText;
    this.closeIcon = closeIcon;
    this.dateRange = dateRange;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, the one combination that never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the inflated view is not added to
    // it by this call.
    View root = inflater.inflate(R.layout.activity_filter_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so a failed check leaves that ID for the error message below.
      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cleanButton;
      AppCompatButton cleanButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.cleanFiltersText;
      AppCompatTextView cleanFiltersText = ViewBindings.findChildViewById(rootView, id);
      if (cleanFiltersText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dateRange;
      // The found view is cast to ComponentBoxGeneric on assignment, so a different class under
      // this ID throws ClassCastException instead of the missing-view error.
      ComponentBoxGeneric dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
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

      // All eight lookups succeeded; the root becomes rootView and is a separate view from the
      // clContainer found beneath it.
      return new ActivityFilterBalanceBinding((ConstraintLayout) rootView, applyButton, clContainer, cleanButton, cleanFiltersText, closeIcon, dateRange, flFreeSignUp, flSubscription);
    }
    // For example, a layout lacking only closeIcon passes applyButton, clContainer, cleanButton
    // and cleanFiltersText, then breaks with id = R.id.closeIcon, and the message gives that ID in
    // its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

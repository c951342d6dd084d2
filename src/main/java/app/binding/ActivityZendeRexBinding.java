/*
 * Gives the credit note filter screen typed access to its views. Five of them are exposed under
 * two field names that point at the same object, so a listener or text set through either name
 * affects one view. The class has no inflate or bind method and holds nothing beyond these
 * references.
 */
package app.binding;

import android.view.View;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the activity_credit_note_filter layout. zenderex.BindingInflater looks them up and builds
 * it; the constructor only stores them, in its parameter order.
 */
public final class ActivityZendeRexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ComponentBoxGeneric cbgDate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvCleanFilters;

  /**
   * The same views under the names the filter screen and its helpers read: close, clear and apply,
   * apply, clear, and the date box.
   */
  @NonNull
  public final AppCompatImageView btnCalendar;

  @NonNull
  public final AppCompatTextView btnClearDate;

  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final AppCompatTextView btnClearFilter;

  @NonNull
  public final ComponentBoxGeneric dateRange;

  public ActivityZendeRexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFilter, @NonNull ComponentBoxGeneric cbgDate, @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvClean, @NonNull AppCompatTextView tvCleanFilters) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.cbgDate = cbgDate;
    this.clContainer = clContainer;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
    this.ivClose = ivClose;
    this.tvClean = tvClean;
    this.tvCleanFilters = tvCleanFilters;
    // btnCalendar is the close image view, so a click listener set through btnCalendar replaces
    // one set through ivClose. The same holds for each pair below: btnClearDate with
    // tvCleanFilters, btnApplyFilter with btnFilter, btnClearFilter with tvClean, and dateRange
    // with cbgDate.
    this.btnCalendar = ivClose;
    this.btnClearDate = tvCleanFilters;
    this.btnApplyFilter = btnFilter;
    this.btnClearFilter = tvClean;
    this.dateRange = cbgDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

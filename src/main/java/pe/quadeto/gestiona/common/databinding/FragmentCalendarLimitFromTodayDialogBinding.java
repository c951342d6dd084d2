/*
 * Holds typed references to the views of one inflated calendar dialog layout, so callers avoid
 * repeated lookups. Either inflate overload builds the hierarchy from the layout resource and
 * passes its root to bind. bind finds every required child by ID and only then calls the private
 * constructor. Every reference is fixed at construction and points into that one hierarchy, so
 * each new view tree needs its own inflate or bind call.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kizitonwose.calendar.view.CalendarView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so an object exists only when every required view was found.
 */
public final class FragmentCalendarLimitFromTodayDialogBinding implements ViewBinding {
  /**
   * Same object as clContainer; exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPreviousMonth;

  @NonNull
  public final ProgressBar pbLoadingTotal;

  @NonNull
  public final AppCompatTextView tvCurrentMonth;

  /**
   * Private so bind's checks cannot be skipped; it only stores what it receives.
   */
  private FragmentCalendarLimitFromTodayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNextMonth, @NonNull AppCompatImageView ivPreviousMonth,
      @NonNull ProgressBar pbLoadingTotal, @NonNull AppCompatTextView tvCurrentMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clLoading = clLoading;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.pbLoadingTotal = pbLoadingTotal;
    this.tvCurrentMonth = tvCurrentMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not turn the root's XML layout attributes into
   * LayoutParams, so the container it is later added to decides them.
   */
  @NonNull
  public static FragmentCalendarLimitFromTodayDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarLimitFromTodayDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: attaching through the inflater would return the parent rather than the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_calendar_limit_from_today_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws; the view is
    // added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarLimitFromTodayDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls to the error path with id still naming the lookup that
    // failed; for example, an absent ivClose leaves id equal to R.id.ivClose.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clCalendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      // The root layout itself is the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // clContainer is cast from rootView because findChildViewById searches only descendants; a
      // root that is not a ConstraintLayout throws ClassCastException there, after the first two
      // lookups succeed.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      AppCompatImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreviousMonth;
      AppCompatImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.pbLoadingTotal;
      ProgressBar pbLoadingTotal = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingTotal == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      AppCompatTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      return new FragmentCalendarLimitFromTodayDialogBinding((ConstraintLayout) rootView,
          calendarView, clCalendar, clContainer, clContent, clLoading, ivClose, ivNextMonth,
          ivPreviousMonth, pbLoadingTotal, tvCurrentMonth);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

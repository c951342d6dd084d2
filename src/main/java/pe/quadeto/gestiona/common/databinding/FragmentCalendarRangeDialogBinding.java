/*
 * Gives typed access to the views of the calendar range dialog layout. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by ID, throws at
 * the first one it cannot find, and otherwise hands every view to the private constructor. The
 * fields are final and fixed once built, and getRoot returns the same ConstraintLayout object that
 * clContainer holds.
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

public final class FragmentCalendarRangeDialogBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind fills it from the same object it stores in clContainer, so both
   * fields refer to one view.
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
   * Being private, this is reached only through bind, which passes only views it has already
   * checked for null.
   */
  private FragmentCalendarRangeDialogBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentCalendarRangeDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the exception can name the
    // view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the return. Control
    // reaches the constructor only when all nine child lookups succeed. The lookups run in a fixed
    // order, so if ivClose and tvCurrentMonth were both absent, only ivClose would be reported.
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

      // No lookup is done here because clContainer is the root view itself. A root of any other
      // type fails this cast with ClassCastException, and id keeps the previous value.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      return new FragmentCalendarRangeDialogBinding((ConstraintLayout) rootView, calendarView,
          clCalendar, clContainer, clContent, clLoading, ivClose, ivNextMonth, ivPreviousMonth,
          pbLoadingTotal, tvCurrentMonth);
    }
    // Reached only through a break, with id still holding the ID that failed. For example, a
    // missing clLoading yields a name of the form package:id/clLoading, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCalendarRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // parent without adding the view. The view is then added below only on request, so it is never
    // added twice.
    View root = inflater.inflate(R.layout.fragment_calendar_range_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because calling addView on null
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

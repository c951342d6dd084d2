/*
 * Binds the views of a dialog layout that combines a month calendar, a loading area and a yes/no
 * prompt. inflate builds the layout and passes its root to bind. bind resolves fifteen child views
 * by ID in a fixed order and throws on the first one it cannot find; if all are found, it builds
 * an instance whose final fields keep those views. The root is stored twice, as rootView and as
 * clContainer.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kizitonwose.calendar.view.CalendarView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarVoucherSunatDialogBinding implements ViewBinding {
  /**
   * The object returned by getRoot; it is the same view that clContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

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
  public final ConstraintLayout clReview;

  @NonNull
  public final ConstraintLayout clView;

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

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument unchanged. The only call is in bind, after every view has passed its null
   * check.
   */
  private FragmentCalendarVoucherSunatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clReview,
      @NonNull ConstraintLayout clView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNextMonth, @NonNull AppCompatImageView ivPreviousMonth,
      @NonNull ProgressBar pbLoadingTotal, @NonNull AppCompatTextView tvCurrentMonth,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clLoading = clLoading;
    this.clReview = clReview;
    this.clView = clView;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.pbLoadingTotal = pbLoadingTotal;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarVoucherSunatDialogBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so a failure can be reported by its resource name.
    int id;
    // Every lookup that returns null leaves this block through break, and the code after the block
    // turns that into an exception. The return inside is reached only when btnNo through tvTitle
    // are all found. Because the checks run in order, if both btnYes and tvTitle were missing, the
    // message would name btnYes alone.
    missingId: {
      id = R.id.btnNo;
      // If a view exists under this ID but has another type, the assignment to the typed local
      // throws ClassCastException rather than the missing-view exception. The same holds for every
      // lookup below.
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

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

      // The root itself serves as clContainer, so no search is made and id is not updated. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException.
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

      id = R.id.clReview;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.clView;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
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

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, such as clReview and clView, so swapping them would still compile but would bind the
      // wrong views.
      return new FragmentCalendarVoucherSunatDialogBinding((ConstraintLayout) rootView, btnNo,
          btnYes, calendarView, clCalendar, clContainer, clContent, clLoading, clReview, clView,
          ivClose, ivNextMonth, ivPreviousMonth, pbLoadingTotal, tvCurrentMonth, tvDescription,
          tvTitle);
    }
    // id names the lookup that failed. For example, a missing clView turns into a name of the form
    // package:id/clView at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCalendarVoucherSunatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarVoucherSunatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; the
    // attachment, if any, happens in the step below.
    View root = inflater.inflate(R.layout.fragment_calendar_voucher_sunat_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

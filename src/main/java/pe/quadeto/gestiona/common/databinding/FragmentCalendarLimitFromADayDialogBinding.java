/*
 * Binds the limit-from-a-day calendar dialog layout, a ConstraintLayout root that contains a
 * CalendarView, three more ConstraintLayouts, three image views, a ProgressBar and a text view.
 * inflate builds the tree and gives its root to bind. bind resolves nine required children by id
 * in a fixed sequence and constructs the binding only when none is missing. The first child not
 * found raises a NullPointerException that names its resource, so the layout and these lookups
 * have to stay in step whenever ids change.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kizitonwose.calendar.view.CalendarView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarLimitFromADayDialogBinding implements ViewBinding {

    /**
     * The same object as clContainer, because bind passes the one cast root into both parameters.
     */
    private final ConstraintLayout rootView;

    public final CalendarView calendarView;

    public final ConstraintLayout clCalendar;

    /**
     * Set from the root view rather than a lookup by id, so it is identical to getRoot().
     */
    public final ConstraintLayout clContainer;

    public final ConstraintLayout clContent;

    public final ConstraintLayout clLoading;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivNextMonth;

    public final AppCompatImageView ivPreviousMonth;

    public final ProgressBar pbLoadingTotal;

    public final AppCompatTextView tvCurrentMonth;

    /**
     * Private, so instances exist only through bind, which checks each argument for null before
     * calling this.
     */
    private FragmentCalendarLimitFromADayDialogBinding(
            ConstraintLayout rootView,
            CalendarView calendarView,
            ConstraintLayout clCalendar,
            ConstraintLayout clContainer,
            ConstraintLayout clContent,
            ConstraintLayout clLoading,
            AppCompatImageView ivClose,
            AppCompatImageView ivNextMonth,
            AppCompatImageView ivPreviousMonth,
            ProgressBar pbLoadingTotal,
            AppCompatTextView tvCurrentMonth
    ) {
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

    /**
     * Returns the root typed as ConstraintLayout instead of ViewBinding's plain View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup is nested in the success branch of the previous one, so only the earliest
     * missing view is reported, in the order calendarView, clCalendar, clContent, clLoading,
     * ivClose, ivNextMonth, ivPreviousMonth, pbLoadingTotal, tvCurrentMonth. For instance, if
     * clCalendar and ivNextMonth are both absent, the message names clCalendar.
     */
    public static FragmentCalendarLimitFromADayDialogBinding bind(View view) {
        int calendarViewId = R.id.calendarView;

        // findChildViewById looks only at views below view and never matches view itself, so a
        // view that is not a ViewGroup fails right here.
        CalendarView calendarView = ViewBindings.findChildViewById(view, calendarViewId);

        if (calendarView != null) {
            int clCalendarId = R.id.clCalendar;

            ConstraintLayout clCalendar = ViewBindings.findChildViewById(view, clCalendarId);

            if (clCalendar != null) {
                // The container is the root cast directly, so any root that is not a
                // ConstraintLayout throws ClassCastException at this point, after two successful
                // lookups.
                ConstraintLayout clContainer = (ConstraintLayout) view;
                int clContentId = R.id.clContent;

                ConstraintLayout clContent = ViewBindings.findChildViewById(view, clContentId);

                if (clContent != null) {
                    int clLoadingId = R.id.clLoading;

                    ConstraintLayout clLoading = ViewBindings.findChildViewById(view, clLoadingId);

                    if (clLoading != null) {
                        int ivCloseId = R.id.ivClose;

                        AppCompatImageView ivClose = ViewBindings.findChildViewById(view, ivCloseId);

                        if (ivClose != null) {
                            int ivNextMonthId = R.id.ivNextMonth;

                            AppCompatImageView ivNextMonth = ViewBindings.findChildViewById(view, ivNextMonthId);

                            if (ivNextMonth != null) {
                                int ivPreviousMonthId = R.id.ivPreviousMonth;

                                AppCompatImageView ivPreviousMonth = ViewBindings.findChildViewById(view, ivPreviousMonthId);

                                if (ivPreviousMonth != null) {
                                    int pbLoadingTotalId = R.id.pbLoadingTotal;

                                    ProgressBar pbLoadingTotal = ViewBindings.findChildViewById(view, pbLoadingTotalId);

                                    if (pbLoadingTotal != null) {
                                        int tvCurrentMonthId = R.id.tvCurrentMonth;

                                        AppCompatTextView tvCurrentMonth = ViewBindings.findChildViewById(view, tvCurrentMonthId);
                                        if (tvCurrentMonth != null) {
                                            // Reached only after all nine required children were
                                            // found.
                                            return new FragmentCalendarLimitFromADayDialogBinding(clContainer, calendarView, clCalendar, clContainer, clContent, clLoading, ivClose, ivNextMonth, ivPreviousMonth, pbLoadingTotal, tvCurrentMonth);
                                        } else {
                                            // getResourceName formats the id as package:type/entry
                                            // for the message; eight views were found before
                                            // reaching this branch.
                                            String resourceName = view.getResources().getResourceName(tvCurrentMonthId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    } else {
                                        // Seven views had already been found when this one turned
                                        // up missing.
                                        String resourceName = view.getResources().getResourceName(pbLoadingTotalId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                } else {
                                    String resourceName = view.getResources().getResourceName(ivPreviousMonthId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            } else {
                                String resourceName = view.getResources().getResourceName(ivNextMonthId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        } else {
                            String resourceName = view.getResources().getResourceName(ivCloseId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    } else {
                        String resourceName = view.getResources().getResourceName(clLoadingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    String resourceName = view.getResources().getResourceName(clContentId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                String resourceName = view.getResources().getResourceName(clCalendarId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            String resourceName = view.getResources().getResourceName(calendarViewId);
            // The very first check failed, so no child has been resolved yet.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * With a null parent, the root is inflated without parent layout params and left unattached.
     */
    public static FragmentCalendarLimitFromADayDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalendarLimitFromADayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout's own root rather than
        // parent. Giving it parent still lets the root take layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_calendar_limit_from_a_day_dialog, parent, false);

        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after addView, so a missing child can throw with the root already added to
        // parent.
        return bind(root);
    }
}

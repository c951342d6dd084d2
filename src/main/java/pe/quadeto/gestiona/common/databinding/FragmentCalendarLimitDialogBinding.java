/*
 * Binds the limit calendar dialog layout: a ConstraintLayout root over a CalendarView, three
 * further ConstraintLayouts, three image views, a ProgressBar and a text view. inflate creates the
 * tree and hands its root to bind, which fetches nine required children by id, one after another.
 * A binding is returned only if every lookup succeeds. Otherwise the first absent child aborts
 * with a NullPointerException that includes its resource name, so ids removed or renamed in the
 * layout must be removed or renamed here as well.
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

public final class FragmentCalendarLimitDialogBinding implements ViewBinding {

    /**
     * Refers to the very view stored in clContainer, since bind passes the same cast root for
     * both.
     */
    private final ConstraintLayout rootView;

    public final CalendarView calendarView;

    public final ConstraintLayout clCalendar;

    /**
     * Filled from the root itself rather than from a lookup, so it is the object returned by
     * getRoot().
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
     * Private: bind is the only way in, and it calls this only after every view has been confirmed
     * non-null.
     */
    private FragmentCalendarLimitDialogBinding(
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
     * Narrows ViewBinding's View return to ConstraintLayout for callers that need the layout type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each check sits inside the success branch of the one before. With several views missing, the
     * thrown message names only the earliest in the order calendarView, clCalendar, clContent,
     * clLoading, ivClose, ivNextMonth, ivPreviousMonth, pbLoadingTotal, tvCurrentMonth. With
     * clLoading and pbLoadingTotal both absent, for example, it names clLoading.
     */
    public static FragmentCalendarLimitDialogBinding bind(View view) {
        int calendarViewId = R.id.calendarView;

        // Only descendants of view are searched; if view has no children, every lookup returns
        // null and this first one throws.
        CalendarView calendarView = ViewBindings.findChildViewById(view, calendarViewId);

        if (calendarView != null) {
            int clCalendarId = R.id.clCalendar;

            ConstraintLayout clCalendar = ViewBindings.findChildViewById(view, clCalendarId);

            if (clCalendar != null) {
                // No lookup happens for the container: the root is cast, and a
                // non-ConstraintLayout root fails here with ClassCastException.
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
                                            // This line runs only once all nine children have been
                                            // found.
                                            return new FragmentCalendarLimitDialogBinding(clContainer, calendarView, clCalendar, clContainer, clContent, clLoading, ivClose, ivNextMonth, ivPreviousMonth, pbLoadingTotal, tvCurrentMonth);
                                        } else {
                                            // getResourceName renders the id as package:type/entry
                                            // for the message. At this branch eight views were
                                            // already found.
                                            String resourceName = view.getResources().getResourceName(tvCurrentMonthId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    } else {
                                        // Seven views were found before this one was missing.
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
            // This is the first check, so no view has been found when this branch runs.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * No parent is given, so the root receives no parent layout params and stays unattached.
     */
    public static FragmentCalendarLimitDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCalendarLimitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's root, which bind needs,
        // instead of parent. Passing parent still supplies layout params, and attaching happens by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_calendar_limit_dialog, parent, false);

        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Lookups run after addView, so a missing child can throw while the root is already in
        // parent.
        return bind(root);
    }
}

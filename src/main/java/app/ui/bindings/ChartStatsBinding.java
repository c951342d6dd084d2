/*
 * One binding type serves several row layouts. Each constructor takes a different set of widget
 * types and stores them in the same six View fields, along with a kind number. The kind decides
 * what getRoot returns. The typed getters cast the plain fields back, so a binding must be read
 * only through getters that match the layout it was built from, or the cast throws
 * ClassCastException.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartStatsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View headerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View detailsView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View statusView;
    /**
     * The first three constructors take this value from the caller; the other three fix it at 7, 0
     * and 5. getRoot handles 7 on its own and treats every other value like 0.
     */
    public final int kind;

    public ChartStatsBinding(@NonNull ConstraintLayout rootLayout, @NonNull View headerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView detailsView, @NonNull AppCompatTextView footerView, @NonNull AppCompatTextView statusView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.titleText = titleText;
        this.detailsView = detailsView;
        this.footerView = footerView;
        this.statusView = statusView;
    }

    public ChartStatsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout headerView, @NonNull AppCompatImageView detailsView, @NonNull View footerView, @NonNull AppCompatTextView titleText, @NonNull View statusView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.detailsView = detailsView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.statusView = statusView;
    }

    public ChartStatsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ViewGroup headerView, @NonNull AppCompatImageView detailsView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView footerView, @NonNull View statusView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.detailsView = detailsView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.statusView = statusView;
    }

    /**
     * For kind 7, the outer LinearLayout passed first is stored in headerView and the inner
     * ConstraintLayout in rootLayout. getRoot returns headerView for this kind, so the
     * LinearLayout stays the root.
     */
    public ChartStatsBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout headerView, @NonNull AppCompatImageView detailsView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView footerView, @NonNull View statusView) {
        this.kind = 7;
        this.headerView = rootLayout;
        this.rootLayout = headerView;
        this.detailsView = detailsView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.statusView = statusView;
    }

    public ChartStatsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout headerView, @NonNull AppCompatImageView detailsView, @NonNull AppCompatImageView footerView, @NonNull AppCompatImageView statusView, @NonNull AppCompatTextView titleText) {
        this.kind = 0;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.detailsView = detailsView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.titleText = titleText;
    }

    /**
     * Kind 5 keeps a BarChart in detailsView and a RecyclerView in footerView, stored only as
     * View, so readers must cast them back.
     */
    public ChartStatsBinding(@NonNull ConstraintLayout rootLayout, @NonNull BarChart detailsView, @NonNull ConstraintLayout headerView, @NonNull RecyclerView footerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView statusView) {
        this.kind = 5;
        this.rootLayout = rootLayout;
        this.detailsView = detailsView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.statusView = statusView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Kind 7 casts headerView. A binding given kind 7 through one of the kind-taking
        // constructors therefore throws ClassCastException here unless its headerView is a
        // LinearLayout.
        switch (this.kind) {
            case 0:
            default:
                return this.rootLayout;
            case 7:
                return (LinearLayout) this.headerView;
        }
    }

    // The tutorial row (kind 2) under the names its bind reads: title, duration, description and cover.
    public AppCompatTextView getTvTitle() {
        // These getters cast without checking kind. For example, on a kind-0 binding footerView
        // holds an image view, so getTvTime throws ClassCastException.
        return (AppCompatTextView) statusView;
    }

    public AppCompatTextView getTvTime() {
        return (AppCompatTextView) footerView;
    }

    public AppCompatTextView getTvDescription() {
        // No cast is needed, because every constructor types titleText as a text view.
        return titleText;
    }

    public AppCompatImageView getIvCover() {
        return (AppCompatImageView) detailsView;
    }
}

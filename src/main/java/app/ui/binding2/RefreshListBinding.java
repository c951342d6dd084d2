/*
 * Holds a date-type component, a ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a text
 * view with the layout root, and each of these views can be reached under two field names. The
 * constructor fills both names from the same argument, so the ten view fields refer to only five
 * objects. getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentDateType;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ComponentDateType dateType;

    @NonNull
    public final ConstraintLayout filterParent;

    @NonNull
    public final RecyclerView rvTutorialStep;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatTextView tvNotData;

    /** The same views under the names the balance list screen reads. */
    @NonNull
    public final ComponentDateType dateFilter;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** The balance screen's greeting text and loading panel, under the names its observers read. */
    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final ConstraintLayout contentPanel;

    /**
     * Each alias is final and set from the same parameter, so the two names can never refer to
     * different views; no null check is done on any argument.
     */
    public RefreshListBinding(
        @NonNull ConstraintLayout root,
        @NonNull ComponentDateType dateType,
        @NonNull ConstraintLayout filterParent,
        @NonNull RecyclerView rvTutorialStep,
        @NonNull SwipeRefreshLayout swipeRefresh,
        @NonNull AppCompatTextView tvNotData) {
        this.root = root;
        this.dateType = dateType;
        this.filterParent = filterParent;
        this.rvTutorialStep = rvTutorialStep;
        this.swipeRefresh = swipeRefresh;
        this.tvNotData = tvNotData;
        this.dateFilter = dateType;
        this.itemList = rvTutorialStep;
        this.refreshLayout = swipeRefresh;
        this.emptyText = tvNotData;
        // contentPanel and filterParent are one layout, so hiding the panel through one name also
        // hides it under the other.
        this.contentPanel = filterParent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

/*
 * Holds the five views of a date-filtered list screen as public final fields set once by the
 * constructor: a date filter, a list layout, a recycler view and a swipe-to-refresh layout under a
 * root. getRoot hands back that root to ViewBinding callers.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentDateType;

import androidx.viewbinding.ViewBinding;

public final class DateListBinding implements ViewBinding {
    public final ComponentDateType dateFilter;
    public final ConstraintLayout listLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout root;

    /**
     * Arguments arrive root first, then filter, list layout, recycler and refresh layout. Swapping
     * the two ConstraintLayout arguments would still compile but bind root and listLayout the
     * wrong way round.
     */
    public DateListBinding(ConstraintLayout constraintLayout, ComponentDateType componentDateType, ConstraintLayout constraintLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = constraintLayout;
        this.dateFilter = componentDateType;
        this.listLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

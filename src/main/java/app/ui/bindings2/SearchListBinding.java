/*
 * Holds a search list screen's views as the caller passes them. It has the same eight fields and
 * constructor order as SearchBinding. It lacks SearchBinding's extra accessors, so getRoot is the
 * only way beyond the fields to reach a view.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class SearchListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ComponentAutoCompleteTextView searchField;
    public final ConstraintLayout filterTop;
    public final ConstraintLayout filterBottom;
    public final ConstraintLayout emptyState;
    public final AppCompatImageView clearButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores each argument unchanged; a null argument is kept and fails only when a caller reads
     * it.
     */
    public SearchListBinding(
            ConstraintLayout root,
            ComponentAutoCompleteTextView searchField,
            ConstraintLayout filterTop,
            ConstraintLayout filterBottom,
            ConstraintLayout emptyState,
            AppCompatImageView clearButton,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout
    ) {
        this.root = root;
        this.searchField = searchField;
        this.filterTop = filterTop;
        this.filterBottom = filterBottom;
        this.emptyState = emptyState;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the root layout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return this.root;
    }

}

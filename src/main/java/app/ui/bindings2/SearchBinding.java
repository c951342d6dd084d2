/*
 * Holds a list-with-search screen's views as the caller passes them. Some views are also offered
 * under the names the list screen reads. getClContainer and getRoot return the same root.
 * getProgressLayout wraps emptyState in a small holder. getTotalTextView looks up an error-message
 * view inside root on every call instead of storing it.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class SearchBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ComponentAutoCompleteTextView searchField;
    public final ConstraintLayout filterTop;
    public final ConstraintLayout filterBottom;
    public final ConstraintLayout emptyState;
    public final AppCompatImageView clearButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores each argument unchanged, with no null checks or lookups.
     */
    public SearchBinding(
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
     * The list screen's container: the root layout.
     */
    public ConstraintLayout getClContainer() {
        return this.root;
    }

    /**
     * The search loader, read as progressLayout.progressBarSearch: the search loading container.
     */
    public ProgressLayout getProgressLayout() {
        // A new ProgressLayout is made on each call, so two calls return different objects. Both
        // wrap the same emptyState view.
        return new ProgressLayout(this.emptyState);
    }

    /**
     * The message of a failed load; null in layouts without it.
     */
    public AppCompatTextView getTotalTextView() {
        // findViewById searches root and its descendants each time. The result is cast to
        // AppCompatTextView, so a view of another type with this id throws ClassCastException.
        return this.root.findViewById(pe.quadeto.gestiona.invoicing_new_voucher.R.id.tvTotalErrorMessage);
    }

    /**
     * Its constructor is package-private, so only code in app.ui.bindings2 can create one; the
     * field is fixed once set.
     */
    public static final class ProgressLayout {
        public final View progressBarSearch;

        ProgressLayout(View progressBarSearch) {
            this.progressBarSearch = progressBarSearch;
        }
    }

    @Override
    public View getRoot() {
        return this.root;
    }

}

/*
 * Holds the views of a searchable list screen: an autocomplete search input, header and list
 * panels, an empty-state icon and a RecyclerView inside a SwipeRefreshLayout. The class has two
 * constructors. The seven-argument one leaves progressBar, paginationProgressBar and emptyText
 * null and uses the root as clContainer. The eleven-argument one stores all four extra views as
 * passed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class SearchListBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView emptyIcon;
    public final ComponentAutoCompleteTextView searchInput;
    public final ConstraintLayout headerPanel;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout listPanel;
    public final ConstraintLayout root;
    /** First-load spinner, pagination spinner, empty-state text and the screen's container. */
    public final ProgressBar progressBar;
    public final ProgressBar paginationProgressBar;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout clContainer;

    /**
     * A binding built here carries null spinners and empty text, so code that reads those fields
     * has to null-check them.
     */
    public SearchListBinding(ConstraintLayout root,
            ComponentAutoCompleteTextView searchInput,
            ConstraintLayout headerPanel, ConstraintLayout listPanel,
            AppCompatImageView emptyIcon, RecyclerView itemList,
            SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.searchInput = searchInput;
        this.headerPanel = headerPanel;
        this.listPanel = listPanel;
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.progressBar = null;
        this.paginationProgressBar = null;
        this.emptyText = null;
        // Falls back to the root layout, so code reading clContainer still gets a container view.
        this.clContainer = root;
    }

    /**
     * The views GarvoNexSearchProductActivity also reads: spinners, empty text and container.
     */
    public SearchListBinding(ConstraintLayout root,
            ComponentAutoCompleteTextView searchInput,
            ConstraintLayout headerPanel, ConstraintLayout listPanel,
            AppCompatImageView emptyIcon, RecyclerView itemList,
            SwipeRefreshLayout refreshLayout, ProgressBar progressBar,
            ProgressBar paginationProgressBar, AppCompatTextView emptyText,
            ConstraintLayout clContainer) {
        // With this constructor clContainer can be a different layout from root; nothing here ties
        // the two together.
        this.root = root;
        this.searchInput = searchInput;
        this.headerPanel = headerPanel;
        this.listPanel = listPanel;
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.paginationProgressBar = paginationProgressBar;
        this.emptyText = emptyText;
        this.clContainer = clContainer;
    }

    /**
     * Returns root, not clContainer, even when the two differ.
     */
    @Override
    public View getRoot() {
        return root;
    }

}

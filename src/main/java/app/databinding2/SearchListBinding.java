package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

/**
 * Views of a searchable list. All fields are final and assigned once in the constructor.
 */
public final class SearchListBinding implements j2.a_2 {
    public final AppCompatImageView emptyIcon;
    public final ComponentAutoCompleteTextView searchInput;
    public final ConstraintLayout headerPanel;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout listPanel;
    public final ConstraintLayout root;

    /**
     * searchInput comes right after root. headerPanel and listPanel share a type, so keep this
     * positional order when callers change.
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
    }

    /**
     * The root is the outer ConstraintLayout, not refreshLayout or listPanel.
     */
    @Override
    public View getRoot() {
        return root;
    }

}

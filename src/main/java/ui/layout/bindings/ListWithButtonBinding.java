package ui.layout.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of a list screen with an action button. The fields are final, so new views need a new
 * instance.
 */
public final class ListWithButtonBinding implements j2.a_2 {
    public final AppCompatButton actionButton;
    public final ConstraintLayout footerPanel;
    public final ConstraintLayout headerPanel;
    public final AppCompatImageView iconImage;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout root;

    /**
     * Callers pass views by position, and headerPanel and footerPanel share a type. Keep this
     * order when adding a view.
     */
    public ListWithButtonBinding(ConstraintLayout root, AppCompatButton actionButton,
            ConstraintLayout headerPanel, ConstraintLayout footerPanel,
            AppCompatImageView iconImage, RecyclerView itemList,
            SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the outer ConstraintLayout, not refreshLayout, so callers get the whole layout.
     */
    @Override
    public View getRoot() {
        return root;
    }

}

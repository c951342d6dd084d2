/*
 * Holds the views of a list screen with an action button: header and list panels, empty-state and
 * floating icons, and a RecyclerView inside a SwipeRefreshLayout. The constructor stores each view
 * as given, and getRoot returns the root layout.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ButtonListBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerPanel;
    public final ConstraintLayout listPanel;
    public final AppCompatImageView emptyIcon;
    public final AppCompatImageView fabIcon;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout root;

    /**
     * The parameter order differs from the field order, with fabIcon passed last after
     * refreshLayout. The two icon parameters share a type, so swapping them compiles but binds the
     * wrong icons.
     */
    public ButtonListBinding(ConstraintLayout root, AppCompatButton actionButton,
            ConstraintLayout headerPanel, ConstraintLayout listPanel,
            AppCompatImageView emptyIcon, RecyclerView itemList,
            SwipeRefreshLayout refreshLayout, AppCompatImageView fabIcon) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerPanel = headerPanel;
        this.listPanel = listPanel;
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.fabIcon = fabIcon;
    }

    /**
     * Returns the root passed to the constructor, which is the view the ViewBinding contract
     * exposes.
     */
    @Override
    public View getRoot() {
        return root;
    }

}

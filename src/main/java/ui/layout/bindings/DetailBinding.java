/*
 * Holds the views of a detail screen: header, body, info and footer panels, left and right icons,
 * an item RecyclerView, a price label and an action button. The constructor stores each argument
 * in the field of the same name, and getRoot returns the root layout. Nothing is looked up or
 * checked here, so null arguments stay null.
 */
package ui.layout.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerPanel;
    public final ConstraintLayout footerPanel;
    public final ConstraintLayout infoPanel;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final RecyclerView itemList;
    public final AppCompatTextView priceText;
    public final ConstraintLayout bodyPanel;
    public final ConstraintLayout root;

    /**
     * Panels are passed in the order header, body, info, footer, which is not the field order.
     * Swapping two ConstraintLayout arguments compiles but binds the wrong panels.
     */
    public DetailBinding(ConstraintLayout root, AppCompatButton actionButton,
            ConstraintLayout headerPanel, ConstraintLayout bodyPanel,
            ConstraintLayout infoPanel, ConstraintLayout footerPanel,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            RecyclerView itemList, AppCompatTextView priceText) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerPanel = headerPanel;
        this.bodyPanel = bodyPanel;
        this.infoPanel = infoPanel;
        this.footerPanel = footerPanel;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemList = itemList;
        this.priceText = priceText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}

/*
 * Holds a list panel's views: a header ConstraintLayout, an icon, a LinearLayout panel, a
 * RecyclerView and five text views, with getRoot returning the root ConstraintLayout. The
 * constructor only stores its arguments, and variant is kept as given without affecting getRoot.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding implements androidx.viewbinding.ViewBinding {

    // Variant id passed in by the creator of this binding
    public final int variant;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView footerText;

    public final AppCompatImageView iconView;

    public final LinearLayout panelLayout;

    public final RecyclerView listView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView labelText;

    public final ConstraintLayout root;

    /**
     * The text arguments come as title, subtitle, label, value, footer, which differs from the
     * field order, where valueText is declared before labelText. With five AppCompatTextView
     * parameters in a row, a misordered call still compiles.
     */
    public ListPanelBinding(ConstraintLayout root, ConstraintLayout contentLayout, AppCompatImageView iconView, LinearLayout panelLayout, RecyclerView listView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView footerText, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.panelLayout = panelLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Holds the views of a list screen with a period spinner: filter and summary panels, start and end
 * icons, a RecyclerView in a SwipeRefreshLayout, and title, subtitle and footer labels. The
 * constructor stores each view under its generic name and copies six of them into second fields.
 * As a result, clEmpty, sPeriod, tvRange, clLoadingTotal, rvJalbeVia and srlJalbeVia are the same
 * objects as filterPanel, spinner, titleText, summaryPanel, itemList and refreshLayout.
 */
package ui.layout.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentSpinner;
import pe.quadeto.gestiona.common.model.SpinnerType;

public final class ListWithSpinnerBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView endIcon;
    public final AppCompatTextView footerText;
    public final ConstraintLayout filterPanel;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout summaryPanel;
    public final AppCompatImageView startIcon;
    public final ComponentSpinner<SpinnerType> spinner;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout root;
    /** The names the deliveries screen reads for the filter panel, spinner and title text. */
    public final ConstraintLayout clEmpty;
    public final ComponentSpinner<SpinnerType> sPeriod;
    public final AppCompatTextView tvRange;
    /** The names the deliveries screen's callbacks read for the total loader, the list and its refresh layout. */
    public final ConstraintLayout clLoadingTotal;
    public final RecyclerView rvJalbeVia;
    public final SwipeRefreshLayout srlJalbeVia;

    /**
     * Argument order puts itemList before spinner and refreshLayout after it. The spinner's items
     * are typed as SpinnerType.
     */
    public ListWithSpinnerBinding(ConstraintLayout root, ConstraintLayout filterPanel,
            ConstraintLayout summaryPanel, AppCompatImageView startIcon,
            AppCompatImageView endIcon, RecyclerView itemList,
            ComponentSpinner<SpinnerType> spinner, SwipeRefreshLayout refreshLayout,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView footerText) {
        this.root = root;
        this.filterPanel = filterPanel;
        this.summaryPanel = summaryPanel;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.itemList = itemList;
        this.spinner = spinner;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // These are shared references, so hiding the view through clEmpty also hides filterPanel.
        this.clEmpty = filterPanel;
        this.sPeriod = spinner;
        this.tvRange = titleText;
        // subtitleText, footerText and both icons get no second name.
        this.clLoadingTotal = summaryPanel;
        this.rvJalbeVia = itemList;
        this.srlJalbeVia = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

}

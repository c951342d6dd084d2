/*
 * Collects a list screen's views: header and body ConstraintLayouts, two icons, a
 * ComponentSpinner, a SwipeRefreshLayout, a RecyclerView and three text views, with getRoot
 * returning the root ConstraintLayout. Fields are final and assigned once from the constructor
 * arguments, with no lookup or null check.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.component.ComponentSpinner;

public final class SpinnerListBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout bodyLayout;

    public final AppCompatTextView countText;

    public final AppCompatImageView firstIcon;

    public final ComponentSpinner spinnerView;

    public final ConstraintLayout headerLayout;

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatImageView secondIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final ConstraintLayout root;

    /**
     * Three ConstraintLayout arguments lead, in the order root, header, body. The last three are
     * text views in the order title, subtitle, count. Because neighbours share a type, swapped
     * arguments compile silently.
     */
    public SpinnerListBinding(ConstraintLayout root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, RecyclerView listView, ComponentSpinner spinnerView, SwipeRefreshLayout refreshLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.listView = listView;
        this.spinnerView = spinnerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

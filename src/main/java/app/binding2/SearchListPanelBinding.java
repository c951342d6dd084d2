/*
 * Holds the views of a searchable list panel: the same search field, three inner layouts, icon,
 * RecyclerView and SwipeRefreshLayout as SearchListBinding plus a title text. The caller finds
 * every view and passes it to the constructor, which stores each in its final field; getRoot
 * returns rootLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class SearchListPanelBinding implements ViewBinding{

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    ComponentAutoCompleteTextView searchField;

    public final @NonNull
    ConstraintLayout secondaryLayout;

    public final @NonNull
    ConstraintLayout listLayout;

    public final @NonNull
    ConstraintLayout footerLayout;

    public final @NonNull
    AppCompatImageView icon;

    public final @NonNull
    RecyclerView list;

    public final @NonNull
    SwipeRefreshLayout refreshLayout;

    /**
     * titleView is the only field this panel has beyond SearchListBinding's eight, and it is the
     * last constructor parameter.
     */
    public final @NonNull
    AppCompatTextView titleView;

    public SearchListPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ComponentAutoCompleteTextView searchField,
            @NonNull ConstraintLayout secondaryLayout,
            @NonNull ConstraintLayout listLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatImageView icon,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.searchField = searchField;
        this.secondaryLayout = secondaryLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.icon = icon;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds the views of a searchable, refreshable list: an autocomplete search field, three inner
 * ConstraintLayouts, an icon, a RecyclerView and a SwipeRefreshLayout. It has the same eight
 * fields as RefreshListBinding but no inflate and no alias names, so the caller finds the views
 * and passes them to the constructor. getRoot returns rootLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class SearchListBinding implements ViewBinding{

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
     * Each argument goes to the field of the same name, in the same order as RefreshListBinding's
     * constructor, without checks.
     */
    public SearchListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ComponentAutoCompleteTextView searchField, @NonNull ConstraintLayout secondaryLayout, @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatImageView icon, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.searchField = searchField;
        this.secondaryLayout = secondaryLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.icon = icon;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

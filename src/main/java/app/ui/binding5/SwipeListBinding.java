/*
 * Builds a binding for the swipe_list layout, either by inflating it or from an existing view
 * tree. inflate inflates without attaching, adds the root to the parent itself when asked, then
 * hands it to bind. bind looks up the six required children by id and builds the binding, or
 * throws naming the first id it could not find. The constructor on its own does no lookup.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

public final class SwipeListBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatButton actionButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView iconView;

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout root;

    public SwipeListBinding(ConstraintLayout root, AppCompatButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatImageView iconView, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflating with attachToRoot false returns the layout's own root rather than the parent,
     * which is what bind casts to ConstraintLayout; attachment is then done by addView. When
     * attachToParent is true, parent must be non-null or addView throws.
     */
    public static SwipeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException even after
     * every child was found.
     */
    public static SwipeListBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still names that view. The checks run in a fixed order, so if both actionButton and
        // listView are missing, only actionButton is reported.
        missingId: {
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            return new SwipeListBinding((ConstraintLayout) rootView, actionButton, headerLayout, contentLayout, iconView, listView, refreshLayout);
        }
        // getResourceName turns the numeric id into its resource name for a readable message. It
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for the fragment_tutorials layout. inflate builds the view tree, bind looks up
 * three required children by id, and the constructor stores them. A missing child stops binding
 * with a NullPointerException naming the absent id.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.R;

public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final ConstraintLayout rootView;
    public final ConstraintLayout clLoading;

    public ContentBinding(ConstraintLayout rootView, ConstraintLayout content, AppCompatImageView icon, RecyclerView list) {
        this.rootView = rootView;
        this.content = content;
        // content and clLoading both refer to the same clLoading view.
        this.clLoading = content;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, then added by hand when attachToParent is true,
        // so the inflated layout itself is bound. parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_tutorials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed.
        // Lookups run in the order clLoading, ivClose, rvTutorials, and the first missing one is
        // reported.
        missingId: {
            id = R.id.clLoading;
            ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
            if (clLoading == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rvTutorials;
            RecyclerView rvTutorials = ViewBindings.findChildViewById(rootView, id);
            if (rvTutorials == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new ContentBinding((ConstraintLayout) rootView, clLoading, ivClose, rvTutorials);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message; a missing rvTutorials, for example, yields a message ending in that view's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_invoicing_search_list_driver layout: a search box, three inner
 * layouts, an icon, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree, finds the
 * seven required children in a fixed order and hands them to the constructor, throwing on the
 * first one missing. The constructor stores them and sets five alias fields to the same objects
 * under the names the driver search screen uses. getRoot returns the root the screen shows.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView;

public final class RefreshListBinding implements ViewBinding{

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
     * The names the driver search screen and its observers read: the search box, the swipe layout,
     * the first-load and search-load layers, and the container.
     */
    public final @NonNull
    ComponentAutoCompleteTextView acSearch;

    public final @NonNull
    SwipeRefreshLayout srlDrivers;

    public final @NonNull
    ConstraintLayout clLoading;

    public final @NonNull
    ConstraintLayout clSearchLoading;

    public final @NonNull
    ConstraintLayout clContainer;

    public RefreshListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ComponentAutoCompleteTextView searchField, @NonNull ConstraintLayout secondaryLayout, @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatImageView icon, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.searchField = searchField;
        this.secondaryLayout = secondaryLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.icon = icon;
        this.list = list;
        this.refreshLayout = refreshLayout;
        // Aliases share objects, they do not copy views: acSearch is searchField and srlDrivers is
        // refreshLayout.
        this.acSearch = searchField;
        this.srlDrivers = refreshLayout;
        // The mapping here is by position, not by name: the first-load layer is listLayout, the
        // search-load layer is footerLayout and the container is secondaryLayout, so hiding
        // clLoading hides listLayout.
        this.clLoading = listLayout;
        this.clSearchLoading = footerLayout;
        this.clContainer = secondaryLayout;
    }

    /** Inflates the driver search screen's layout; a missing view throws, naming its id. */
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and not attached, so its layout_ attributes are
        // dropped and the caller must attach it, for example through setContentView(getRoot()).
        View root = inflater.inflate(R.layout.activity_invoicing_search_list_driver, null, false);
        // id is set before each lookup; a break leaves it on the missing view, so a layout lacking
        // refreshLayout yields a message ending in the resource name of R.id.refreshLayout.
        int id;
        missingId: {
            id = R.id.searchField;
            ComponentAutoCompleteTextView searchField = ViewBindings.findChildViewById(root, id);
            if (searchField == null) break missingId;
            id = R.id.secondaryLayout;
            ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(root, id);
            if (secondaryLayout == null) break missingId;
            id = R.id.listLayout;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(root, id);
            if (listLayout == null) break missingId;
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, id);
            if (footerLayout == null) break missingId;
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) break missingId;
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list == null) break missingId;
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) break missingId;
            // Only reached when all seven lookups returned a view; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new RefreshListBinding((ConstraintLayout) root, searchField, secondaryLayout, listLayout, footerLayout, icon, list, refreshLayout);
        }
        // getResourceName gives the full package:type/entry name, and it throws
        // Resources.NotFoundException if the id has no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }


}

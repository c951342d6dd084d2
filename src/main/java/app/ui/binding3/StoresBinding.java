/*
 * Binds the stores layout: its root and four children, namely a finish button, an empty-state
 * label, the list and its refresh container. inflate creates the root and calls bind. bind fetches
 * each child by id, throws a NullPointerException naming the first one absent, and otherwise hands
 * them to the private constructor. The object only keeps these references, and nothing here
 * changes the views or listens to them.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Binding for R.layout.stores: the stores list (refresh layout, list, empty-state label, finish button).
 */
public final class StoresBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btFinish;

    public final AppCompatTextView lbEmptyState;

    public final RecyclerView rvStores;

    public final SwipeRefreshLayout swipeRefreshListener;

    /**
     * Private and called only from bind, after all four lookups have succeeded.
     */
    private StoresBinding(ConstraintLayout rootView, AppCompatButton btFinish, AppCompatTextView lbEmptyState, RecyclerView rvStores, SwipeRefreshLayout swipeRefreshListener) {
        this.rootView = rootView;
        this.btFinish = btFinish;
        this.lbEmptyState = lbEmptyState;
        this.rvStores = rvStores;
        this.swipeRefreshListener = swipeRefreshListener;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, cast, not a copy.
        return rootView;
    }

    public static StoresBinding bind(View view) {
        // Views are looked up in order; the first one missing is reported by its resource name.
        int id = R.id.btFinish;
        // The generic result is cast to AppCompatButton, so a different view class under this id
        // throws ClassCastException instead of the missing-view error.
        AppCompatButton btFinish = ViewBindings.findChildViewById(view, id);
        if (btFinish == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lbEmptyState;
        AppCompatTextView lbEmptyState = ViewBindings.findChildViewById(view, id);
        if (lbEmptyState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rvStores;
        RecyclerView rvStores = ViewBindings.findChildViewById(view, id);
        if (rvStores == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshListener;
        SwipeRefreshLayout swipeRefreshListener = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshListener == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new StoresBinding((ConstraintLayout) view, btFinish, lbEmptyState, rvStores, swipeRefreshListener);
    }

    /**
     * Delegates with no parent and no attachment, so the caller must add getRoot to a hierarchy
     * itself.
     */
    public static StoresBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StoresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is bound; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.stores, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws while the root remains inside the
        // parent.
        return bind(root);
    }
}

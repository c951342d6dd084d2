/*
 * Builds a typed holder for the balance income layout's root and nine named child views. Either
 * inflate overload inflates the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child, fails at the first missing one, and hands them all to
 * the private constructor. The object only stores references: its fields are final and set once,
 * and getRoot returns the same root view that bind received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Binding for R.layout.fragment_solno_zo_income: the balance income screen (period filter, filter buttons, list and empty state).
 */
public final class FragmentSolnoZoIncomeBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnClearFilter;

    public final AppCompatButton btnFilter;

    public final ConstraintLayout clEmpty;

    public final ComponentDateType componentDateType;

    public final AppCompatImageView ivEmpty;

    public final RecyclerView rvBalances;

    public final SwipeRefreshLayout srlBalances;

    public final AppCompatTextView tvEmptyMessage;

    public final AppCompatTextView tvEmptyTitle;

    public final AppCompatTextView tvFilterCount;

    /**
     * Private, so bind is the only way in, and by the time bind calls it every argument has passed
     * a null check.
     */
    private FragmentSolnoZoIncomeBinding(ConstraintLayout rootView, AppCompatButton btnClearFilter, AppCompatButton btnFilter, ConstraintLayout clEmpty, ComponentDateType componentDateType, AppCompatImageView ivEmpty, RecyclerView rvBalances, SwipeRefreshLayout srlBalances, AppCompatTextView tvEmptyMessage, AppCompatTextView tvEmptyTitle, AppCompatTextView tvFilterCount) {
        this.rootView = rootView;
        this.btnClearFilter = btnClearFilter;
        this.btnFilter = btnFilter;
        this.clEmpty = clEmpty;
        this.componentDateType = componentDateType;
        this.ivEmpty = ivEmpty;
        this.rvBalances = rvBalances;
        this.srlBalances = srlBalances;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvFilterCount = tvFilterCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view that was given to bind, never a new or wrapped view.
        return rootView;
    }

    /**
     * The view must be the layout root: findChildViewById searches below the given view and skips
     * the view itself, so an id carried only by the root, or lying outside this subtree, counts as
     * missing.
     */
    public static FragmentSolnoZoIncomeBinding bind(View view) {
        // Views are looked up in order; the first one missing is reported by its resource name.
        int id = R.id.btnClearFilter;
        // findChildViewById returns a generically typed result, so a view with this id but of an
        // unrelated class fails here with ClassCastException rather than with the missing-view
        // message.
        AppCompatButton btnClearFilter = ViewBindings.findChildViewById(view, id);
        if (btnClearFilter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btnFilter;
        AppCompatButton btnFilter = ViewBindings.findChildViewById(view, id);
        if (btnFilter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.clEmpty;
        ConstraintLayout clEmpty = ViewBindings.findChildViewById(view, id);
        if (clEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.componentDateType;
        ComponentDateType componentDateType = ViewBindings.findChildViewById(view, id);
        if (componentDateType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ivEmpty;
        AppCompatImageView ivEmpty = ViewBindings.findChildViewById(view, id);
        if (ivEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rvBalances;
        RecyclerView rvBalances = ViewBindings.findChildViewById(view, id);
        if (rvBalances == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.srlBalances;
        SwipeRefreshLayout srlBalances = ViewBindings.findChildViewById(view, id);
        if (srlBalances == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvEmptyMessage;
        AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(view, id);
        if (tvEmptyMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvEmptyTitle;
        AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(view, id);
        if (tvEmptyTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvFilterCount;
        AppCompatTextView tvFilterCount = ViewBindings.findChildViewById(view, id);
        if (tvFilterCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentSolnoZoIncomeBinding((ConstraintLayout) view, btnClearFilter, btnFilter, clEmpty, componentDateType, ivEmpty, rvBalances, srlBalances, tvEmptyMessage, tvEmptyTitle, tvFilterCount);
    }

    public static FragmentSolnoZoIncomeBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so the root's
        // layout_ attributes from the XML are not turned into params at this point.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    public static FragmentSolnoZoIncomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is bound; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_solno_zo_income, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child, and a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing the exception is thrown while
        // the root stays attached to the parent.
        return bind(root);
    }
}

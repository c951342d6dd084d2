/*
 * Gives the company data screen typed access to the views of fragment_company_data: four
 * ComponentBoxGeneric boxes, the empty-state layout, the list, the save and submit buttons and the
 * swipe-refresh container. inflate creates the view tree and passes its root to bind. bind
 * resolves each view by ID in a fixed order and throws on the first one absent, so an instance
 * exists only when all nine children were found. The fields are final, so a new view tree needs a
 * new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * Binding for R.layout.fragment_company_data: the company data form (RUC, business name and address boxes; regime list).
 */
public final class FragmentCompanyDataBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Non-null for the life of the binding, like every field here, because bind throws rather than
     * pass null.
     */
    public final ComponentBoxGeneric addressBox;

    public final ComponentBoxGeneric businessNameBox;

    public final ConstraintLayout emptyView;

    public final RecyclerView recyclerView;

    public final ComponentBoxGeneric rucBox;

    public final ComponentBoxGeneric rucLabelBox;

    public final AppCompatButton saveButton;

    public final AppCompatButton submitButton;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private, so bind is the one way to get an instance, and every argument has passed its null
     * check there.
     */
    private FragmentCompanyDataBinding(ConstraintLayout rootView, ComponentBoxGeneric addressBox, ComponentBoxGeneric businessNameBox, ConstraintLayout emptyView, RecyclerView recyclerView, ComponentBoxGeneric rucBox, ComponentBoxGeneric rucLabelBox, AppCompatButton saveButton, AppCompatButton submitButton, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.addressBox = addressBox;
        this.businessNameBox = businessNameBox;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.rucBox = rucBox;
        this.rucLabelBox = rucLabelBox;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be the layout root itself, since the lookups search below it and it
     * is then cast to ConstraintLayout. Example: if rucBox is absent, the four lookups before it
     * succeed, id becomes R.id.rucBox and the NullPointerException message ends with id/rucBox.
     */
    public static FragmentCompanyDataBinding bind(View view) {
        // Views are looked up in order; the first one missing is reported by its resource name.
        int id = R.id.addressBox;
        // The generic lookup infers its type from the assignment, so a view with this ID but of
        // another class fails with ClassCastException here rather than returning null.
        ComponentBoxGeneric addressBox = ViewBindings.findChildViewById(view, id);
        if (addressBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.businessNameBox;
        ComponentBoxGeneric businessNameBox = ViewBindings.findChildViewById(view, id);
        if (businessNameBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.emptyView;
        ConstraintLayout emptyView = ViewBindings.findChildViewById(view, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rucBox;
        ComponentBoxGeneric rucBox = ViewBindings.findChildViewById(view, id);
        if (rucBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rucLabelBox;
        ComponentBoxGeneric rucLabelBox = ViewBindings.findChildViewById(view, id);
        if (rucLabelBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.saveButton;
        AppCompatButton saveButton = ViewBindings.findChildViewById(view, id);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.submitButton;
        AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentCompanyDataBinding((ConstraintLayout) view, addressBox, businessNameBox, emptyView, recyclerView, rucBox, rucLabelBox, saveButton, submitButton, swipeRefresh);
    }

    public static FragmentCompanyDataBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller places getRoot() in the
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentCompanyDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is bound; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_company_data, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

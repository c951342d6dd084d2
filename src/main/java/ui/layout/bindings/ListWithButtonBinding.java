/*
 * Holds the views of a list screen with an action button and can inflate them from a layout
 * resource. inflate inflates the layout and adds it to the parent when asked. It then resolves six
 * child ids in a fixed order into an array whose positions match the constructor's view
 * parameters, casting each to its type. A missing id stops the loop with a NullPointerException
 * naming that resource.
 */
package ui.layout.bindings;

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

public final class ListWithButtonBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout footerPanel;
    public final ConstraintLayout headerPanel;
    public final AppCompatImageView iconImage;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout root;

    public ListWithButtonBinding(ConstraintLayout root, AppCompatButton actionButton,
            ConstraintLayout headerPanel, ConstraintLayout footerPanel,
            AppCompatImageView iconImage, RecyclerView itemList,
            SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_detail_notebook_delivery (the delivery detail screen): the action button is
     * btnDeliverPendingProducts, the header panel clGenerate, the footer panel clLoading, the icon
     * ivBack, the list rvDetailJalbeVia and the refresh layout srlJalbeViaDetail.
     */
    public static ListWithButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it. attachToRoot stays false,
        // and adding is done separately below.
        View root = inflater.inflate(R.layout.fragment_detail_notebook_delivery, parent, false);
        if (attachToParent) {
            // parent has to be non-null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        // The id order fixes the array indices read below: 0 button, 1 header, 2 footer, 3 icon, 4
        // list, 5 refresh layout. Inserting an id shifts every later cast.
        int[] ids = {R.id.btnDeliverPendingProducts, R.id.clGenerate, R.id.clLoading, R.id.ivBack, R.id.rvDetailJalbeVia,
                R.id.srlJalbeViaDetail};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Throws on the first id with no matching child, so later ids are not looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast relies on its id resolving to the listed widget type; a mismatch throws
        // ClassCastException.
        return new ListWithButtonBinding((ConstraintLayout) root, (AppCompatButton) views[0], (ConstraintLayout) views[1],
                (ConstraintLayout) views[2], (AppCompatImageView) views[3], (RecyclerView) views[4], (SwipeRefreshLayout) views[5]);
    }

}

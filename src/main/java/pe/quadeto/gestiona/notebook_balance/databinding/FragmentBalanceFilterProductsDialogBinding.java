/*
 * Holds the four views of a dialog layout: a ConstraintLayout root, a button, an image view and a
 * RecyclerView. The class looks nothing up itself. Whoever calls the public constructor hands in
 * views already found, and each one is stored once in a final field. getRoot returns the root so
 * the screen can show it.
 */
package pe.quadeto.gestiona.notebook_balance.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog that filters the balance by products (layout fragment_balance_filter_products_dialog). The views are
 * found by notebook.balance.dialogs.FilterProductsBindingInflater.
 */
public final class FragmentBalanceFilterProductsDialogBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    AppCompatButton btnFilter;

    public final @NonNull
    AppCompatImageView ivClose;

    public final @NonNull
    RecyclerView rvFilterProducts;

    /**
     * The arguments are positional, but each has a distinct type, so a swapped pair fails to
     * compile rather than binding the wrong view.
     */
    public FragmentBalanceFilterProductsDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnFilter,
            @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvFilterProducts) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.ivClose = ivClose;
        this.rvFilterProducts = rvFilterProducts;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

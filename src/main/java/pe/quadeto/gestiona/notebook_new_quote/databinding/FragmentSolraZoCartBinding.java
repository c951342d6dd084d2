/*
 * Carries the cart screen's views in public final fields and looks nothing up itself: every view
 * arrives through the public constructor.
 */
package pe.quadeto.gestiona.notebook_new_quote.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import solrazo.cart.FragmentSolraZoCartBindingInflater;

/**
 * Binding for fragment_notebook_new_quote_cart, built by solrazo.cart.FragmentSolraZoCartBindingInflater.
 * productList is the cart list rvNotebookCart under the name the scroll-to-top runnable reads
 * (notebookbinding.TelneRelCartBinding names this class).
 */
public final class FragmentSolraZoCartBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, unlike the child views, which are public fields.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnQuote;

    public final ConstraintLayout clActions;

    public final ConstraintLayout clBackLoading;

    public final ConstraintLayout clEmpty;

    public final ConstraintLayout clInitLoading;

    public final ConstraintLayout clLoading;

    public final ConstraintLayout clSearch;

    /**
     * rvNotebookCart and productList are set from the same constructor argument, so they always
     * hold one and the same RecyclerView.
     */
    public final RecyclerView rvNotebookCart;

    public final RecyclerView productList;

    public final AppCompatTextView tvAddFreeProduct;

    /**
     * Takes ten views but fills eleven fields, since one argument is stored twice. No null or type
     * checks are made here.
     */
    public FragmentSolraZoCartBinding(ConstraintLayout rootView, AppCompatButton btnQuote, ConstraintLayout clActions,
            ConstraintLayout clBackLoading, ConstraintLayout clEmpty, ConstraintLayout clInitLoading,
            ConstraintLayout clLoading, ConstraintLayout clSearch, RecyclerView rvNotebookCart,
            AppCompatTextView tvAddFreeProduct) {
        this.rootView = rootView;
        this.btnQuote = btnQuote;
        this.clActions = clActions;
        this.clBackLoading = clBackLoading;
        this.clEmpty = clEmpty;
        this.clInitLoading = clInitLoading;
        this.clLoading = clLoading;
        this.clSearch = clSearch;
        // Chained assignment: productList is set first, then the same value goes to
        // rvNotebookCart.
        this.rvNotebookCart = this.productList = rvNotebookCart;
        this.tvAddFreeProduct = tvAddFreeProduct;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSolraZoCartBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentSolraZoCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation, attaching and view lookup all happen in the inflater object, and its result
        // is returned unchanged.
        return FragmentSolraZoCartBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}

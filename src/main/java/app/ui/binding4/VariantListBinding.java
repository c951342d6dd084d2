/*
 * Holds a LinearLayout root and one RecyclerView and records an int variant; rootLayout aliases
 * the root, while variantListR and listView both alias the RecyclerView.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class VariantListBinding implements ViewBinding {
    // Identifies which layout variant this binding was created for.
    public final int variant;
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    // The same views under the names the credit-note holders and binds read.
    public final LinearLayout rootLayout;
    public final RecyclerView variantListR;
    public final RecyclerView listView;

    public VariantListBinding(LinearLayout rootView, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootView;
        this.variantListR = recyclerView;
        this.listView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so the variant has no effect on getRoot and is kept only
        // in its public field.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}

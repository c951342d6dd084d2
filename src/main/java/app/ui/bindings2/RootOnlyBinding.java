/*
 * Wraps a single root ConstraintLayout as a ViewBinding, and getRoot returns it; no child views
 * are reached through it.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootOnlyBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public RootOnlyBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
    
}

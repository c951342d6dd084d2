/*
 * Holds the root, a print button, a close icon and a RecyclerView for one layout; the constructor
 * stores the caller's views as given and getRoot returns that root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnPrint;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Nothing here checks that the three views are children of root or that any of them is
     * non-null.
     */
    public ButtonListBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatButton btnPrint,
        @NonNull AppCompatImageView ivClose,
        @NonNull RecyclerView rvList) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.ivClose = ivClose;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

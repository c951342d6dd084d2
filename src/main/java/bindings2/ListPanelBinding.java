/*
 * Gives typed access to the views of a list panel: a RecyclerView, an empty-state text, an action
 * button and six inner ConstraintLayouts. getRoot returns the outer ConstraintLayout.
 */
package bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout topLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    /**
     * Stores its arguments as given. Seven of the ten parameters are ConstraintLayout, so any
     * reorder of header, footer, left, right, bottom or top still compiles and links the wrong
     * views.
     */
    public ListPanelBinding(ConstraintLayout rootLayout, AppCompatButton actionButton, ConstraintLayout headerLayout,
            ConstraintLayout footerLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
            ConstraintLayout bottomLayout, ConstraintLayout topLayout, RecyclerView recyclerView,
            AppCompatTextView emptyText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}

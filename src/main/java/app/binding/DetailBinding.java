/*
 * Groups a detail screen's root with its header, content and footer layouts, a divider and a
 * progress view, all fixed at construction. getRoot returns the root to ViewBinding callers.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout root;
    public final View dividerView;
    public final View progressView;

    /**
     * The four ConstraintLayout arguments are told apart only by position: root, header, content,
     * footer, then the divider and progress views.
     */
    public DetailBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, View view, View view2) {
        this.root = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.dividerView = view;
        this.progressView = view2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

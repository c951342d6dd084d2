/*
 * Holds an activity's root ConstraintLayout, the clContainer layout and two FrameLayouts. Unlike
 * the dialog bindings beside it, it offers a static inflate. inflate hands the LayoutInflater to
 * the function kept on NewExpenseBindingInflater's companion and returns whatever binding that
 * function builds.
 */
package pe.quadeto.gestiona.notebook_expenses.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import notebook.expense.activity.NewExpenseBindingInflater;

/**
 * Binding for the new expense activity (layout activity_notebook_new_expense). The views are found by
 * notebook.expense.activity.NewExpenseBindingInflater; clContainer is the root itself.
 */
public final class ActivityNotebookNewExpenseBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    ConstraintLayout clContainer;

    public final @NonNull
    FrameLayout flFreeSignUp;

    public final @NonNull
    FrameLayout flSubscription;

    /**
     * rootView and clContainer are separate parameters, and getRoot returns only rootView.
     */
    public ActivityNotebookNewExpenseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer,
            @NonNull FrameLayout flFreeSignUp,
            @NonNull FrameLayout flSubscription) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.flFreeSignUp = flFreeSignUp;
        this.flSubscription = flSubscription;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotebookNewExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached to any view group.
        return NewExpenseBindingInflater.Companion.getInflater().invoke(inflater);
    }
}

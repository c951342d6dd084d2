/*
 * Holds an expenses list screen's views, given already found and kept in final fields. They are a
 * period picker, the clItemNewExpense and clLoading ConstraintLayouts, a RecyclerView and a
 * SwipeRefreshLayout. getRoot returns the root ConstraintLayout.
 */
package pe.quadeto.gestiona.notebook_expenses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Binding for R.layout.fragment_notebook_expense, the list of notebook expenses. The views are found by
 * notebook.expense.loading.ExpenseBindingInflater.
 */
public final class FragmentNotebookExpenseBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    ComponentDateType cfdPeriod;

    public final @NonNull
    ConstraintLayout clItemNewExpense;

    public final @NonNull
    ConstraintLayout clLoading;

    public final @NonNull
    RecyclerView rvExpenses;

    public final @NonNull
    SwipeRefreshLayout srlExpense;

    /**
     * The six positional arguments follow the field order. clItemNewExpense and clLoading share a
     * type with rootView, so swapping any two of them compiles but binds the wrong layout, for
     * instance making getRoot return the loading panel.
     */
    public FragmentNotebookExpenseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ComponentDateType cfdPeriod,
            @NonNull ConstraintLayout clItemNewExpense,
            @NonNull ConstraintLayout clLoading,
            @NonNull RecyclerView rvExpenses,
            @NonNull SwipeRefreshLayout srlExpense) {
        this.rootView = rootView;
        this.cfdPeriod = cfdPeriod;
        this.clItemNewExpense = clItemNewExpense;
        this.clLoading = clLoading;
        this.rvExpenses = rvExpenses;
        this.srlExpense = srlExpense;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

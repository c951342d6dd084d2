/*
 * Holds the delete-expense dialog's root, its two buttons and its close icon as final fields, set
 * once in the constructor and never changed after.
 */
package notebook.expense.loading;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The dialog that confirms deleting a notebook expense. The views are found by DeleteExpenseBindingInflater.
 */
public final class FragmentDeleteNotebookExpenseBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton btnNo;

    public final @NonNull
    AppCompatButton btnYes;

    public final @NonNull
    AppCompatImageView ivClose;

    public FragmentDeleteNotebookExpenseBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton btnNo,
            @NonNull AppCompatButton btnYes,
            @NonNull AppCompatImageView ivClose) {
        this.rootLayout = rootLayout;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The root is the same ConstraintLayout the constructor received.
        return rootLayout;
    }
}

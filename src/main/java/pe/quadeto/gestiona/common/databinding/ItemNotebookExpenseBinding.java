/*
 * Inflates or wraps one expense row and looks up its five views by id, holding them in final
 * fields so callers reach them without further lookups. Both inflate overloads end in bind, which
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

/**
 * Binding for item_notebook_expense, one row of the notebook expense list: code, reason, amount and
 * date of the expense; the whole row takes the click.
 */
public final class ItemNotebookExpenseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItemExpense;

    @NonNull
    public final AppCompatTextView tvCode;

    @NonNull
    public final AppCompatTextView tvReason;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvDate;

    private ItemNotebookExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItemExpense,
            @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvReason,
            @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDate) {
        this.rootView = rootView;
        this.clItemExpense = clItemExpense;
        this.tvCode = tvCode;
        this.tvReason = tvReason;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params from
        // that parent, and the attach is then done by hand. A true attachToParent therefore needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_notebook_expense, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotebookExpenseBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // that failed and the message can name it.
        int id;
        missingId: {
            id = R.id.clItemExpense;
            // findViewById checks the root itself before its children, so if the root carries this
            // id, the same layout is returned here and by getRoot.
            ConstraintLayout clItemExpense = rootView.findViewById(id);
            if (clItemExpense == null) {
                break missingId;
            }
            id = R.id.tvCode;
            AppCompatTextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }
            id = R.id.tvReason;
            AppCompatTextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            AppCompatTextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvDate;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ItemNotebookExpenseBinding((ConstraintLayout) rootView, clItemExpense, tvCode, tvReason, tvAmount, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A bank account row: the bank's badge, its texts and the options icon. BankAccountsAdapter finds
 * the views and passes them in this order.
 */
public final class DetailItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvAccountNumber;

    @NonNull
    public final AppCompatTextView tvAccountType;

    @NonNull
    public final AppCompatTextView tvBankName;

    @NonNull
    public final AppCompatTextView tvBeneficiaryName;

    @NonNull
    public final AppCompatTextView tvInterbankNumber;

    @NonNull
    public final AppCompatImageView tvOption;

    // The same views under the names the holders read: the options icon opens the row's menu, and
    // the whole row takes the row click.
    @NonNull
    public final AppCompatImageView actionView;

    @NonNull
    public final ConstraintLayout clickArea;

    public DetailItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvAccountType,
            @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvBeneficiaryName,
            @NonNull AppCompatTextView tvInterbankNumber, @NonNull AppCompatImageView tvOption) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountType = tvAccountType;
        this.tvBankName = tvBankName;
        this.tvBeneficiaryName = tvBeneficiaryName;
        this.tvInterbankNumber = tvInterbankNumber;
        this.tvOption = tvOption;
        this.actionView = tvOption;
        this.clickArea = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

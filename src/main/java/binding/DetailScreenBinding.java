/*
 * Holds the views of a detail screen under its root: a primary button, six ConstraintLayout
 * containers, two image views, a RecyclerView and three text views. The constructor stores them as
 * given, and two extra getters expose the loading container under section names. getRoot returns
 * the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnPrimary;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final ConstraintLayout clResultsFilter;

    @NonNull
    public final ConstraintLayout clResultsFilters;

    @NonNull
    public final ConstraintLayout clResultsSave;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final AppCompatTextView tvAction;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvOption;

    /**
     * Six ConstraintLayout parameters and three text-view parameters sit next to each other, so an
     * argument in the wrong place compiles and silently lands in another field, for example
     * clResultsFilter and clResultsFilters.
     */
    public DetailScreenBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatButton btnPrimary,
        @NonNull ConstraintLayout clHeader,
        @NonNull ConstraintLayout clLoading,
        @NonNull ConstraintLayout clResultsFilter,
        @NonNull ConstraintLayout clResultsFilters,
        @NonNull ConstraintLayout clResultsSave,
        @NonNull ConstraintLayout clTop,
        @NonNull AppCompatImageView ivIcon,
        @NonNull AppCompatImageView ivLeft,
        @NonNull RecyclerView rvItems,
        @NonNull AppCompatTextView tvAction,
        @NonNull AppCompatTextView tvDescription,
        @NonNull AppCompatTextView tvOption) {
        this.root = root;
        this.btnPrimary = btnPrimary;
        this.clHeader = clHeader;
        this.clLoading = clLoading;
        this.clResultsFilter = clResultsFilter;
        this.clResultsFilters = clResultsFilters;
        this.clResultsSave = clResultsSave;
        this.clTop = clTop;
        this.ivIcon = ivIcon;
        this.ivLeft = ivLeft;
        this.rvItems = rvItems;
        this.tvAction = tvAction;
        this.tvDescription = tvDescription;
        this.tvOption = tvOption;
    }

    /**
     * The loading container, read as the loader of the details section.
     */
    @NonNull
    public ConstraintLayout getDetailsSection() {
        // Returns clLoading itself, so whatever the caller does to the details section also
        // happens to the loading container.
        return clLoading;
    }

    /**
     * The loading container, read as the loader of the summary section.
     */
    @NonNull
    public ConstraintLayout getSummarySection() {
        // Same object as getDetailsSection and clLoading, so changing visibility through any of
        // the three names changes it for all of them.
        return clLoading;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

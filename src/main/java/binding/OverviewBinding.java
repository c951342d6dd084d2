/*
 * Holds a layout root, four ConstraintLayout containers and two plain View dividers; the
 * constructor stores them as passed and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OverviewBinding implements ViewBinding {
    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clNameContainer;

    @NonNull
    public final ConstraintLayout clUrlContainer;

    @NonNull
    public final ConstraintLayout clBackLogo;

    @NonNull
    public final ConstraintLayout clGraphColumn;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    /**
     * Five ConstraintLayout parameters, root included, come first and two View parameters come
     * last. An order mistake within either group compiles silently, and a wrong first argument
     * changes what getRoot returns.
     */
    public OverviewBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout clNameContainer,
        @NonNull ConstraintLayout clUrlContainer,
        @NonNull ConstraintLayout clBackLogo,
        @NonNull ConstraintLayout clGraphColumn,
        @NonNull View divider,
        @NonNull View divider2) {
        this.root = root;
        this.clNameContainer = clNameContainer;
        this.clUrlContainer = clUrlContainer;
        this.clBackLogo = clBackLogo;
        this.clGraphColumn = clGraphColumn;
        this.divider = divider;
        this.divider2 = divider2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

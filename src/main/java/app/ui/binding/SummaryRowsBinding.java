/*
 * Holds one section's views, given already found: a button, five rows, two images and two texts.
 * The constructor also points the four alias fields at rowFirst, rowSecond, rowThird and
 * textFirst. Because every field is final, each alias stays the same object as its positional
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SummaryRowsBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    /**
     * rowFourth and rowFifth, like imageFirst, imageSecond and textSecond, are reachable only
     * under their positional names.
     */
    public final ConstraintLayout rowFirst;
    public final ConstraintLayout rowSecond;
    public final ConstraintLayout rowThird;
    public final ConstraintLayout rowFourth;
    public final ConstraintLayout rowFifth;

    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;

    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;

    /**
     * The same views under the names the plan-change step three pieces (app.background.tasks)
     * read: the rows and text x0_2 and StepThreeAction show and hide together.
     */
    public final ConstraintLayout clContentUploadedImage;
    public final ConstraintLayout clEmptyImage;
    public final ConstraintLayout clLoading;
    public final AppCompatTextView tvChangeImage;

    public SummaryRowsBinding(
        ConstraintLayout root,
        AppCompatButton button,
        ConstraintLayout rowFirst,
        ConstraintLayout rowSecond,
        ConstraintLayout rowThird,
        ConstraintLayout rowFourth,
        ConstraintLayout rowFifth,
        AppCompatImageView imageFirst,
        AppCompatImageView imageSecond,
        AppCompatTextView textFirst,
        AppCompatTextView textSecond
    ) {
        // Arguments are stored as given; none is checked for null, so a null row would also make
        // its alias null.
        this.root = root;
        this.button = button;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        // Example: hiding clLoading hides rowThird, because both fields hold the single view
        // passed as rowThird.
        this.clContentUploadedImage = rowFirst;
        this.clEmptyImage = rowSecond;
        this.clLoading = rowThird;
        this.tvChangeImage = textFirst;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
